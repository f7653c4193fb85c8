/*
 * Hosts the guest QR scanner screen. It turns lifecycle callbacks, surface events and swap-camera
 * taps into observables that the injected presenter subscribes to, and it renders the resulting
 * state and plays the success or failure beep when asked. The presenter must be injected in
 * onAttach before bindEvents runs in onViewCreated. The lifecycle subjects are BehaviorSubjects,
 * so the onCreate signal emitted before that subscription is still replayed to it. The media
 * players live from onCreate until onDestroy.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrCodeIntents;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrState;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.QuestQrCodeFragmentContract;
import com.prisavo.mobile.base.fragment.BaseFragment;
import com.prisavo.mobile.util.Utils;
import com.prisavo.mobile.util.rx.surface.RxSurface;
import com.prisavo.mobile.util.rx.surface.SurfaceCreatedEvent;
import com.prisavo.mobile.util.rx.surface.SurfaceDestroyedEvent;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class GuestQrCodeFragment extends BaseFragment implements QuestQrCodeFragmentContract.MviView {

    public final static String TAG = "GuestQrCodeFragment";

    //region Binding
    @BindView(R.id.view_scanner)
    SurfaceView scannerView;
    @BindView(R.id.guest_qr_img_swap_camera)
    ImageView imgSwapCamera;
    //endregion

    //region Variable declaration
    @Inject
    QuestQrCodeFragmentContract.MviPresenter presenter;

    /**
     * Each subject emits a placeholder object per lifecycle call. A BehaviorSubject keeps the
     * latest value, so a subscriber added after onCreate still receives the create signal.
     */
    private BehaviorSubject<Object> onCreateObservable = BehaviorSubject.create();
    private BehaviorSubject<Object> onResumeObservable = BehaviorSubject.create();
    private BehaviorSubject<Object> onPauseObservable = BehaviorSubject.create();
    private MediaPlayer successBeep;
    private MediaPlayer failedBeep;
    //endregion

    public GuestQrCodeFragment() {
    }

    public static GuestQrCodeFragment newInstance() {
        return new GuestQrCodeFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the presenter field is set before any later
        // callback, such as onViewCreated, uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both players are created once per fragment and released in onDestroy.
        successBeep = MediaPlayer.create(getContext(), R.raw.scansuccessful);
        failedBeep = MediaPlayer.create(getContext(), R.raw.scanunsuccessful);

        // While this screen is shown, the hardware volume keys control the music stream.
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);

        onCreateObservable.onNext(Utils.STATIC_OBJECT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guest_qr_code, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        // Must follow the bind call, because swapCameraClick and the surface streams read the
        // bound views when the presenter builds its streams.
        presenter.bindEvents();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter combines this resume signal with a created surface to start the camera.
        onResumeObservable.onNext(Utils.STATIC_OBJECT);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The presenter maps each pause signal to a stop-camera intent.
        onPauseObservable.onNext(Utils.STATIC_OBJECT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        presenter.clearEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // After these releases, startScanSuccessSound and startScanFailedSound must not be called
        // again.
        successBeep.release();
        failedBeep.release();
    }

    @Override
    public void render(GuestQrState viewState) {
        // The camera button's visibility changes only when the state asks for the front-camera
        // result to be applied; otherwise the button keeps its last visibility. For example, a
        // refresh flag of true with no front camera sets GONE, which also removes the button from
        // layout.
        if (viewState.getRefreshFrontCameraAvailableState()) {
            imgSwapCamera.setVisibility(viewState.getFrontCameraAvailable() ? View.VISIBLE : View.GONE);
        }

        // A toast is shown for every rendered state that carries a scan message, and a second
        // toast is shown if the state also carries an error message.
        if (viewState.getScanMessage() != null) {
            showToast(viewState.getScanMessage(), Toast.LENGTH_SHORT);
        }

        if (viewState.getErrorMessage() != null) {
            showToast(viewState.getErrorMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void setResultOK() {
        // The transformer calls this after a code or scan has been saved.
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void startScanSuccessSound() {
        successBeep.start();
    }

    @Override
    public void startScanFailedSound() {
        failedBeep.start();
    }

    //region Rx Event
    @Override
    public Observable<Object> onCreateOccurred() {
        return onCreateObservable;
    }

    @Override
    public Observable<Object> onResumeOccurred() {
        return onResumeObservable;
    }

    @Override
    public Observable<Object> onPauseOccurred() {
        return onPauseObservable;
    }

    @Override
    public Observable<SurfaceCreatedEvent> onSurfaceCreated() {
        // Only surface-created events pass; they carry the holder that the presenter puts into the
        // start-camera intent.
        return RxSurface.surfaceAvailable(scannerView).ofType(SurfaceCreatedEvent.class);
    }

    @Override
    public Observable<GuestQrCodeIntents.StopCameraIntent> onSurfaceDestroyed() {
        // Each destroyed event becomes a stop-camera intent, so the camera is stopped once its
        // surface is gone.
        return RxSurface.surfaceAvailable(scannerView).ofType(SurfaceDestroyedEvent.class)
                .map(event -> new GuestQrCodeIntents.StopCameraIntent());
    }

    @Override
    public Observable<GuestQrCodeIntents.SwapCameraIntent> swapCameraClick() {
        // The surface holder is read at click time and carried in the intent, so the swapped
        // camera draws on the current surface.
        return RxView.clicks(imgSwapCamera)
                .map(__ -> new GuestQrCodeIntents.SwapCameraIntent(scannerView.getHolder()));
    }
    //endregion
}
