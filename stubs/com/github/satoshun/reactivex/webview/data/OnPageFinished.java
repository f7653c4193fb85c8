/*
 * Replacement for com.github.satoshun.reactivex.webview (RxWebView), which Maven Central does not serve.
 * Written from the project's callers: a page finished loading.
 */
package com.github.satoshun.reactivex.webview.data;

public class OnPageFinished implements RxWebViewClientData {
}
