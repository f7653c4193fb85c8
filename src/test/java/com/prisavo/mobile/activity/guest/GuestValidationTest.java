/*
 * Each test seeds one enabled capture method, opens its screen, submits input the app must reject,
 * and waits for the rejection message. It then checks that nothing was stored for the session. The
 * e-mail test also checks that the rejected text stays in the field.
 */
package com.prisavo.mobile.activity.guest;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyActivity;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyActivityTest;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragment;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the guest screens refuse: a bad e-mail, a bad number and a missing required answer. */
@RunWith(RobolectricTestRunner.class)
public class GuestValidationTest {

    /**
     * Fills the given field, then clicks the given button, the same way a guest adds an entry. The
     * fragment's view must already exist, which openTab waits for.
     */
    private static void add(Fragment fragment, int field, int button, String value) {
        ((EditText) fragment.getView().findViewById(field)).setText(value);
        fragment.getView().findViewById(button).performClick();
    }

    @Test
    public void aBadEmailIsRefusedWithItsMessage() {
        // Only e-mail is enabled and the remembered tab is 0, so the e-mail fragment is the one
        // shown.
        GuestTestData data = GuestTestData.seed(true, false, false, false, false, false, 0);
        Fragment fragment = GuestTestData.openTab(GuestEmailFragment.TAG);

        add(fragment, R.id.guest_email_et_email, R.id.btn_add_email, "ann@example");

        // The toast is read through the shared helper, which expects a toast built on a custom
        // text view.
        await(() -> "Not a valid email address".equals(GuestTestData.toastText()));
        assertTrue(data.room.captureEmailDao().getCaptureEmails(data.sessionId).blockingGet().isEmpty());
        // The rejected text is left in the field so the guest can correct it.
        assertEquals("ann@example", ((EditText) fragment.getView().findViewById(R.id.guest_email_et_email)).getText().toString());
    }

    @Test
    public void aBadNumberIsRefusedWithItsMessage() {
        // Only mobile is enabled and the remembered tab is 1, the mobile position.
        GuestTestData data = GuestTestData.seed(false, true, false, false, false, false, 1);
        Fragment fragment = GuestTestData.openTab(GuestMobileFragment.TAG);

        // Six digits, which the number check rejects.
        add(fragment, R.id.guest_mobile_et_number, R.id.btn_add_number, "555123");

        await(() -> "Not a valid phone number".equals(GuestTestData.toastText()));
        assertTrue(data.room.captureMobileDao().getCaptureMobiles(data.sessionId).blockingGet().isEmpty());
    }

    @Test
    public void aMissingRequiredAnswerKeepsTheSurveyOpenAndShowsWhy() {
        // Both survey flags are on and the remembered tab is 3, the survey position.
        GuestTestData data = GuestTestData.seed(false, false, false, true, false, true, 3);
        // A single required text question gives the survey exactly one row, the count open waits
        // for.
        data.question(1, "text", "first_name", "First name", true);
        OfflineSurveyActivity activity = OfflineSurveyActivityTest.open(1);
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        activity.findViewById(R.id.btnSubmit).performClick();

        await(() -> {
            // The error label is taken as the third child of the first row, so reordering that
            // row's layout breaks this lookup.
            TextView error = (TextView) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(2);
            return error.getVisibility() == View.VISIBLE && "This field is required".equals(error.getText().toString());
        });
        // A failed submit must neither close the survey nor write an answer row.
        assertFalse(activity.isFinishing());
        assertTrue(data.surveyAnswers().isEmpty());
    }
}
