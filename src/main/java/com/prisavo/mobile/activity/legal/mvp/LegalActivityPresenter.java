/*
 * Turns the View's click streams into navigation. A back click finishes the activity, and a click
 * on the privacy and terms link opens a web page titled with the legal string at the
 * terms-and-privacy URL. Both subscriptions go into the inherited compositeDisposable so they can
 * be cleared together.
 */
package com.prisavo.mobile.activity.legal.mvp;

import android.content.res.Resources;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.legal.LegalActivityContract;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LegalActivityPresenter extends BasePresenter implements LegalActivityContract.Presenter {
    private LegalActivityContract.Context context;
    private LegalActivityContract.View view;
    private Resources resources;

    @Inject
    public LegalActivityPresenter(LegalActivityContract.Context context, LegalActivityContract.View view,
            Resources resources) {
        this.context = context;
        this.view = view;
        this.resources = resources;
    }

    @Override
    public void bindEvents() {
        // bindEvents should run once per View, because a second call adds duplicate subscriptions
        // and each click would then act twice.
        compositeDisposable.add(subscribeBackClicked());
        compositeDisposable.add(subscribePrivacyAndTermsClicked());
    }

    private Disposable subscribeBackClicked() {
        return view.backClick()
                .subscribe(o -> context.finishActivity());
    }

    private Disposable subscribePrivacyAndTermsClicked() {
        // Both strings are read from resources at click time, so they follow the configuration
        // current at that moment.
        return view.privacyAndTermsClick()
                .subscribe(o -> context.showWebViewActivity(resources.getString(R.string.legal), resources.getString(R.string.url_terms_and_privacy)));
    }
}
