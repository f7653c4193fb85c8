/*
 * Hosts a survey page in a WebView and exposes its events as Rx streams for the presenter.
 * onCreate injects, binds the views, builds shared page and JavaScript event streams, lets the
 * presenter subscribe, clears cookies, and then loads the URL taken from the intent. It first sets
 * a cancelled result carrying the barcode, which is replaced by an OK result only on a full-code
 * finish. onDestroy drops the presenter's subscriptions.
 */
package com.prisavo.mobile.activity.guest.activity.web.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.activity.web.presenter.GuestWebViewActivityPresenter;
import com.prisavo.mobile.base.activity.BaseActivity;
import com.prisavo.mobile.util.rx.javascript.FinishSurvey;
import com.prisavo.mobile.util.rx.javascript.FinishSurveyFullCode;
import com.prisavo.mobile.util.rx.javascript.RxJavascriptInterface;
import com.github.satoshun.reactivex.webview.RxWebViewClient;
import com.github.satoshun.reactivex.webview.data.OnPageFinished;
import com.github.satoshun.reactivex.webview.data.OnReceivedError;
import com.github.satoshun.reactivex.webview.data.RxWebViewClientData;
import com.github.satoshun.reactivex.webview.data.ShouldOverrideUrlLoading;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GuestWebContextActivity extends BaseActivity implements GuestWebViewActivityContext {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_BARDCODE = "code";

    /**
     * Name passed together with the web view to RxJavascriptInterface.finishSurvey when the survey
     * event stream is built.
     */
    public static final String JAVASCRIPT_INTERFACE_NAME = "Android";

    @BindView(R.id.activity_guest_webview_title)
    TextView txtTitle;

    @BindView(R.id.activity_guest_webview_btn_next)
    ImageButton btnNext;

    @BindView(R.id.activity_guest_webview)
    WebView webView;

    @BindView(R.id.activity_guest_webview_progress_bar)
    ProgressBar progressBar;

    @Inject GuestWebViewActivityPresenter presenter;

    private WebViewClient webViewClient;

    private Observable<RxWebViewClientData> webViewObservable;

    private Observable<FinishSurvey> javascriptObservable;

    public GuestWebContextActivity() {
        super();

        webViewClient = new WebViewClient();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter field is already set when the base
        // class and the steps below run.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_webview);

        // Views must be bound here, before the streams are built, because both stream builders
        // take webView.
        ButterKnife.bind(this);

        final String title = getIntent().getStringExtra(EXTRA_TITLE);
        final String url = getIntent().getStringExtra(EXTRA_URL);
        final String barcode = getIntent().getStringExtra(EXTRA_BARDCODE);

        // share() lets the several streams below use one client and one bridge rather than
        // installing one per subscriber.
        webViewObservable = RxWebViewClient.all(webView, webViewClient).share();
        javascriptObservable = RxJavascriptInterface.finishSurvey(webView, JAVASCRIPT_INTERFACE_NAME).share();

        // The streams above must exist first: bindEvents calls pageFinished() and the other
        // getters, which read webViewObservable and javascriptObservable and would throw
        // NullPointerException if either were still null. initialize also runs before bindEvents,
        // so the barcode is stored before any handler can read it.
        presenter.initialize(barcode);
        presenter.bindEvents();

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSaveFormData(false);

        // Clears stored cookies before the first load. API 21 and up use the callback forms; older
        // releases use the deprecated synchronous calls.
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(null);
            cookieManager.removeSessionCookies(null);
        } else {
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
        }

        txtTitle.setText(title);
        // Loading happens after bindEvents, so the first page-finished event and any link override
        // are already observed.
        loadUrl(url);

        // Default result for every exit: the thank-you finish and the next button both return
        // RESULT_CANCELED with the barcode, unless setResultSurveyFinishedFullCode replaces it
        // first.
        Intent result = new Intent();
        result.putExtra(EXTRA_BARDCODE, barcode);
        setResult(Activity.RESULT_CANCELED, result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposes the presenter's subscriptions; with no subscribers left, the shared streams
        // also dispose their upstream.
        presenter.clearEvents();
    }

    @Override
    public void showProgressBar(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWebView(boolean show) {
        webView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void setResultSurveyFinishedFullCode(String barcode, String fullCode) {
        Intent result = new Intent();
        result.putExtra(EXTRA_BARDCODE, barcode);
        // Example: barcode "A1" and full code "X" produce RESULT_OK with extras code="A1" and
        // full_code="X".
        result.putExtra("full_code", fullCode);
        setResult(Activity.RESULT_OK, result);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public Observable<OnPageFinished> pageFinished() {
        return webViewObservable.ofType(OnPageFinished.class);
    }

    @Override
    public Observable<ShouldOverrideUrlLoading> shouldOverrideUrlLoading() {
        return webViewObservable.ofType(ShouldOverrideUrlLoading.class);
    }

    @Override
    public Observable<OnReceivedError> receivedError() {
        return null;
    }

    @Override
    public Observable<FinishSurvey> finishSurvey() {
        // Drops full-code events so that each JavaScript event reaches exactly one of finishSurvey
        // and finishSurveyFullCode.
        return javascriptObservable.filter(event -> !(event instanceof FinishSurveyFullCode));
    }

    @Override
    public Observable<FinishSurveyFullCode> finishSurveyFullCode() {
        return javascriptObservable.ofType(FinishSurveyFullCode.class);
    }

    @Override
    public Observable<Object> nextClick() {
        return RxView.clicks(btnNext);
    }
}
