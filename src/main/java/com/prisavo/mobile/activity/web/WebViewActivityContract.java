/*
 * Defines the three roles of the in-app web screen. The Context is the hosting activity, which
 * opens email or dialer apps and finishes itself. The View wraps the web page and exposes its
 * events as RxJava streams. The Presenter receives the title and URL, then reacts to those
 * streams.
 */
package com.prisavo.mobile.activity.web;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;
import com.github.satoshun.reactivex.webview.data.OnPageFinished;
import com.github.satoshun.reactivex.webview.data.ShouldOverrideUrlLoading;
import com.github.satoshun.reactivex.webview.data.ShouldOverrideUrlLoadingWebResourceRequest;

import io.reactivex.Observable;

public interface WebViewActivityContract {
    interface Context {
        void showEmailActivity(String email);
        void showDialActivity(String num);
        void finishActivity();
        Observable<Object> onCreateOccurred();
    }
    interface View extends NewBaseView {
        void setTitle(String title);
        void loadUrl(String url);
        void showProgressBar(boolean show);
        Observable<Object> backClick();
        Observable<OnPageFinished> pageFinished();
        Observable<ShouldOverrideUrlLoadingWebResourceRequest> shouldOverrideUrlLoadingWebSourceRequest();
        Observable<ShouldOverrideUrlLoading> shouldOverrideUrlLoading();
    }
    interface Presenter extends EventsListener {
        void initialize(String title, String url);
    }
}
