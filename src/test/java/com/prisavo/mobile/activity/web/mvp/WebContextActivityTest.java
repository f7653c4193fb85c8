/*
 * Opens the web screen with a title and a URL, then checks the toolbar title, the first load and
 * the visible progress bar. The test calls the WebViewClient callbacks directly. A finished page
 * hides the progress bar, and an ordinary link is loaded in the same WebView. A mail link is not
 * loaded: it shows the no-e-mail-app toast, and the last loaded page stays the same.
 */
package com.prisavo.mobile.activity.web.mvp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.prisavo.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebContextActivityTest {

    @Test
    public void loadsThePageAndFollowsItsEvents() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebContextActivity.class)
                .putExtra(WebContextActivity.EXTRA_TITLE, "Support")
                .putExtra(WebContextActivity.EXTRA_URL, "https://company.example/support");
        WebContextActivity activity = Robolectric.buildActivity(WebContextActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.activity_webview_webview);
        View progress = activity.findViewById(R.id.activity_webview_progress_bar);
        // The client is taken from the WebView's shadow, so its callbacks run without a real
        // network load.
        WebViewClient client = shadowOf(web).getWebViewClient();

        assertEquals("Support", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("https://company.example/support", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, progress.getVisibility());

        client.onPageFinished(web, "https://company.example/support");
        assertEquals(View.GONE, progress.getVisibility());

        client.shouldOverrideUrlLoading(web, "https://company.example/faq");
        assertEquals("https://company.example/faq", shadowOf(web).getLastLoadedUrl());

        // A mail link does not replace the page. The activity shows a toast instead, and the last
        // loaded URL is still the FAQ page from the step before.
        client.shouldOverrideUrlLoading(web, "mailto:help@company.example");
        assertEquals("No e-mail app found", ShadowToast.getTextOfLatestToast());
        assertEquals("https://company.example/faq", shadowOf(web).getLastLoadedUrl());
    }
}
