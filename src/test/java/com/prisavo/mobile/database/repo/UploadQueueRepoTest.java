/*
 * Runs the upload-queue repository against a seeded Room database under Robolectric. Each test
 * adds queue rows through a helper that can create the media file behind a row, so a test can also
 * make rows whose file does not exist. The tests then check which rows the queries return, the
 * counts, and which media rows are attached. setUp opens a fresh database and temporary directory
 * before each test, and tearDown closes the database.
 */
package com.prisavo.mobile.database.repo;

import static org.junit.Assert.assertEquals;

import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.TestRoom;
import com.prisavo.mobile.database.entities.upload.UploadMediaEntity;
import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.database.relations.UploadQueueEntityWithPath;
import com.prisavo.mobile.mappers.UploadQueueMapper;
import com.prisavo.mobile.service.sync.ProgressUploadQueueEntity;
import com.prisavo.mobile.service.sync.UploadQueueComparator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UploadQueueRepoTest {
    private PrisaVoRoom room;
    private UploadQueueRepo repo;
    /**
     * Directory that holds the media files of the current test's queue rows.
     */
    private File dir;

    @Before
    public void setUp() throws IOException {
        room = TestRoom.openSeeded();
        repo = new UploadQueueRepoImpl(room.uploadQueueDao());
        // createTempFile only reserves a unique path; the next two lines turn that path into a
        // directory.
        dir = File.createTempFile("uploads", "");
        // A plain file already sits at the path, so mkdirs would not create the directory without
        // this delete.
        dir.delete();
        dir.mkdirs();
    }

    @After
    public void tearDown() {
        room.close();
    }

    /**
     * Builds a queue row whose media path points at name inside dir, and creates that file only
     * when fileExists is true. It inserts the row and returns the entity carrying its new id.
     */
    private UploadQueueEntity queue(long session, String name, int status, int attempts, long created, boolean fileExists) throws IOException {
        File file = new File(dir, name);
        if (fileExists) {
            file.createNewFile();
        }
        UploadQueueEntity entity = new UploadQueueEntity();
        entity.setSessionId(session);
        entity.setName(name);
        entity.setMediaPath(file.getPath());
        entity.setStatus(status);
        entity.setAttemptCount(attempts);
        entity.setCreationDate(created);
        // The generated id is stored on the entity, so a later updateUploadQueue on this object
        // changes the same row.
        entity.setId(repo.insertUploadQueue(entity));
        return entity;
    }

    @Test
    public void pendingEntriesWithExistingFilesAreQueuedInComparatorOrder() throws IOException {
        // Six rows cover every status. gone.jpg is pending like old.jpg, but its file is never
        // created.
        queue(1, "old.jpg", UploadQueueEntity.ADDED_TO_QUEUE, 0, 100, true);
        queue(1, "new.jpg", UploadQueueEntity.FAILED, 0, 300, true);
        queue(2, "retried.jpg", UploadQueueEntity.TOO_MANY_RETRIES, 5, 50, true);
        queue(1, "done.jpg", UploadQueueEntity.COMPLETED, 1, 400, true);
        queue(1, "removed.jpg", UploadQueueEntity.REMOVED, 0, 500, true);
        queue(1, "gone.jpg", UploadQueueEntity.ADDED_TO_QUEUE, 0, 600, false);

        // Copied into a new list so that sorting does not touch the list the repository returned.
        List<UploadQueueEntity> pending = new ArrayList<>(repo.getFilteredUploadQueues().blockingGet());
        Collections.sort(pending, new UploadQueueComparator());
        List<String> names = new ArrayList<>();
        for (UploadQueueEntity entity : pending) {
            names.add(entity.getName());
        }
        // gone.jpg is missing because its file does not exist, and the completed and removed rows
        // are filtered out. The three remaining rows come back in comparator order: the
        // TOO_MANY_RETRIES row first, then new (created 300) ahead of old (created 100).
        assertEquals(java.util.Arrays.asList("retried.jpg", "new.jpg", "old.jpg"), names);
        // The upload count is expected to be 4: old, new, retried and gone. So this count leaves
        // out COMPLETED and REMOVED rows but keeps a row whose file is missing.
        assertEquals(4, (int) repo.getUploadQueuesForUploadCount().blockingGet());
        assertEquals(1, repo.getUploadQueuesByStatusFlow(UploadQueueEntity.COMPLETED).blockingFirst().size());

        // pending.get(0) is retried.jpg with 5 attempts; the mapper must carry its attempt count
        // and media path across.
        ProgressUploadQueueEntity progress = UploadQueueMapper.INSTANCE.toProgressUploadQueue(pending.get(0));
        assertEquals(5, progress.getAttemptCount());
        assertEquals(pending.get(0).getMediaPath(), progress.getMediaPath());
    }

    @Test
    public void sessionQueueComesWithItsUploadMediaAndCountsNames() throws IOException {
        // Session 7 gets one pending zip and one completed row; session 8 gets a pending row that
        // must not leak into session 7's results.
        UploadQueueEntity zip = queue(7, "anim.zip", UploadQueueEntity.ADDED_TO_QUEUE, 0, 100, true);
        queue(7, "done.jpg", UploadQueueEntity.COMPLETED, 1, 200, true);
        queue(8, "other.jpg", UploadQueueEntity.ADDED_TO_QUEUE, 0, 300, true);
        // Two media rows are tied to the zip's id; their files are never created on disk.
        List<UploadMediaEntity> frames = new ArrayList<>();
        for (String frame : new String[]{"f1.jpg", "f2.jpg"}) {
            UploadMediaEntity media = new UploadMediaEntity();
            media.setUploadQueueId(zip.getId());
            media.setMediaPath(new File(dir, frame).getPath());
            frames.add(media);
        }
        room.uploadMediaDao().insertUploadMedia(frames);

        // Only the zip comes back for session 7: done.jpg is completed, and other.jpg belongs to
        // session 8.
        List<UploadQueueEntityWithPath> session = repo.getUploadQueuesWithPaths(7).blockingGet();
        assertEquals(1, session.size());
        assertEquals(zip.getId(), session.get(0).getUploadQueueEntity().getId());
        assertEquals(2, session.get(0).getUploadMediaEntities().size());

        assertEquals(1, (int) repo.countOfUploadQueuesForName(7, "anim.zip").blockingGet());
        // The name count is scoped to a session, so the same name in session 8 counts 0.
        assertEquals(0, (int) repo.countOfUploadQueuesForName(8, "anim.zip").blockingGet());

        zip.setStatus(UploadQueueEntity.COMPLETED);
        repo.updateUploadQueue(zip);
        // Once the zip is stored as COMPLETED, session 7 returns nothing, so the status filter is
        // applied when the query runs.
        assertEquals(0, repo.getUploadQueuesWithPaths(7).blockingGet().size());
    }
}
