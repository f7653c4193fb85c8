/*
 * Checks the legal screen. Its toolbar reads Legal, and the description holds a clickable span
 * over the terms phrase. Clicking that span starts WebContextActivity with the Legal title and the
 * terms URL taken from resources.
 */
package com.prisavo.mobile.activity.legal.mvp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.web.mvp.WebContextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LegalActivityTest {

    @Test
    public void theTermsLinkOpensTheTermsPage() {
        LegalActivity activity = Robolectric.buildActivity(LegalActivity.class).setup().get();
        TextView description = activity.findViewById(R.id.activity_legal_description);
        assertEquals("Legal", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        Spanned text = (Spanned) description.getText();
        // Only the first span is checked. Its start and end offsets must enclose exactly "our
        // Terms and Privacy Policy".
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("our Terms and Privacy Policy", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // The span is clicked directly, with no touch events. The started activity is read right
        // after, so the start must happen synchronously inside onClick.
        links[0].onClick(description);

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebContextActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Legal", page.getStringExtra(WebContextActivity.EXTRA_TITLE));
        assertEquals(activity.getString(R.string.url_terms_and_privacy), page.getStringExtra(WebContextActivity.EXTRA_URL));
    }
}
