/*
 * Checks the landing screen's two buttons: sign-in starts LoginActivity and scan starts
 * ScanQRActivity. Each start is waited for through awaitStarted.
 */
package com.prisavo.mobile.activity.landing.mvp;

import static com.prisavo.mobile.activity.SigninTestSupport.awaitStarted;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivity;
import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    @Test
    public void signInOpensLoginAndScanOpensQrEnrol() {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();

        // Both clicks go to the same activity. The second start is checked only after the first
        // one has been seen.
        activity.findViewById(R.id.activity_landing_login_button).performClick();
        awaitStarted(LoginActivity.class);

        activity.findViewById(R.id.activity_landing_scan_button).performClick();
        awaitStarted(ScanQRActivity.class);
    }
}
