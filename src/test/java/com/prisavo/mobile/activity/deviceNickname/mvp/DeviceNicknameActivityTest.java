/*
 * Tests the nickname step of enrolment, opened with only the enrol code. A blank nickname is
 * refused with a toast and nothing starts. A real nickname is handed on, together with the code,
 * to the contact email screen.
 */
package com.prisavo.mobile.activity.deviceNickname.mvp;

import static com.prisavo.mobile.activity.SigninTestSupport.ENROL_CODE;
import static com.prisavo.mobile.AppRun.await;
import static com.prisavo.mobile.activity.SigninTestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.SigninTestSupport;
import com.prisavo.mobile.activity.contactEmail.mvp.ContactEmailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceNicknameActivityTest {
    private DeviceNicknameActivity activity;

    @Before
    public void setUp() {
        // Only the enrol code is passed, as the scanner does for a new device.
        Intent intent = DeviceNicknameActivity.create(RuntimeEnvironment.getApplication())
                .putExtra(DeviceNicknameActivity.EXTRA_ENROLL_CODE, ENROL_CODE);
        activity = Robolectric.buildActivity(DeviceNicknameActivity.class, intent).setup().get();
    }

    /**
     * Taps the field, types the nickname and presses continue, the same steps a user takes.
     */
    private void continueWith(String nickname) {
        // A tap at the right end of the empty field is no click into a missing listener.
        EditText field = activity.findViewById(R.id.code);
        SigninTestSupport.tapRightEnd(field);
        field.setText(nickname);
        activity.findViewById(R.id.btn_continue).performClick();
    }

    @Test
    public void aBlankNicknameIsRefused() {
        // A value made only of spaces counts as blank.
        continueWith("   ");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please provide a value",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        // After a refusal no next screen has been started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNicknameHandsOnToTheContactEmailScreen() {
        continueWith("Booth 7");

        Intent next = awaitStarted(ContactEmailActivity.class);

        // Both the enrol code and the nickname travel on to the contact email screen.
        assertEquals(ENROL_CODE, next.getStringExtra(ContactEmailActivity.EXTRA_ENROLL_CODE));
        assertEquals("Booth 7", next.getStringExtra(ContactEmailActivity.EXTRA_DEVICE_NICKNAME));
    }
}
