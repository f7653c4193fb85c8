/*
 * View contract the presenter drives. It has commands that change visibility, load pages, set the
 * result and finish, plus Rx streams for page, link, JavaScript survey and button events.
 */
package com.prisavo.mobile.activity.guest.activity.web.view;

import com.prisavo.mobile.base.view.BaseContext;
import com.prisavo.mobile.util.rx.javascript.FinishSurvey;
import com.prisavo.mobile.util.rx.javascript.FinishSurveyFullCode;
import com.github.satoshun.reactivex.webview.data.OnPageFinished;
import com.github.satoshun.reactivex.webview.data.OnReceivedError;
import com.github.satoshun.reactivex.webview.data.ShouldOverrideUrlLoading;

import io.reactivex.Observable;

public interface GuestWebViewActivityContext extends BaseContext {

    void showProgressBar(boolean show);

    void showWebView(boolean show);

    void loadUrl(String url);

    /**
     * Replaces any earlier result with an OK result holding both codes; it does not close the
     * screen.
     */
    void setResultSurveyFinishedFullCode(String barcode, String fullCode);

    void finishActivity();

    Observable<OnPageFinished> pageFinished();

    Observable<ShouldOverrideUrlLoading> shouldOverrideUrlLoading();

    Observable<OnReceivedError> receivedError();

    Observable<FinishSurvey> finishSurvey();

    Observable<FinishSurveyFullCode> finishSurveyFullCode();

    Observable<Object> nextClick();
}
