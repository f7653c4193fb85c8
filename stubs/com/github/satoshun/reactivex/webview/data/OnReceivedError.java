/*
 * Replacement for com.github.satoshun.reactivex.webview (RxWebView), which Maven Central does not serve.
 * Written from the project's callers: a page or resource failed to load.
 */
package com.github.satoshun.reactivex.webview.data;

public class OnReceivedError implements RxWebViewClientData {
}
