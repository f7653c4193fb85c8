/*
 * Drives the upload queue screen against an UploadData fixture. The fixture stages photos, closes
 * a campaign, prepares the queue and runs syncs. The tests cover three things: swiping an entry
 * away, the retry button requeuing a given-up entry and requesting a sync, and
 * PrepareUploadService stopping itself when nothing is queued. The screen fills and updates its
 * rows off the test thread, so checks wait with await instead of asserting at once.
 */
package com.prisavo.mobile.activity.upload.mvi;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.settings.SettingsData;
import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.database.repo.UploadEntityMarkedToRemoveRepoImpl;
import com.prisavo.mobile.service.sync.PrepareUploadService;
import com.prisavo.mobile.service.sync.SyncModel;
import com.prisavo.mobile.service.sync.UploadData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UploadQueueActivityTest {

    /**
     * Opens the screen with the intent from create. It waits until the adapter holds exactly rows
     * items and, when rows is above 0, until the last row has a bound view holder. This lets
     * status() read any row without getting a null holder.
     */
    private static UploadQueueActivity open(UploadData up, int rows) throws InterruptedException {
        UploadQueueActivity activity = Robolectric.buildActivity(UploadQueueActivity.class,
                UploadQueueActivity.create(up.data.app, "test")).setup().get();
        RecyclerView rec = activity.findViewById(R.id.rec_uploads);
        await(() -> rec.getAdapter().getItemCount() == rows && (rows == 0 || rec.findViewHolderForAdapterPosition(rows - 1) != null));
        return activity;
    }

    /**
     * Reads the status label of the row at position, so that row must already be laid out.
     */
    private static String status(RecyclerView rec, int position) {
        return ((TextView) rec.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_upload_status)).getText().toString();
    }

    @Test
    public void aSwipedEntryLeavesTheListAndIsDroppedByTheNextSync() throws Exception {
        UploadData up = new UploadData();
        up.photo("p1.jpg");
        up.photo("p2.jpg");
        up.close(SettingsData.CAMPAIGN);
        // prepare turns the two closed photos into queue entries, so open waits for 2 rows.
        up.prepare();
        UploadQueueActivity activity = open(up, 2);
        RecyclerView rec = activity.findViewById(R.id.rec_uploads);
        assertEquals("Waiting", status(rec, 0));

        // ItemTouchHelper keeps its callback in the private mCallback field, so it is read by
        // reflection from the helper attached to the list as an item decoration. Calling onSwiped
        // on it skips a simulated touch drag.
        ItemTouchHelper.Callback swipe = null;
        for (int i = 0; i < rec.getItemDecorationCount(); i++) {
            if (rec.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                swipe = (ItemTouchHelper.Callback) callback.get(rec.getItemDecorationAt(i));
            }
        }
        swipe.onSwiped(rec.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // The row leaves the adapter first. Storing the removal mark takes longer, so the next
        // wait checks the marked-to-remove repo for a queued id.
        await(() -> rec.getAdapter().getItemCount() == 1);
        // the mark is stored on an io thread
        await(() -> up.queue().stream()
                .anyMatch(e -> new UploadEntityMarkedToRemoveRepoImpl(up.data.app).hasId(e.getId()).blockingGet()));

        // The sync after the swipe must drop the marked entry and send the other one. The expected
        // result is one upload for the campaign, both REMOVED and COMPLETED among the statuses,
        // and an empty queue.
        up.sync();

        assertEquals(1, up.uploaded(SettingsData.CAMPAIGN).size());
        List<Integer> statuses = up.statuses();
        assertTrue(statuses.contains(UploadQueueEntity.REMOVED) && statuses.contains(UploadQueueEntity.COMPLETED));
        assertTrue(up.queue().isEmpty());
    }

    @Test
    public void theSyncStatusShowsAndRetryRequeuesAGivenUpUploadAndRequestsASync() throws Exception {
        UploadData up = new UploadData();
        up.photo("p1.jpg");
        up.close(SettingsData.CAMPAIGN);
        up.prepare();
        UploadQueueEntity entry = up.queue().get(0);
        // The attempt count is raised to 12 and saved before the screen opens, so the following
        // sync gives this entry up and its row reads "Aborted".
        entry.setAttemptCount(12);
        up.data.room.uploadQueueDao().updateUploadQueues(List.of(entry));
        UploadQueueActivity activity = open(up, 1);
        RecyclerView rec = activity.findViewById(R.id.rec_uploads);
        Button retry = activity.findViewById(R.id.btn_retry_uploads);
        // PrepareUploadService marked a sync as running; the sync that follows gives the entry up.
        await(() -> "Sync in progress".contentEquals(retry.getText()) && !retry.isEnabled());
        up.sync();
        await(() -> "Retry uploads".contentEquals(retry.getText()) && retry.isEnabled() && "Aborted".equals(status(rec, 0)));

        // Retry sets the entry back to ADDED_TO_QUEUE and its row back to "Waiting". The entry
        // then has an attempt count of 2 and a last-attempt date of 0. A sync request is also
        // recorded by the shadow content resolver for the app's account and authority.
        retry.performClick();
        await(() -> up.statuses().equals(List.of(UploadQueueEntity.ADDED_TO_QUEUE)) && "Waiting".equals(status(rec, 0)));
        assertEquals(2, up.queue().get(0).getAttemptCount());
        assertEquals(0, up.queue().get(0).getDateOfLastAttempt());
        Account account = new Account(up.data.app.getString(R.string.account), up.data.app.getString(R.string.account_type));
        await(() -> ShadowContentResolver.getStatus(account, up.data.app.getString(R.string.authority)).syncRequests > 0);

        // Clicking the toolbar back button must finish the screen.
        activity.findViewById(R.id.toolbar_btn_back).performClick();
        await(activity::isFinishing);
    }

    @Test
    public void preparingWithNothingToSendStopsAndEndsTheSyncStatus() throws Exception {
        // UploadData is built only to set up the app's data; with nothing prepared, the service
        // has nothing to send.
        new UploadData();
        // The service gets one start command, with start id 1.
        PrepareUploadService service = Robolectric.buildService(PrepareUploadService.class).create().startCommand(0, 1).get();
        await(() -> shadowOf(service).isStoppedBySelf());

        // syncModel is a private field of the service, so it is read with ReflectionHelpers. The
        // sync status reported to the screen must have gone back to false.
        SyncModel sync = ReflectionHelpers.getField(service, "syncModel");
        assertFalse(sync.getSyncStatus().blockingFirst());
    }
}
