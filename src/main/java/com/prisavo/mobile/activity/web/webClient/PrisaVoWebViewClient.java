package com.prisavo.mobile.activity.web.webClient;

import android.webkit.WebViewClient;

/**
 * The web screen's client; RxWebViewClient wraps it and reports its page events as a stream.
 */
public class PrisaVoWebViewClient extends WebViewClient {
}
