/*
 * Tests the media and media path repositories over the seeded test database. Each media row for a
 * session comes back with only its own paths. The repositories can filter by status, give a
 * newest-first flow, count by session and by status, and look up a single media item only within
 * its own session. Deleting a media item's paths and then the media item itself leaves neither
 * behind.
 */
package com.prisavo.mobile.database.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.TestRoom;
import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.MediaPathEntity;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaRepoTest {
    /**
     * Status is stored as the ordinal of MediaEntity.STATUS, so the queries take this int.
     */
    private static final int COMPLETE = MediaEntity.STATUS.complete.ordinal();

    private PrisaVoRoom room;
    private MediaRepo mediaRepo;
    private MediaPathRepo mediaPathRepo;
    private long sessionId;

    @Before
    public void setUp() {
        room = TestRoom.openSeeded();
        mediaRepo = new MediaRepoImpl(room.mediaDao());
        mediaPathRepo = new MediaPathRepoImpl(room.mediaPathDao());
        sessionId = TestRoom.session(room, TestRoom.user(room, "p1"));
    }

    @After
    public void tearDown() {
        room.close();
    }

    /**
     * Inserts a zip media row and sets its generated id back on the entity. Only then does it add
     * one path row per path, because each path row needs that id.
     */
    private MediaEntity media(long session, long created, MediaEntity.STATUS status, String... paths) {
        MediaEntity media = new MediaEntity();
        media.setSessionId(session);
        media.setCreationDate(created);
        media.setTypeId(MediaTypeEntity.TYPE.zip.ordinal());
        media.setStatus(status.ordinal());
        media.setId(mediaRepo.insertMedia(media));
        for (String path : paths) {
            MediaPathEntity mediaPath = new MediaPathEntity();
            mediaPath.setMediaEntityId(media.getId());
            mediaPath.setMediaPath(path);
            mediaPathRepo.insertMediaPath(mediaPath);
        }
        return media;
    }

    @Test
    public void sessionMediaComeWithTheirOwnPathsAndFilterByStatus() {
        // The session gets three media items: at 100, complete with 2 paths; at 200, incomplete
        // with 1 path; at 300, complete with no paths. A fourth item, at 400 in another session,
        // must not show up in any result for this session.
        MediaEntity gif = media(sessionId, 100, MediaEntity.STATUS.complete, "/a/1.jpg", "/a/2.jpg");
        media(sessionId, 200, MediaEntity.STATUS.incomplete, "/b/1.jpg");
        MediaEntity newer = media(sessionId, 300, MediaEntity.STATUS.complete);
        long otherSession = TestRoom.session(room, TestRoom.user(room, "p2"));
        media(otherSession, 400, MediaEntity.STATUS.complete, "/c/1.jpg");

        // The three items are expected in creation order: two paths, then "/b/1.jpg", then an
        // empty path list.
        List<MediaWithPath> all = mediaRepo.getMediaWithPaths(sessionId).blockingGet();
        assertEquals(3, all.size());
        assertEquals(2, all.get(0).getMediaPathEntities().size());
        assertEquals("/b/1.jpg", all.get(1).getMediaPathEntities().get(0).getMediaPath());
        assertTrue(all.get(2).getMediaPathEntities().isEmpty());

        // Filtering by complete leaves the items at 100 and 300, with the one at 100 first.
        List<MediaWithPath> complete = mediaRepo.getMediaWithPathsByStatus(sessionId, COMPLETE).blockingGet();
        assertEquals(2, complete.size());
        assertEquals(gif.getId(), complete.get(0).getMediaEntity().getId());
        assertEquals(MediaTypeEntity.TYPE.zip.ordinal(), complete.get(0).getMediaEntity().getTypeId());

        // The descending flow's first emission starts with the complete item at 300.
        List<MediaWithPath> newestFirst = mediaRepo.getMediaWithPathsDescFlow(sessionId, COMPLETE).blockingFirst();
        assertEquals(newer.getId(), newestFirst.get(0).getMediaEntity().getId());

        assertEquals(3, (int) mediaRepo.getMediaCount(sessionId).blockingGet());
        assertEquals(2, (int) mediaRepo.getMediaCountByStatus(sessionId, COMPLETE).blockingGet());
        // Looking up this session's id under the other session yields nothing, so a lookup is
        // limited to its session.
        assertNull(mediaRepo.getMediaById(otherSession, gif.getId()).blockingGet());
        assertEquals(gif.getCreationDate(), mediaRepo.getMediaById(sessionId, gif.getId()).blockingGet().getCreationDate());
    }

    @Test
    public void deletingMediaAfterItsPathsRemovesBoth() {
        MediaEntity gif = media(sessionId, 100, MediaEntity.STATUS.complete, "/a/1.jpg", "/a/2.jpg");

        // deleteMediaPaths returns the number of path rows removed, 2 here, before the media row
        // itself is deleted.
        assertEquals(2, mediaPathRepo.deleteMediaPaths(gif.getId()));
        mediaRepo.deleteMedia(gif);

        assertTrue(mediaRepo.getMediaWithPaths(sessionId).blockingGet().isEmpty());
        assertTrue(mediaPathRepo.getMediaPaths(gif.getId()).blockingGet().isEmpty());
    }
}
