/*
 * Turns an HTML string into styled text on any API level.
 */
package com.prisavo.mobile.util;

import android.os.Build;
import android.text.Html;

public class HtmlHelper {

    @SuppressWarnings("deprecation")
    public static CharSequence fromHtml(String html) {
        // Legacy mode matches what the older one-argument call, used below N, does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
