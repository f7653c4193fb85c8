/*
 * Inflates the scanner layout, exposes the back and swap clicks, surface events and a canScan flag
 * as streams, and renders each state by playing beeps, showing toasts or telling the activity to
 * navigate. canScan closes the loop with the transformer: it starts true, turns false when a code
 * is detected, and turns true again after a failure or error, which restarts detection.
 */
package com.prisavo.mobile.activity.credentials.qrLogin.mvp;

import android.hardware.Camera;
import android.media.MediaPlayer;
import android.view.SurfaceView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.credentials.qrLogin.Intents;
import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityContract;
import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityState;
import com.prisavo.mobile.base.view.BaseViewImpl;
import com.prisavo.mobile.util.rx.surface.RxSurface;
import com.prisavo.mobile.util.rx.surface.SurfaceCreatedEvent;
import com.prisavo.mobile.util.rx.surface.SurfaceDestroyedEvent;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class ScanQRActivityView extends BaseViewImpl implements ScanQRActivityContract.View {

    private ScanQRActivity scanActivity;

    @BindView(R.id.toolbar_btn_back) ImageButton btnBack;
    @BindView(R.id.guest_qr_img_swap_camera) ImageView imgSwapCamera;
    @BindView(R.id.view_scanner) SurfaceView scannerView;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    /**
     * Created as true so detection starts as soon as the presenter subscribes.
     */
    private final BehaviorSubject<Boolean> canScanSubject = BehaviorSubject.createDefault(true);

    private MediaPlayer successBeep;
    private MediaPlayer failedBeep;

    public ScanQRActivityView(ScanQRActivity activity) {
        super(activity);
        this.scanActivity = activity;
        init();
    }

    @Override
    protected void init() {
        inflate(getContext(), R.layout.activity_qr_login, this);
        // Binding must come first because setFrontCameraAvailability uses imgSwapCamera.
        unbinder = ButterKnife.bind(this);
        setFrontCameraAvailability();
        successBeep = MediaPlayer.create(getContext(), R.raw.scansuccessful);
        failedBeep = MediaPlayer.create(getContext(), R.raw.scanunsuccessful);
    }

    @Override
    public void render(ScanQRActivityState state) {
        // Each flag is checked on its own, so one state can trigger more than one of these
        // actions.
        if (state.getCodeDetected()) {
            // Sent before navigating, so the transformer's switchMap stops the detection loop.
            canScanSubject.onNext(false);
            successBeep.start();
            // A full enroll, meaning no stored token for the account, goes to device naming.
            // Otherwise sign-in uses the stored token.
            if (state.getFullEnroll()) {
                scanActivity.showDeviceNickname(state.getCode());
            } else {
                scanActivity.signIn(state.getToken(), state.getCode());
            }
        }
        if (state.getScanFailed()) {
            failedBeep.start();
            showToast(state.getErrorMessage(), Toast.LENGTH_SHORT);
            canScanSubject.onNext(true);
        }
        if (state.getShowError()) {
            showToast(state.getErrorMessage(), Toast.LENGTH_SHORT);
            canScanSubject.onNext(true);
        }
        if (state.getClose()) {
            scanActivity.finish();
        }
        if (state.getShowCampaigns()) {
            scanActivity.showCampaignSelectActivity();
        }
        // Visibility is set on every render, so any state without loading hides the progress bar.
        progressBar.setVisibility(state.isLoading() ? VISIBLE : GONE);
    }

    @Override
    public Observable<Intents.CloseIntent> closeClick() {
        return RxView.clicks(btnBack).map(o -> new Intents.CloseIntent());
    }

    @Override
    public Observable<SurfaceCreatedEvent> onSurfaceCreated() {
        // ofType splits the single surface-event stream into creation events here and destruction
        // events below.
        return RxSurface.surfaceAvailable(scannerView).ofType(SurfaceCreatedEvent.class);
    }

    @Override
    public Observable<Intents.StopCameraIntent> onSurfaceDestroyed() {
        return RxSurface.surfaceAvailable(scannerView).ofType(SurfaceDestroyedEvent.class)
                .map(surfaceDestroyedEvent -> new Intents.StopCameraIntent());
    }

    @Override
    public Observable<Intents.SwapCameraIntent> swapCameraClick() {
        return RxView.clicks(imgSwapCamera)
                .map(o -> new Intents.SwapCameraIntent(scannerView.getHolder()));
    }

    @Override
    public Observable<Boolean> canScan() {
        return canScanSubject;
    }

    /**
     * Checks every camera and shows the swap button only when a front-facing one exists.
     */
    private void setFrontCameraAvailability() {
        boolean hasFrontCam = false;
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                hasFrontCam = true;
            }
        }
        imgSwapCamera.setVisibility(hasFrontCam ? VISIBLE : GONE);
    }
}
