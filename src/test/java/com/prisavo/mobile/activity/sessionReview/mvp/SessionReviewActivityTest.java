/*
 * Robolectric tests of the session review screen, which lists a session's media and guests and
 * closes the session into upload records. Each test builds an UploadData fixture, adds photos and
 * guests, and opens the screen through open(), which waits until both lists and their labels show
 * the expected counts. Finishing starts capture and hands PrepareUploadService an intent. The test
 * then runs that service itself and checks the queue, email and mobile rows it writes. Further
 * tests cover deleting a guest through the confirm dialog and the screen's three navigation
 * buttons.
 */
package com.prisavo.mobile.activity.sessionReview.mvp;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.dialog.SimpleDialogFragment;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivity;
import com.prisavo.mobile.database.entities.upload.UploadEmailEntity;
import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.service.sync.PrepareUploadService;
import com.prisavo.mobile.service.sync.UploadData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionReviewActivityTest {

    /**
     * The counts are what the caller seeded. The wait also needs the last guest row to be bound,
     * so tests can click rows by position straight away.
     */
    private static SessionReviewActivity open(UploadData up, int media, int guests) throws InterruptedException {
        SessionReviewActivity activity = Robolectric.buildActivity(SessionReviewActivity.class,
                SessionReviewActivity.create(up.data.app, "test")).setup().get();
        RecyclerView recMedia = activity.findViewById(R.id.rec_media);
        RecyclerView recGuests = activity.findViewById(R.id.rec_guests);
        // With media 1 and guests 2 this waits for both adapters to report 1 and 2 items, a view
        // holder at position 1, the labels "Media (1)" and "Guests (2)", and the campaign title.
        // With guests 0 the row check is skipped.
        await(() -> recMedia.getAdapter().getItemCount() == media && recGuests.getAdapter().getItemCount() == guests
                && (guests == 0 || recGuests.findViewHolderForAdapterPosition(guests - 1) != null)
                && ("Media (" + media + ")").equals(text(activity, R.id.lbl_media))
                && ("Guests (" + guests + ")").equals(text(activity, R.id.lbl_guests))
                && "Stored title".equals(text(activity, R.id.txt_current_campaign)));
        return activity;
    }

    private static String text(SessionReviewActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void finishingClosesTheSessionIntoQueueEntriesAndReturnsToCapture() throws Exception {
        UploadData up = new UploadData();
        File photo = up.photo("p1.jpg");
        // One email and one mobile become two guest rows, which is why open() is asked for 2
        // guests.
        up.guests("guest@example.com", "+15550001");
        SessionReviewActivity activity = open(up, 1, 2);
        // The footer for a session without guests is hidden because guests exist.
        assertEquals(View.GONE, activity.findViewById(R.id.session_review_footer_no_guests).getVisibility());

        activity.findViewById(R.id.btn_finish).performClick();
        Intent capture = null;
        // The finish step reaches the started activity only after posted main-looper work runs, so
        // each pass idles the looper 100 ms and checks again, giving up after about 10 seconds of
        // wall time.
        for (long end = System.currentTimeMillis() + 10_000; capture == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            capture = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(PrisaVoCaptureActivity.class.getName(), capture.getComponent().getClassName());
        // CLEAR_TASK means capture replaces the whole back stack rather than sitting on top of the
        // review screen.
        assertTrue((capture.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The preparation service is started from the application context, so its intent is read
        // from the application shadow, not the activity's.
        Intent prepare = shadowOf(up.data.app).getNextStartedService();
        assertEquals(PrepareUploadService.class.getName(), prepare.getComponent().getClassName());
        // Before the service runs, the upload status still reads 0.
        assertEquals(0, up.uploadStatus());
        // Finishing has already made some other session the active one, so the reviewed session is
        // closed even before uploads are prepared.
        assertTrue(up.data.room.sessionDao().getActiveSession().blockingGet().getId() != up.data.sessionId);

        // Robolectric does not run started services by itself, so the captured intent is fed to a
        // built service with flags 0 and start id 1.
        Robolectric.buildService(PrepareUploadService.class, prepare).create().startCommand(0, 1);
        // Preparation ends asynchronously; the test waits until the status read by uploadStatus
        // reaches 4.
        await(() -> up.uploadStatus() == 4);

        List<UploadQueueEntity> queue = up.queue();
        assertEquals(1, queue.size());
        // The single queue entry is named by the photo's absolute path, which ties the queue row
        // back to the file on disk.
        assertEquals(photo.getAbsolutePath(), queue.get(0).getName());
        // Emails and mobiles are kept under the old session id, so they stay linked to the closed
        // session.
        List<UploadEmailEntity> emails = up.data.room.uploadEmailDao().getUploadEmailsBySessionId(up.data.sessionId).blockingGet();
        assertEquals("guest@example.com", emails.get(0).getEmail());
        assertEquals("+15550001", up.data.room.uploadMobileDao().getUploadMobilesBySessionId(up.data.sessionId).blockingGet().get(0).getMobile());
    }

    @Test
    public void aGuestIsDeletedOnlyAfterTheConfirmDialog() throws Exception {
        UploadData up = new UploadData();
        up.photo("p1.jpg");
        up.guests("guest@example.com", "+15550001");
        SessionReviewActivity activity = open(up, 1, 2);
        RecyclerView recGuests = activity.findViewById(R.id.rec_guests);

        // A long click, not a plain click, on the first guest row asks for deletion.
        recGuests.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The dialog fragment is added by tag first and its Dialog is shown later, so the test
        // waits in two steps before clicking the button.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(SimpleDialogFragment.TAG) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SimpleDialogFragment.TAG);
        await(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        dialog.getDialog().findViewById(R.id.btnYes).performClick();

        await(() -> recGuests.getAdapter().getItemCount() == 1);
        assertEquals("Guests (1)", text(activity, R.id.lbl_guests));
        // Emails and mobiles live in separate capture tables, so the sum counts the guests left in
        // storage. One of the two rows is gone only because Yes was pressed.
        int left = up.data.room.captureEmailDao().getCaptureEmails(up.data.sessionId).blockingGet().size()
                + up.data.room.captureMobileDao().getCaptureMobiles(up.data.sessionId).blockingGet().size();
        assertEquals(1, left);
    }

    @Test
    public void itsButtonsOpenCaptureGuestsAndSettings() throws Exception {
        UploadData up = new UploadData();
        // With no media and no guests, the media guide and the no-guests footer are both shown.
        SessionReviewActivity activity = open(up, 0, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.media_guide_box).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.session_review_footer_no_guests).getVisibility());

        activity.findViewById(R.id.btn_invite_some_now).performClick();
        // peek waits without consuming, then get consumes the intent, so each later wait sees only
        // the next started screen.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent guests = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuestActivity.class.getName(), guests.getComponent().getClassName());
        // The guest screen receives the caller's tag as an extra.
        assertEquals("SessionReviewActivity", guests.getStringExtra(GuestActivity.EXTRA_TAG));

        activity.findViewById(R.id.select_campaign_container).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.add_media_container).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PrisaVoCaptureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Adding media starts capture and also finishes the review screen.
        assertTrue(activity.isFinishing());
    }
}
