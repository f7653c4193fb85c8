/*
 * Drives the guest web screen from view events. bindEvents subscribes to the page, link, survey
 * and button streams the view exposes, and reacts by toggling visibility, loading URLs, setting
 * the result or finishing. All subscriptions go into one composite, so clearEvents drops them
 * together. initialize must run before a full-code survey event so that the stored barcode is set.
 */
package com.prisavo.mobile.activity.guest.activity.web.presenter;

import android.content.res.Resources;
import android.widget.Toast;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.activity.web.view.GuestWebViewActivityContext;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GuestWebViewActivityPresenterImpl implements GuestWebViewActivityPresenter {

    @Inject Resources resources;

    private GuestWebViewActivityContext mView;

    /**
     * Lives as long as the presenter; clear() in clearEvents empties it but leaves it usable, so
     * bindEvents can be called again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Stays null until initialize runs; it is sent back alongside the full code in the activity
     * result.
     */
    private String mBarcode;

    @Inject
    public GuestWebViewActivityPresenterImpl(GuestWebViewActivityContext view) {
        mView = view;
    }

    @Override
    public void initialize(String barcode) {
        mBarcode = barcode;
    }

    @Override
    public void bindEvents() {
        compositeDisposable.add(subscribePageFinished());
        compositeDisposable.add(subscribeShouldOverrideUrlLoading());
        compositeDisposable.add(subscribeFinishSurvey());
        compositeDisposable.add(subscribeFinishSurveyFullCode());
        compositeDisposable.add(subscribeNextClick());
    }

    @Override
    public void clearEvents() {
        compositeDisposable.clear();
    }

    private Disposable subscribePageFinished() {
        // Every finished page load, not only the first, sets the spinner hidden and the page
        // visible again.
        return mView.pageFinished().subscribe(onPageFinished -> {
            mView.showProgressBar(false);
            mView.showWebView(true);
        });
    }

    private Disposable subscribeShouldOverrideUrlLoading() {
        return mView.shouldOverrideUrlLoading().subscribe(shouldOverrideUrlLoading -> {
            String url = shouldOverrideUrlLoading.getUrl();
            // Loads the requested URL into this same view.
            mView.loadUrl(url);
        });
    }

    private Disposable subscribeFinishSurvey() {
        return mView.finishSurvey().subscribe(finishSurvey -> {
            // Leaves the activity result as it was before finishing, so the caller gets the
            // cancelled default set by the activity.
            mView.showToast(resources.getString(R.string.guest_survey_thank_you), Toast.LENGTH_SHORT);
            mView.finishActivity();
        });
    }

    private Disposable subscribeFinishSurveyFullCode() {
        return mView.finishSurveyFullCode().subscribe(finishSurveyFullCode -> {
            mView.setResultSurveyFinishedFullCode(mBarcode, finishSurveyFullCode.getFullCode());
            mView.finishActivity();
        });
    }

    private Disposable subscribeNextClick() {
        return mView.nextClick().subscribe(v -> mView.finishActivity());
    }
}
