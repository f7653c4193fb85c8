package com.prisavo.mobile.service.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prisavo.mobile.activity.settings.SettingsData;
import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class FzSyncAdapterTest {

    @Test
    public void aSyncPutsTheMediaAndItsGuestsOnTheApiAndEmptiesTheQueue() throws Exception {
        UploadData up = new UploadData();
        File photo = up.photo("p1.jpg");
        up.guests("guest@example.com", "+15550001");
        // close takes data.sessionId, so the media and guests must be stored before it to be part
        // of the upload.
        up.close(SettingsData.CAMPAIGN);
        // Blocks until the upload session's status reads 4, so the queue rows exist before the
        // sync runs.
        up.prepare();

        up.sync();

        // Only lines whose device is this token's subject are counted, so uploads that other tests
        // made to the shared store are left out.
        List<String> uploaded = up.uploaded(SettingsData.CAMPAIGN);
        assertEquals(1, uploaded.size());
        JsonObject guests = JsonParser.parseString(uploaded.get(0)).getAsJsonObject();
        assertEquals("[\"guest@example.com\"]", guests.get("emails").toString());
        assertEquals("[\"+15550001\"]", guests.get("mobiles").toString());
        assertTrue(new File(up.data.apiStore, "campaigns/101/" + guests.get("file").getAsString()).exists());
        // queue() lists only entries still to upload, while statuses() reads every row, completed
        // ones included.
        assertTrue(up.queue().isEmpty());
        assertEquals(List.of(UploadQueueEntity.COMPLETED), up.statuses());
        assertEquals(2, up.uploadStatus());
        assertFalse(photo.exists());
    }

    @Test
    public void aGifGoesUpAsOneZipOfItsFrames() throws Exception {
        UploadData up = new UploadData();
        List<File> frames = up.gif("gif1", 2);
        up.close(SettingsData.CAMPAIGN);
        up.prepare();
        assertEquals("gif1", up.queue().get(0).getName());

        up.sync();

        List<String> uploaded = up.uploaded(SettingsData.CAMPAIGN);
        assertEquals(1, uploaded.size());
        String file = JsonParser.parseString(uploaded.get(0)).getAsJsonObject().get("file").getAsString();
        assertTrue(file.endsWith(".zip"));
        List<String> entries = new ArrayList<>();
        try (ZipFile zip = new ZipFile(new File(up.data.apiStore, "campaigns/101/" + file))) {
            zip.stream().filter(e -> !e.isDirectory()).forEach(e -> entries.add(e.getName()));
        }
        Collections.sort(entries);
        assertEquals(List.of("frames/frame0.jpg", "frames/frame1.jpg"), entries);
        assertTrue(up.queue().isEmpty());
        // The frames' grandparent is media/gif1, so the whole GIF folder, not just its files, is
        // removed after upload.
        assertFalse(frames.get(0).getParentFile().getParentFile().exists());
    }

    /**
     * Both entries have five attempts. The first was tried just now and the second two hours ago,
     * so only the second is past its wait.
     */
    @Test
    public void entriesTriedThreeToElevenTimesWaitAnHourBetweenTries() throws Exception {
        UploadData up = new UploadData();
        up.photo("p1.jpg");
        up.photo("p2.jpg");
        up.close(SettingsData.CAMPAIGN);
        up.prepare();
        List<UploadQueueEntity> queue = up.queue();
        queue.get(0).setAttemptCount(5);
        queue.get(0).setDateOfLastAttempt(System.currentTimeMillis());
        queue.get(1).setAttemptCount(5);
        queue.get(1).setDateOfLastAttempt(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2));
        // Writes the attempt fields back, since the sync reads the rows from the database and not
        // these objects.
        up.data.room.uploadQueueDao().updateUploadQueues(queue);

        up.sync();

        assertEquals(List.of(UploadQueueEntity.ADDED_TO_QUEUE, UploadQueueEntity.COMPLETED), up.statuses());
        // Only the skipped entry remains, and its count is still 5 because it was not tried.
        assertEquals(5, up.queue().get(0).getAttemptCount());
        assertEquals(1, up.uploaded(SettingsData.CAMPAIGN).size());
    }

    @Test
    public void aSyncAfterACancelledOneOnTheSameAdapterStillUploads() throws Exception {
        UploadData up = new UploadData();
        up.photo("p1.jpg");
        up.close(SettingsData.CAMPAIGN);
        up.prepare();
        FzSyncService service = Robolectric.buildService(FzSyncService.class).create().get();
        service.fzSyncAdapter.onSyncCanceled();

        // true means onPerformSync returned within the 30 seconds that sync(service) waits.
        assertTrue(up.sync(service));

        assertEquals(1, up.uploaded(SettingsData.CAMPAIGN).size());
        assertTrue(up.queue().isEmpty());
    }
}
