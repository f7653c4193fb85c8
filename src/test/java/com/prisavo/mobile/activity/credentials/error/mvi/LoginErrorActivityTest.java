/*
 * Tests the sign-in error screen: its message is followed by a clickable try-again span, the
 * server error is the fallback for an empty message, and back and try again both finish the
 * screen. The support email and website links start an activity only once the package manager has
 * an app for their intents. Registering those handlers is done by hand through Robolectric's
 * package manager shadow.
 */
package com.prisavo.mobile.activity.credentials.error.mvi;

import static com.prisavo.mobile.AppRun.await;
import static com.prisavo.mobile.activity.SigninTestSupport.awaitStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.prisavo.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginErrorActivityTest {

    /**
     * "LoginActivity" is passed as the caller name the screen was opened from.
     */
    private LoginErrorActivity start(String message) {
        return Robolectric.buildActivity(LoginErrorActivity.class,
                LoginErrorActivity.create(RuntimeEnvironment.getApplication(), message, "LoginActivity")).setup().get();
    }

    /**
     * Registers a made-up handler so the package manager resolves intent. Without one, the support
     * links start nothing.
     */
    private static void handledBySomeApp(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.handler";
        info.activityInfo.name = "Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void showsTheMessageAndTryAgainCloses() {
        LoginErrorActivity activity = start("Bad password");
        TextView error = activity.findViewById(R.id.txt_error);
        String tryAgain = activity.getString(R.string.try_again);
        // The text is the message, a single space, then the try-again string.
        assertEquals("Bad password " + tryAgain, error.getText().toString());

        Spanned text = (Spanned) error.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // The only clickable span starts at the try-again word, so only that word reacts, and
        // clicking it finishes the screen.
        assertEquals(text.toString().indexOf(tryAgain), text.getSpanStart(spans[0]));
        spans[0].onClick(error);

        await(activity::isFinishing);
    }

    @Test
    public void withoutAMessageShowsTheServerErrorAndBackCloses() {
        // An empty message falls back to the server error string.
        LoginErrorActivity activity = start("");
        TextView error = activity.findViewById(R.id.txt_error);
        assertEquals(activity.getString(R.string.server_error) + " " + activity.getString(R.string.try_again), error.getText().toString());

        activity.findViewById(R.id.toolbar_btn_back).performClick();
        await(activity::isFinishing);
    }

    @Test
    public void supportLinksOpenMailAndWebSiteWhenAnAppHandlesThem() {
        LoginErrorActivity activity = start("Bad password");
        String email = activity.getString(R.string.support_email);
        String website = activity.getString(R.string.support_website);

        // No app for either: nothing starts.
        activity.findViewById(R.id.txt_email).performClick();
        activity.findViewById(R.id.txt_website).performClick();
        // The condition holds at once; the call only passes through AppRun.await before the check
        // that nothing started.
        await(() -> true);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The mail link is matched by a SEND intent of type message/rfc822, and the website link
        // by a VIEW intent on its URL.
        handledBySomeApp(new Intent(Intent.ACTION_SEND).setType("message/rfc822"));
        handledBySomeApp(new Intent(Intent.ACTION_VIEW, Uri.parse(website)));

        activity.findViewById(R.id.txt_email).performClick();
        Intent mail = awaitStarted(null);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The recipient array holds exactly the support address.
        assertArrayEquals(new String[] {email}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        activity.findViewById(R.id.txt_website).performClick();
        Intent web = awaitStarted(null);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(website, web.getDataString());
    }
}
