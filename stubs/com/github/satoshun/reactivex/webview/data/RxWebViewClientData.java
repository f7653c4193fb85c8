/*
 * Replacement for com.github.satoshun.reactivex.webview (RxWebView), which Maven Central does not serve.
 * Written from the project's callers: base type of the web view events RxWebViewClient emits.
 */
package com.github.satoshun.reactivex.webview.data;

public interface RxWebViewClientData {
}
