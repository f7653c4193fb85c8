/*
 * Custom view for the web screen. It inflates the layout, binds the toolbar, web view and progress
 * bar, and turns the web view's client callbacks into RxJava streams. One shared observable is
 * built from the web view and the supplied client during init. The page-finished stream and the
 * two URL-override streams each filter that observable by event type. The setters forward the
 * title, the URL and progress visibility to the bound widgets.
 */
package com.prisavo.mobile.activity.web.mvp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.web.WebViewActivityContract;
import com.prisavo.mobile.activity.web.webClient.PrisaVoWebViewClient;
import com.prisavo.mobile.base.view.BaseViewImpl;
import com.github.satoshun.reactivex.webview.RxWebViewClient;
import com.github.satoshun.reactivex.webview.data.OnPageFinished;
import com.github.satoshun.reactivex.webview.data.RxWebViewClientData;
import com.github.satoshun.reactivex.webview.data.ShouldOverrideUrlLoading;
import com.github.satoshun.reactivex.webview.data.ShouldOverrideUrlLoadingWebResourceRequest;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class WebViewActivityView extends BaseViewImpl implements WebViewActivityContract.View {

    @BindView(R.id.toolbar_btn_back)
    ImageButton btnBack;
    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.activity_webview_webview)
    WebView webView;
    @BindView(R.id.activity_webview_progress_bar)
    ProgressBar progressBar;

    private PrisaVoWebViewClient webViewClient;
    /**
     * Carries every web client event of every type; the typed streams below are filtered views of
     * this one.
     */
    private Observable<RxWebViewClientData> webViewObservable;

    public WebViewActivityView(Context context, PrisaVoWebViewClient webViewClient) {
        super(context);
        // Assigned before init, because init builds the client stream from this field.
        this.webViewClient = webViewClient;
        init();
    }

    public WebViewActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WebViewActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void init() {
        super.init();
        inflate(getContext(), R.layout.activity_webview, this);
        // Binding must come before the webView calls below; until then the bound fields are null.
        unbinder = ButterKnife.bind(this);
        // Pages shown in this view may run JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // share lets the three typed streams subscribe without each starting its own connection to
        // the client. That connection is made when the first subscriber arrives and dropped when
        // the last one leaves.
        webViewObservable = RxWebViewClient.all(webView, webViewClient).share();
    }

    @Override
    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void showProgressBar(boolean show) {
        // false uses GONE, so the hidden bar also gives up its layout space rather than just
        // becoming invisible.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public Observable<Object> backClick() {
        return RxView.clicks(btnBack);
    }

    @Override
    public Observable<OnPageFinished> pageFinished() {
        return webViewObservable.ofType(OnPageFinished.class);
    }

    @Override
    public Observable<ShouldOverrideUrlLoadingWebResourceRequest> shouldOverrideUrlLoadingWebSourceRequest() {
        return webViewObservable.ofType(ShouldOverrideUrlLoadingWebResourceRequest.class);
    }

    @Override
    public Observable<ShouldOverrideUrlLoading> shouldOverrideUrlLoading() {
        return webViewObservable.ofType(ShouldOverrideUrlLoading.class);
    }
}
