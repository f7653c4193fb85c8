/*
 * Replacement for com.github.satoshun.reactivex.webview (RxWebView), which Maven Central does not serve.
 * Written from the project's callers: installs a WebViewClient that passes each call on to the
 * given client (whose answers it returns) and emits it as an event.
 */
package com.github.satoshun.reactivex.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.satoshun.reactivex.webview.data.OnPageFinished;
import com.github.satoshun.reactivex.webview.data.OnReceivedError;
import com.github.satoshun.reactivex.webview.data.RxWebViewClientData;
import com.github.satoshun.reactivex.webview.data.ShouldOverrideUrlLoading;
import com.github.satoshun.reactivex.webview.data.ShouldOverrideUrlLoadingWebResourceRequest;

import io.reactivex.Observable;

public final class RxWebViewClient {
    private RxWebViewClient() {
    }

    /** While subscribed, the web view's client is a wrapper of the given one. */
    public static Observable<RxWebViewClientData> all(WebView webView, WebViewClient client) {
        return Observable.create(emitter -> {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    client.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    client.onPageFinished(view, url);
                    emitter.onNext(new OnPageFinished());
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    client.onReceivedError(view, errorCode, description, failingUrl);
                    emitter.onNext(new OnReceivedError());
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    client.onReceivedError(view, request, error);
                    emitter.onNext(new OnReceivedError());
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    boolean result = client.shouldOverrideUrlLoading(view, url);
                    emitter.onNext(new ShouldOverrideUrlLoading(url));
                    return result;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    boolean result = client.shouldOverrideUrlLoading(view, request);
                    emitter.onNext(new ShouldOverrideUrlLoadingWebResourceRequest(request));
                    return result;
                }
            });
            emitter.setCancellable(() -> webView.setWebViewClient(client));
        });
    }
}
