/*
 * Wires the settings screen together and carries out its navigation. onCreate injects the
 * presenter and view, installs the view's root and lets the presenter subscribe. Only then does it
 * push one InitialIntent into the subject that onCreateOccurred exposes. onDestroy reverses this
 * by clearing presenter events and unbinding the view. The remaining contract methods each build
 * one intent and start a screen or a service, passing TAG as the caller tag where the target's
 * create takes one and clearing the task on session end and sign-out.
 */
package com.prisavo.mobile.activity.settings.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivity;
import com.prisavo.mobile.activity.landing.mvp.LandingActivity;
import com.prisavo.mobile.activity.legal.mvp.LegalActivity;
import com.prisavo.mobile.activity.settings.Intents;
import com.prisavo.mobile.activity.settings.SettingsActivityContract;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsActivity;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivity;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivity;
import com.prisavo.mobile.activity.upload.mvi.UploadQueueActivity;
import com.prisavo.mobile.activity.web.mvp.WebContextActivity;
import com.prisavo.mobile.base.activity.BaseActivity;
import com.prisavo.mobile.service.campaign.CampaignMediaDownloadService;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * Hosts the settings screen; the injected view is its content, the presenter drives it, and the
 * navigation calls of the contract open the other screens.
 */
public class SettingsActivity extends BaseActivity implements SettingsActivityContract.Context {

    public static final String TAG = "SettingsActivity";
    /**
     * Intent extra key under which create stores the caller's tag.
     */
    public static final String EXTRA_TAG = "tag";

    @Inject
    SettingsActivityContract.Presenter presenter;

    @Inject
    SettingsActivityContract.View view;

    /**
     * Replays the initial intent to the four transformers that subscribe to it.
     */
    private BehaviorSubject<Intents.InitialIntent> onCreateObservable = BehaviorSubject.create();

    public static Intent create(Context context, String tag) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra(EXTRA_TAG, tag);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first because the presenter and view fields are null until then, and
        // both are used two lines later.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(view.bindView());
        presenter.bindEvents();
        // Sent after bindEvents has subscribed; the subject would also replay this value to any
        // later subscriber, and a recreated activity emits a fresh one from its own subject.
        onCreateObservable.onNext(new Intents.InitialIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter events are cleared before the view is unbound, the reverse of the binding
        // order in onCreate.
        presenter.clearEvents();
        view.unbindView();
    }

    @Override
    public Observable<Intents.InitialIntent> onCreateOccurred() {
        return onCreateObservable;
    }

    @Override
    public void updateCurrentCampaignMedia() {
        startService(new Intent(this, CampaignMediaDownloadService.class));
    }

    /**
     * The active session was closed because its campaign is gone, so a campaign is chosen anew.
     */
    @Override
    public void endSession() {
        Intent intent = CampaignsActivity.create(this, TAG);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the campaign list
        // cannot return to settings or to earlier screens of the closed session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showLoginActivity() {
        Intent intent = LandingActivity.create(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showUploadQueueActivity() {
        startActivity(UploadQueueActivity.create(this, TAG));
    }

    @Override
    public void showPrintOptionsActivity() {
        startActivity(PrintOptionsActivity.create(this, TAG));
    }

    @Override
    public void showPhotoReviewOptionsActivity() {
        startActivity(PhotoReviewOptionsActivity.create(this, TAG));
    }

    @Override
    public void showGreenscrenOptionsActivity() {
        startActivity(GreenscreenOptionsActivity.create(this, TAG));
    }

    @Override
    public void showWebViewActivity(String title, String url) {
        // Title and URL go in as given under WebContextActivity's own extra keys, and no caller
        // tag is added.
        Intent intent = new Intent(this, WebContextActivity.class);
        intent.putExtra(WebContextActivity.EXTRA_TITLE, title);
        intent.putExtra(WebContextActivity.EXTRA_URL, url);
        startActivity(intent);
    }

    @Override
    public void showQRScanActivity() {
        startActivity(ScanQRActivity.create(this));
    }

    @Override
    public void showLegalActivity() {
        startActivity(new Intent(this, LegalActivity.class));
    }
}
