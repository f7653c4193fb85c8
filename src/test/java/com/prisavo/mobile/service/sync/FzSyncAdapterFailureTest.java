/*
 * Queues one photo for campaign 999 through UploadData and runs the sync. It checks that the
 * refused upload stays queued as FAILED with at least one attempt, its file kept and nothing
 * recorded as uploaded.
 */
package com.prisavo.mobile.service.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** The API replacement has no campaign 999, so its upload is refused. */
@RunWith(RobolectricTestRunner.class)
public class FzSyncAdapterFailureTest {

    @Test
    public void aFailedUploadStaysQueuedWithItsFileForRetry() throws Exception {
        UploadData up = new UploadData();
        // The photo is made first, then close and prepare set up its upload for campaign 999, in
        // that order.
        File photo = up.photo("p1.jpg");
        up.close(999);
        up.prepare();

        up.sync();

        List<UploadQueueEntity> queue = up.queue();
        assertEquals(1, queue.size());
        // A single queue entry marked FAILED, not removed.
        assertEquals(UploadQueueEntity.FAILED, queue.get(0).getStatus());
        // A positive attempt count shows the upload was tried, not skipped.
        assertTrue(queue.get(0).getAttemptCount() > 0);
        // The file is kept so a retry can send it.
        assertTrue(photo.exists());
        assertTrue(up.uploaded(999).isEmpty());
    }
}
