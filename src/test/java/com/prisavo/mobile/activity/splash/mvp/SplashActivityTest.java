/*
 * Sets up the splash screen through its full lifecycle and clicks its sign-in button. awaitStarted
 * from SigninTestSupport then checks that this click starts LoginActivity.
 */
package com.prisavo.mobile.activity.splash.mvp;

import static com.prisavo.mobile.activity.SigninTestSupport.awaitStarted;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void signInOpensLogin() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        activity.findViewById(R.id.splash_btn_sign_in).performClick();

        awaitStarted(LoginActivity.class);
    }
}
