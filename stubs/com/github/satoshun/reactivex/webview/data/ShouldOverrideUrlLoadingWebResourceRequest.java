/*
 * Replacement for com.github.satoshun.reactivex.webview (RxWebView), which Maven Central does not serve.
 * Written from the project's callers: a request is about to be loaded (API 24 and up).
 */
package com.github.satoshun.reactivex.webview.data;

import android.webkit.WebResourceRequest;

public class ShouldOverrideUrlLoadingWebResourceRequest implements RxWebViewClientData {
    private final WebResourceRequest resourceRequest;

    public ShouldOverrideUrlLoadingWebResourceRequest(WebResourceRequest resourceRequest) {
        this.resourceRequest = resourceRequest;
    }

    public WebResourceRequest getResourceRequest() {
        return resourceRequest;
    }
}
