/*
 * Replacement for com.github.satoshun.reactivex.webview (RxWebView), which Maven Central does not serve.
 * Written from the project's callers: a url is about to be loaded (before API 24).
 */
package com.github.satoshun.reactivex.webview.data;

public class ShouldOverrideUrlLoading implements RxWebViewClientData {
    private final String url;

    public ShouldOverrideUrlLoading(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
