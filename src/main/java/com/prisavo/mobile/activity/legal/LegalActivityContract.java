/*
 * Declares the legal screen's roles: a View exposing back and privacy-and-terms clicks as streams,
 * a Context that opens a web page or closes the screen, and a Presenter wiring them together.
 */
package com.prisavo.mobile.activity.legal;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;

import io.reactivex.Observable;

public interface LegalActivityContract {
    interface View extends NewBaseView {
        Observable<Object> backClick();

        Observable<Object> privacyAndTermsClick();
    }

    interface Context {
        void showWebViewActivity(String title, String url);

        void finishActivity();
    }

    interface Presenter extends EventsListener {
    }
}
