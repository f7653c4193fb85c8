/*
 * Hosts the QR login screen and turns Android lifecycle callbacks and sign-in requests into Rx
 * streams that the injected presenter subscribes to. onCreate emits any deep link, then the
 * camera-init intent, binds the view and the presenter, and then signals that the view exists.
 * Most streams are BehaviorSubjects, so values emitted before presenter.bindEvents still reach the
 * presenter when it subscribes. The view calls back into signIn, showDeviceNickname and
 * showCampaignSelectActivity, which either feed the sign-in stream or leave this screen.
 */
package com.prisavo.mobile.activity.credentials.qrLogin.mvp;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;

import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.credentials.qrLogin.Intents;
import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityContract;
import com.prisavo.mobile.activity.deviceNickname.mvp.DeviceNicknameActivity;
import com.prisavo.mobile.base.activity.BaseActivity;
import com.prisavo.mobile.util.Utils;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ScanQRActivity extends BaseActivity implements ScanQRActivityContract.Context {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills presenter and view before anything below uses them; dagger.android expects this
        // call before super.onCreate.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // While this screen is shown, the hardware volume keys adjust the media stream rather than
        // the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        Uri uri = getIntent().getData();
        // The link is stored in a BehaviorSubject before the presenter subscribes, so
        // processDeeplink still receives it and the presenter's takeUntil(onDeeplink) sees it at
        // once.
        if (uri != null) {
            deeplinkSubject.onNext(new Intents.DeeplinkIntent(uri));
        }
        // Emitted before bindEvents and replayed to the presenter when it subscribes.
        onCreateObservable.onNext(new Intents.InitCameraSourceIntent());
        // Content is set before bindEvents because the presenter subscribes to the view's bound
        // widgets.
        setContentView(view.bindView());
        presenter.bindEvents();
        // The presenter combines this signal with surface creation to start the camera.
        onViewCreatedObservable.onNext(Utils.STATIC_OBJECT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumeObservable.onNext(Utils.STATIC_OBJECT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause pushes a stop request, which the presenter sends to the camera manager.
        onPauseObservable.onNext(new Intents.StopCameraIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter events are cleared first, then the view bindings are released, reversing the
        // order used in onCreate.
        presenter.clearEvents();
        view.unbindView();
    }

    @Inject ScanQRActivityContract.Presenter presenter;
    @Inject ScanQRActivityContract.View view;

    public static final java.lang.String TAG = "ScanQRActivity";

    private final BehaviorSubject<Intents.InitCameraSourceIntent> onCreateObservable = BehaviorSubject.create();
    private final BehaviorSubject<Object> onViewCreatedObservable = BehaviorSubject.create();
    private final BehaviorSubject<Object> onResumeObservable = BehaviorSubject.create();
    private final BehaviorSubject<Intents.StopCameraIntent> onPauseObservable = BehaviorSubject.create();
    /**
     * Unlike the lifecycle subjects, this does not replay, so a sign-in request reaches only
     * current subscribers and is never repeated on a later subscription.
     */
    private final PublishSubject<Intents.SignInIntent> signInSubject = PublishSubject.create();
    private final BehaviorSubject<Intents.DeeplinkIntent> deeplinkSubject = BehaviorSubject.create();

    public static Intent create(Context context) {
        return new Intent(context, ScanQRActivity.class);
    }

    @Override
    public void signIn(String token, String code) {
        signInSubject.onNext(new Intents.SignInIntent(token, code));
    }

    @Override
    public void showCampaignSelectActivity() {
        Intent campaignsIntent = CampaignsActivity.create(this, TAG);
        // NEW_TASK with CLEAR_TASK makes the campaign screen the root of a fresh task, so Back
        // cannot return to the scanner or earlier screens.
        campaignsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(campaignsIntent);
        finish();
    }

    @Override
    public void showDeviceNickname(String code) {
        Intent deviceNicknameIntent = DeviceNicknameActivity.create(this);
        // code is the "accountId/enrollCode" string built by the transformer.
        deviceNicknameIntent.putExtra(DeviceNicknameActivity.EXTRA_ENROLL_CODE, code);
        startActivity(deviceNicknameIntent);
        finish();
    }

    @Override
    public Observable<Intents.InitCameraSourceIntent> onCreateOccurred() {
        return onCreateObservable;
    }

    @Override
    public Observable<Object> onCreateViewOccurred() {
        return onViewCreatedObservable;
    }

    @Override
    public Observable<Object> onResumeOccurred() {
        return onResumeObservable;
    }

    @Override
    public Observable<Intents.StopCameraIntent> onPauseOccurred() {
        return onPauseObservable;
    }

    @Override
    public Observable<Intents.SignInIntent> onSignIn() {
        return signInSubject;
    }

    @Override
    public Observable<Intents.DeeplinkIntent> onDeeplink() {
        return deeplinkSubject;
    }

}
