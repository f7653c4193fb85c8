/*
 * Runs the capture screen as a single state loop. Each UI or lifecycle event stream from the
 * context becomes an intent and passes through the matching transformer operator, which yields
 * Partial state changes. All partial streams are merged and folded by reducer, starting from the
 * state that transformer.main() supplies, and every resulting CaptureActivityState is rendered on
 * the Android main thread. The one subscription goes into compositeDisposable, which comes from
 * BasePresenter. Several streams gate on more than one source: camera start, overlay sizing, and
 * location all depend on surface or camera readiness.
 */
package com.prisavo.mobile.activity.camera.photo.mvi;

import com.prisavo.mobile.activity.camera.photo.CaptureActivityContract;
import com.prisavo.mobile.activity.camera.photo.CaptureActivityState;
import com.prisavo.mobile.activity.camera.photo.Intents;
import com.prisavo.mobile.activity.camera.photo.Partial;
import com.prisavo.mobile.base.presenter.BasePresenter;
import com.prisavo.mobile.manager.VideoRecorder;
import com.prisavo.mobile.manager.camera.FZCameraManager;
import com.prisavo.mobile.util.rx.texture.SurfaceTextureAvailableEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrisaVoCapturePresenter extends BasePresenter implements CaptureActivityContract.Presenter{
    private final CaptureActivityContract.Context context;
    private final CaptureActivityContract.Transformer transformer;
    private final FZCameraManager cameraManager;
    private final CaptureModel captureModel;
    private final VideoRecorder videoRecorder;

    @Inject
    public PrisaVoCapturePresenter(CaptureActivityContract.Context context,
                                   CaptureActivityContract.Transformer transformer,
                                   FZCameraManager cameraManager, CaptureModel captureModel,
                                   VideoRecorder videoRecorder) {
        this.context = context;
        this.transformer = transformer;
        this.cameraManager = cameraManager;
        this.captureModel = captureModel;
        this.videoRecorder = videoRecorder;
    }

    /**
     * Must be called once the context can supply its event streams. Each call adds another full
     * subscription.
     */
    @Override
    public void bindEvents() {
        // combineLatest waits until both the surface and a resume have emitted, and then emits
        // again whenever either one does. For example, surface ready then resume starts the
        // camera, and a later pause then resume starts it again with the last texture view.
        final Observable<Partial> startCamera = Observable.combineLatest(this.context.surfaceReady(),this.context.onResumeOccurred(),((SurfaceTextureAvailableEvent event, Object o) -> {
            return new Intents.StartCameraIntent(event.textureView);
        })).compose(this.transformer.startCamera());

        final Observable<Partial> changeOverlay =
                Observable.combineLatest(
                        this.context.overlaySizeChanged().filter((intent)-> intent.getWidth() > 0&& intent.getHeight() >0),
                        cameraManager.getCameraReadyEvent(),
                        context.orientationChanged().startWith(new Intents.OrientationChangeIntent(this.context.getCurrentOrientation())),
                        (intent, o,intent2)->
                                new Intents.OverlayChangeIntent(intent.getWidth(),intent.getHeight(),intent2.getOrientation())
                ).compose(this.transformer.overlayChange());

        final Observable hideModeMenuClick =
                context.rootClick()
                        .compose(transformer.hideModeMenu());

        final Observable resizeSurface =
                context.surfaceContainerChanged()
                        .take(1)
                        .compose(transformer.resizeSurface());

        final Observable<Partial> stopCamera =
                this.context.onPauseOccurred()
                .map(o-> new Intents.StopCameraIntent())
                        .compose(transformer.stopCamera());

        final Observable<Partial> changeOrientation =
                context.orientationChanged()
                .compose(transformer.orientationChange());

        // Emits only when the camera becomes ready, carrying the latest location. A ready event
        // that comes before any location is dropped, and location updates by themselves emit
        // nothing.
        final Observable<Partial> changeLocation = cameraManager.getCameraReadyEvent()
                .withLatestFrom(context.locationChanged(), (o, intent) -> intent)
                .compose(this.transformer.changeLocation());

        final Observable<Partial> checkIfNeedToSelectGuestFirst =
                context.onCreateOccurred()
                .compose(transformer.checkIfNeedToSelectGuestFirst());

        final Observable<Partial> getMediaCount = context.onCreateOccurred()
                .compose(transformer.getMediaCount());

        final Observable<Partial> getCaptureModes = context.onCreateOccurred()
                .compose(transformer.captureModesChanged());

        final Observable<Partial> showMenu =
                context.showCaptureModesClick()
                        .compose(this.transformer.showCaptureModes());

        // The three mode clicks share switchCaptureMode, applied separately to each stream.
        // Nothing here marks which mode was clicked beyond the items each stream emits.
        final Observable<Partial> switchToPhoto =
                context.switchToPhotoClick()
                        .compose(this.transformer.switchCaptureMode());

        final Observable<Partial> switchToAnimation =
                context.switchToAnimationClick()
                        .compose(this.transformer.switchCaptureMode());

        final Observable<Partial> switchToVideo =
                context.switchToVideoClick()
                        .compose(this.transformer.switchCaptureMode());

        final Observable<Partial> pickFromLibrary =
                context.pickFromGalleryClick()
                        .compose(this.transformer.pickFromGallery());

        final Observable<Partial> swapCamera =
                context.swapCameraClick()
                        .compose(this.transformer.swapCamera());

        final Observable<Partial> toggleFlash =
                context.toggleFlashClick()
                        .compose(this.transformer.toggleFlash());

        final Observable<Partial> showSettings =
                context.showSettingsClick()
                        .compose(this.transformer.showSettings());

        final Observable<Partial> showMedia =
                context.showMediaReviewClick()
                        .compose(this.transformer.showMediaReview());

        final Observable<Partial> nextClick =
                context.nextClick()
                        .compose(transformer.next());


        final Observable<Partial> focusClick =
                context.focusClick()
                        .compose(transformer.focus());

        final Observable<Partial> loadForegroundAnimationOverlay =
                context.loadForegroundAnimationOverlay().compose(transformer.loadForegroundAnimationOverlay());

        // Reaching the recorder's maximum duration counts as a capture click, but only while
        // captureModel reports recording as started or resumed. The class check is exact, so
        // subclasses of the limit event do not match.
        final Observable capture =
                Observable.merge(
                        context.captureClick(),
                        videoRecorder.onVideoRecorderEvent()
                                .filter(event -> event.getClass() == VideoRecorder.MaxDurationLimitReachedVideoRecorderEvent.class)
                                .filter(event -> captureModel.isVideoRecordingStarted() || captureModel.isVideoRecordingResumed())
                                .map(event-> new Intents.CaptureIntent()))
                        .compose(transformer.capture());

        // merge subscribes to the streams in list order. That order only affects items emitted
        // synchronously at subscription, and after that items interleave by the time they arrive.
        List<Observable<Partial>> intents = new ArrayList<>();
        intents.add(hideModeMenuClick);
        intents.add(resizeSurface);
        intents.add(startCamera);
        intents.add(stopCamera);
        intents.add(changeOrientation);
        intents.add(changeLocation);
        intents.add(changeOverlay);
        intents.add(checkIfNeedToSelectGuestFirst);
        intents.add(getMediaCount);
        intents.add(getCaptureModes);
        intents.add(showMenu);
        intents.add(switchToPhoto);
        intents.add(switchToAnimation);
        intents.add(switchToVideo);
        intents.add(pickFromLibrary);
        intents.add(swapCamera);
        intents.add(toggleFlash);
        intents.add(showSettings);
        intents.add(showMedia);
        intents.add(nextClick);
        intents.add(focusClick);
        intents.add(capture);
        intents.add(loadForegroundAnimationOverlay);

        final Observable<Partial> intentsStream = Observable.merge(intents);

        // scanWith calls transformer.main() for each subscription to get the initial state, emits
        // it first, and then applies every Partial to the previous state. The scan runs on
        // whatever thread emitted the Partial. Only rendering is moved to the main thread.
        Disposable presenterDisposable =
                intentsStream
                        .scanWith(this.transformer.main(), this::reducer)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(context::render);

        compositeDisposable.add(presenterDisposable);
    }

    /**
     * The Partial decides which fields of the old state it replaces, and the result becomes the
     * next state the scan passes on.
     */
    private CaptureActivityState reducer(CaptureActivityState old, Partial newState) {
        return newState.merge(old);
    }
}
