/*
 * Tests the sign-in screen against the stub API. The button is enabled only when both fields hold
 * text. Valid credentials store the token and fetched campaigns and then open the campaign list,
 * while refused ones open the error screen and clear the password. The forgot-password link opens
 * its web page.
 */
package com.prisavo.mobile.activity.credentials.login.mvp;

import static com.prisavo.mobile.activity.SigninTestSupport.PASSWORD;
import static com.prisavo.mobile.activity.SigninTestSupport.USER;
import static com.prisavo.mobile.AppRun.await;
import static com.prisavo.mobile.activity.SigninTestSupport.awaitStarted;
import static com.prisavo.mobile.activity.SigninTestSupport.database;
import static com.prisavo.mobile.activity.SigninTestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.SigninTestSupport;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.credentials.error.mvi.LoginErrorActivity;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.view.ProgressButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        SigninTestSupport.startApi();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(String email, String password) {
        ((EditText) activity.findViewById(R.id.activity_login_et_email)).setText(email);
        ((EditText) activity.findViewById(R.id.activity_login_et_password)).setText(password);
    }

    /**
     * Types the pair, lets AppRun.await run once, then reads the enabled state of the progress
     * button.
     */
    private boolean signInEnabled(String email, String password) {
        type(email, password);
        await(() -> true);
        return ((ProgressButton) activity.findViewById(R.id.activity_login_btn_sign_in)).isProgressEnabled();
    }

    @Test
    public void signInIsEnabledOnlyWithBothEmailAndPassword() {
        // One empty field keeps sign-in disabled. Any two non-empty values ("a", "b") enable it,
        // since nothing is checked before the request.
        assertFalse(signInEnabled(USER, ""));
        assertFalse(signInEnabled("", PASSWORD));
        assertTrue(signInEnabled("a", "b"));
    }

    @Test
    public void validSignInStoresTokenAndFetchedCampaignsAndOpensTheList() {
        type(USER, PASSWORD);
        activity.findViewById(R.id.activity_login_btn_sign_in).performClick();

        Intent next = awaitStarted(CampaignsActivity.class);

        // The campaign list is told it was opened from the sign-in screen, so it offers sign-out.
        assertEquals(LoginActivity.TAG, next.getStringExtra(CampaignsActivity.EXTRA_TAG));
        assertTrue(token().length() > 0);
        UserEntity user = database().userRepo().getLoggedInUser().blockingGet();
        // Both campaigns of the stub account are stored for the signed-in user.
        assertEquals(2, database().campaignRepo().getCampaigns(user.getId()).blockingGet().size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedSignInOpensTheErrorScreenWithItsMessage() {
        // A wrong password makes the stub API refuse the sign-in.
        type(USER, "wrong");
        activity.findViewById(R.id.activity_login_btn_sign_in).performClick();

        Intent next = awaitStarted(LoginErrorActivity.class);

        // The error screen receives the not-recognized text under the "error_message" extra.
        assertEquals(activity.getString(R.string.email_or_pass_not_recognized), next.getStringExtra("error_message"));
        assertEquals("", token());
        // After a refusal the password field is emptied and no token is stored.
        assertTrue(((EditText) activity.findViewById(R.id.activity_login_et_password)).getText().toString().isEmpty());
    }

    @Test
    public void forgotPasswordOpensTheWebPageAndBackCloses() {
        activity.findViewById(R.id.activity_login_txt_forgot_password).performClick();
        // The link is a plain VIEW intent on the forgot-password URL string.
        Intent web = awaitStarted(null);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(activity.getString(R.string.url_forgot_password), web.getDataString());

        activity.findViewById(R.id.toolbar_btn_back).performClick();
        await(activity::isFinishing);
    }
}
