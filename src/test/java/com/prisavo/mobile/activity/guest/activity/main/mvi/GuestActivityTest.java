/*
 * Opens the guest screen over seeded data and checks what it shows and where Next and an external
 * scanner lead. start builds the activity with a caller tag, and that tag decides the screen's
 * exit: from capture, Next moves on to another screen; from session review, Next just finishes.
 * Captured e-mails, numbers, photos and scans are inserted into or read from the room that
 * GuestTestData seeded.
 */
package com.prisavo.mobile.activity.guest.activity.main.mvi;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.guest.GuestTestData;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragment;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivity;
import com.prisavo.mobile.base.externalScanner.ExternalScannerActivityTest;
import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;
import com.prisavo.mobile.database.entities.session.CapturedMobileEntity;
import com.prisavo.mobile.database.entities.session.MediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuestActivityTest {

    /**
     * Uses the capture screen's tag, the usual way into the guest screen.
     */
    private GuestActivity start() {
        return start("PrisaVoCaptureActivity");
    }

    /**
     * from is the caller tag that GuestActivity.create receives; the test at 420 shows that it
     * changes what Next does.
     */
    private GuestActivity start(String from) {
        return Robolectric.buildActivity(GuestActivity.class, GuestActivity.create(RuntimeEnvironment.getApplication(), from)).setup().get();
    }

    @Test
    public void showsATabPerEnabledMethodAndTheSessionsGuests() {
        // E-mail, facebook and survey are enabled, so three tabs are expected.
        GuestTestData data = GuestTestData.seed(true, false, true, true, false, false, 0);
        CapturedEmailEntity email = new CapturedEmailEntity();
        email.setSessionId(data.sessionId);
        email.setEmail("first@example.com");
        // The creation times 1 and 2 give the two guests a set order.
        email.setDateCreated(1);
        data.room.captureEmailDao().insertCaptureEmailEntity(email);
        CapturedMobileEntity mobile = new CapturedMobileEntity();
        mobile.setSessionId(data.sessionId);
        mobile.setMobile("5551234567");
        mobile.setDateCreated(2);
        data.room.captureMobileDao().insertCapturedMobileEntity(mobile);

        GuestActivity activity = start();
        // The count is 2 even though the mobile tab is off: one e-mail guest plus one mobile guest
        // stored for the session.
        await(() -> activity.tabLayout.getTabCount() == 3 && "2".equals(activity.txtGuestsCount.getText().toString()));

        // Each tab's tag is its position in the flag order, so the tags are 0, 2 and 3. Mobile (1)
        // and qr (4) are absent.
        assertEquals(0, activity.tabLayout.getTabAt(0).getTag());
        assertEquals(2, activity.tabLayout.getTabAt(1).getTag());
        assertEquals(3, activity.tabLayout.getTabAt(2).getTag());
        // The remembered tab 0 makes the e-mail fragment the one added and visible.
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(GuestEmailFragment.TAG);
        assertTrue(shown != null && shown.isAdded() && !shown.isHidden());
        assertEquals(2, activity.recGuests.getAdapter().getItemCount());
    }

    @Test
    public void nextStoresTheTypedEmailAndGoesOnToCapture() {
        GuestTestData data = GuestTestData.seed(true, true, false, false, false, false, 0);
        GuestEmailFragment fragment = GuestTestData.openTab(GuestEmailFragment.TAG);
        GuestActivity activity = (GuestActivity) fragment.getActivity();

        ((android.widget.EditText) fragment.getView().findViewById(com.prisavo.mobile.R.id.guest_email_et_email)).setText("Guest@Example.COM");
        // Next itself stores the typed address; the e-mail tab's add button is never pressed.
        activity.btnNext.performClick();

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrisaVoCaptureActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("guest@example.com", data.room.captureEmailDao().getCaptureEmails(data.sessionId).blockingGet().get(0).getEmail());
    }

    @Test
    public void nextOpensTheSessionReviewOnceThereArePhotosAndReturnsToTheOneThatOpenedIt() {
        // Only facebook is enabled, with its tab at position 2. The single complete photo is what
        // sends Next to session review.
        GuestTestData data = GuestTestData.seed(false, false, true, false, false, false, 2);
        MediaEntity photo = new MediaEntity();
        photo.setSessionId(data.sessionId);
        // The status is stored as the ordinal of complete.
        photo.setStatus(MediaEntity.STATUS.complete.ordinal());
        data.room.mediaDao().insertMedia(photo);

        GuestActivity fromCapture = start();
        fromCapture.btnNext.performClick();
        await(() -> shadowOf(fromCapture).peekNextStartedActivity() != null);
        assertEquals(SessionReviewActivity.class.getName(), shadowOf(fromCapture).getNextStartedActivity().getComponent().getClassName());

        // Coming from session review, Next finishes and starts nothing, which returns the guest to
        // the screen that opened this one.
        GuestActivity fromReview = start(SessionReviewActivity.TAG);
        fromReview.btnNext.performClick();
        await(fromReview::isFinishing);
        assertNull(shadowOf(fromReview).peekNextStartedActivity());
    }

    @Test
    public void externalScannerCodeIsStoredAsAScanAndOpensSessionReview() {
        GuestTestData data = GuestTestData.seed(true, false, false, false, false, false, 0);
        GuestActivity activity = start();
        await(() -> activity.tabLayout.getTabCount() == 1);

        // The keys end with Enter. The letters arrive unshifted, which is why the stored scan
        // below is lower case.
        ExternalScannerActivityTest.type(activity, 1, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2,
                KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_ENTER);

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SessionReviewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The scan is stored for the session before, or alongside, the move to session review.
        assertEquals("ab123456", data.room.captureScanDao().getCapturedScans(data.sessionId).blockingGet().get(0).getScan());
    }
}
