/*
 * Opens the web survey screen on a fixed URL and drives it through the WebView shadow, calling the
 * page client and the JavaScript bridge the way the page would. A finish that carries a full code
 * ends with RESULT_OK and both codes. A finish without one shows a thank-you toast and ends
 * cancelled, as does the Next button. Each cancelled ending carries the code from the intent.
 */
package com.prisavo.mobile.activity.guest.activity.web.view;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.GuestTestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class GuestWebContextActivityTest {
    private static final String URL = "https://pickup.example/c/abcd2345";

    /**
     * The screen reads its title, start URL and code from these three extras.
     */
    private GuestWebContextActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestWebContextActivity.class)
                .putExtra("title", "Survey").putExtra("url", URL).putExtra("code", "ABCD2345");
        return Robolectric.buildActivity(GuestWebContextActivity.class, intent).setup().get();
    }

    @Test
    public void loadsThePageAndEndsWithTheFullCodeThePageHandsBack() throws Exception {
        GuestWebContextActivity activity = open();
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals(URL, web.getLastLoadedUrl());
        assertEquals("Survey", activity.txtTitle.getText().toString());
        // The progress bar stays up until the page reports that it has finished.
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());

        // Calling the client directly stands for the page's load ending; only after that does the
        // web view turn visible.
        web.getWebViewClient().onPageFinished(activity.webView, URL);
        await(() -> activity.webView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        // A link followed inside the page is loaded in this same web view.
        web.getWebViewClient().shouldOverrideUrlLoading(activity.webView, URL + "/step2");
        await(() -> (URL + "/step2").equals(web.getLastLoadedUrl()));

        finishSurvey(activity, "FULL-ABCD2345");
        await(activity::isFinishing);
        // the plain-finish handler, which would finish before the result is set, stays out of it
        assertNull(GuestTestData.toastText());
        // The code comes from the intent's extras, while full_code is the value the page handed
        // back.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("ABCD2345", shadowOf(activity).getResultIntent().getStringExtra("code"));
        assertEquals("FULL-ABCD2345", shadowOf(activity).getResultIntent().getStringExtra("full_code"));
    }

    @Test
    public void aPlainFinishThanksAndNextLeaveThePageCancelledWithItsCode() throws Exception {
        GuestWebContextActivity finished = open();
        // With no argument, the bridge's finish takes the thank-you path.
        finishSurvey(finished);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.guest_survey_thank_you), GuestTestData.toastText());
        GuestWebContextActivity next = open();
        next.btnNext.performClick();

        // Both exits must end the same way: cancelled, with the intent's code.
        for (GuestWebContextActivity activity : new GuestWebContextActivity[]{finished, next}) {
            await(activity::isFinishing);
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
            assertEquals("ABCD2345", shadowOf(activity).getResultIntent().getStringExtra("code"));
        }
    }

    /** What the page's script calls on the bridge when the survey ends, with or without a full code. */
    private static void finishSurvey(GuestWebContextActivity activity, String... fullCode) throws Exception {
        // The bridge is looked up under the name the activity registers it with.
        Object bridge = shadowOf(activity.webView).getJavascriptInterface(GuestWebContextActivity.JAVASCRIPT_INTERFACE_NAME);
        // The argument count picks the overload: finishSurvey() for none, finishSurvey(String) for
        // one.
        Method finish = bridge.getClass().getMethod("finishSurvey", fullCode.length == 0 ? new Class<?>[0] : new Class<?>[]{String.class});
        // This lets the call go through even when the bridge's class is not public.
        finish.setAccessible(true);
        // The cast spreads the varargs, so an empty array invokes the method with no arguments.
        finish.invoke(bridge, (Object[]) fullCode);
    }
}
