/*
 * Routes the activity's lifecycle streams and the view's UI streams through the transformer into
 * Partial results, folds them into one ScanQRActivityState, and renders each state on the main
 * thread. bindEvents must run after the view's widgets are bound. Its single subscription is added
 * to compositeDisposable from BasePresenter.
 */
package com.prisavo.mobile.activity.credentials.qrLogin.mvp;

import com.prisavo.mobile.activity.credentials.qrLogin.Intents;
import com.prisavo.mobile.activity.credentials.qrLogin.Partial;
import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityContract;
import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityState;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ScanQRActivityPresenter extends BasePresenter implements ScanQRActivityContract.Presenter {

    private ScanQRActivityContract.Context context;
    private ScanQRActivityContract.Transformer transformer;
    private ScanQRActivityContract.View view;

    public ScanQRActivityPresenter(ScanQRActivityContract.Context context,
                                   ScanQRActivityContract.Transformer transformer,
                                   ScanQRActivityContract.View view) {
        this.context = context;
        this.transformer = transformer;
        this.view = view;
    }

    @Override
    public void bindEvents() {
        Observable<Partial> close = view.closeClick().compose(transformer.close());

        // onDeeplink replays a stored link on subscription, so when the activity was opened by a
        // link, takeUntil ends the camera streams before they emit and only processDeeplink runs.
        Observable<Partial> initCameraSource = context.onCreateOccurred()
                .takeUntil(context.onDeeplink())
                .compose(transformer.initCameraSource());
        Observable<Partial> swapCameras = view.swapCameraClick()
                .compose(transformer.swapCamera());
        Observable<Partial> detectBarcode = view.canScan()
                .compose(transformer.barcodeDetected());

        // The camera starts only once both the content view exists and a surface is available.
        // combineLatest emits again for every new surface, and only the surface event is kept.
        Observable<Partial> startCamera = Observable.combineLatest(context.onCreateViewOccurred(), view.onSurfaceCreated(), (o, event) -> event)
                .map(surfaceCreatedEvent -> new Intents.StartCameraIntent(surfaceCreatedEvent.surfaceHolder))
                .takeUntil(context.onDeeplink())
                .compose(transformer.startCamera());
        Observable<Partial> stopCameraOnPause = context.onPauseOccurred()
                .takeUntil(context.onDeeplink())
                .compose(transformer.stopCamera());
        // Duplicates swapCameras; RxView.clicks keeps one listener per view, so this later
        // subscription replaces the first one's and each swap click is handled once.
        Observable<Partial> swapCamerasSwapCameras = view.swapCameraClick()
                .compose(transformer.swapCamera());
        Observable<Partial> stopCameraOnDestroy = view.onSurfaceDestroyed()
                .takeUntil(context.onDeeplink())
                .compose(transformer.stopCamera());

        // Sign-in has no takeUntil because both scanned codes and deep links can lead to it.
        Observable<Partial> signIn = context.onSignIn().compose(transformer.signIn());
        // The link is handled 1.5 s later, and by default delay moves it to RxJava's computation
        // scheduler.
        Observable<Partial> processDeeplink = context.onDeeplink()
                .delay(1500, TimeUnit.MILLISECONDS)
                .compose(transformer.processDeeplink());

        List<Observable<Partial>> streams = new ArrayList<>();
        streams.add(close);
        streams.add(initCameraSource);
        streams.add(swapCameras);
        streams.add(detectBarcode);
        streams.add(startCamera);
        streams.add(stopCameraOnPause);
        streams.add(swapCamerasSwapCameras);
        streams.add(stopCameraOnDestroy);
        streams.add(signIn);
        streams.add(processDeeplink);

        // scanWith calls initial() on each subscription and emits that seed first, so the view
        // renders a default state at once. Each Partial is then merged into the previous state.
        // observeOn is needed because the transformers work on the io and single schedulers.
        Disposable disposable = Observable.merge(streams)
                .scanWith(transformer.initial(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scanQRActivityState -> view.render(scanQRActivityState));

        compositeDisposable.add(disposable);
    }

    /**
     * The Partial decides which fields of the previous state it overwrites.
     */
    private ScanQRActivityState reducer(ScanQRActivityState state, Partial partial) {
        return partial.merge(state);
    }

}
