/*
 * Defines the contract between the capture screen, its presenter and the logic that reacts to user
 * actions. Context is the view side: it exposes each user action or lifecycle signal as an
 * Observable, receives a whole CaptureActivityState through render, and takes one-off navigation
 * and system calls. Transformer turns each typed Intents stream into a stream of Partial values
 * and supplies a starting state through main. Presenter adds nothing of its own beyond
 * EventsListener.
 */
package com.prisavo.mobile.activity.camera.photo;

import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.util.rx.texture.SurfaceTextureAvailableEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.concurrent.Callable;

import rx_activity_result2.Result;

public interface CaptureActivityContract {

    /**
     * Declares no members, so everything a presenter must offer comes from EventsListener.
     */
    interface Presenter extends EventsListener {

    }

    /**
     * Implemented by the view; PrisaVoCaptureActivityModule binds the PrisaVoCaptureActivity
     * instance itself to this type.
     */
    interface Context {

        /**
         * The lifecycle streams are typed as plain Object, so they signal that something happened
         * without a typed payload.
         */
        Observable<Object> onResumeOccurred();

        Observable<Object> onPauseOccurred();

        /**
         * Unlike the click streams, this emits an rx_activity_result2 Result typed to the capture
         * activity rather than an Intents value.
         */
        Observable<Result<PrisaVoCaptureActivity>> showGallery();

        Observable<Intents.CaptureIntent> captureClick();

        Observable<Intents.ToggleFlashIntent> toggleFlashClick();

        Observable<Intents.SwapCameraIntent> swapCameraClick();

        Observable<Intents.ShowSettingsIntent> showSettingsClick();

        Observable<Intents.ShowMediaReviewIntent> showMediaReviewClick();

        Observable<Intents.ShowCaptureModesIntent> showCaptureModesClick();

        /**
         * All three mode switches emit the same SwitchCaptureModeIntent type, so the target mode
         * has to travel inside the intent; the type alone does not tell which button fired.
         */
        Observable<Intents.SwitchCaptureModeIntent> switchToAnimationClick();

        Observable<Intents.SwitchCaptureModeIntent> switchToVideoClick();

        Observable<Intents.SwitchCaptureModeIntent> switchToPhotoClick();

        Observable<Intents.NextIntent> nextClick();

        Observable<Intents.HideModeMenuIntent> rootClick();

        Observable<Intents.LocationIntent> locationChanged();

        Observable<Intents.FocusIntent> focusClick();

        Observable<Intents.PickFromGalleryIntent> pickFromGalleryClick();

        /**
         * This is the only Context stream of InitialIntent, which is the input type shared by
         * captureModesChanged, getMediaCount and checkIfNeedToSelectGuestFirst.
         */
        Observable<Intents.InitialIntent> onCreateOccurred();

        Observable<Intents.LoadForegroundAnimationOverlay> loadForegroundAnimationOverlay();

        /**
         * Both surfaceContainerChanged and overlaySizeChanged emit ResizeViewIntent, which is the
         * input of resizeSurface, so their values cannot be told apart by type.
         */
        Observable<Intents.ResizeViewIntent> surfaceContainerChanged();

        Observable<Intents.ResizeViewIntent> overlaySizeChanged();

        Observable<Intents.OrientationChangeIntent> orientationChanged();

        Observable<SurfaceTextureAvailableEvent> surfaceReady();

        /**
         * Accepts only a complete CaptureActivityState, so any Partial values must be folded into
         * a full state before they reach the view.
         */
        void render(CaptureActivityState state);

        void showMediaReviewActivity(int selectedMediaIndex);

        void showSessionReviewActivity();

        void sendGalleryScanBroadcast(File file);

        void showGuestsActivity();

        void showSettingsActivity();

        void showGalleryImportActivity();

        void keepScreenOn(boolean keepOn);

        int getCurrentOrientation();
    }

    /**
     * Each method returns an RxJava ObservableTransformer from one Intents type to Partial, so it
     * can be applied with compose to the matching stream.
     */
    interface Transformer {

        /**
         * Returns a Callable rather than a state, so the initial CaptureActivityState is built
         * only when the caller invokes it.
         */
        Callable<CaptureActivityState> main();

        ObservableTransformer<Intents.InitialIntent, Partial> captureModesChanged();

        ObservableTransformer<Intents.InitialIntent, Partial> getMediaCount();

        ObservableTransformer<Intents.InitialIntent, Partial> checkIfNeedToSelectGuestFirst();

        ObservableTransformer<Intents.CaptureIntent, Partial> capture();

        ObservableTransformer<Intents.ResizeViewIntent, Partial> resizeSurface();

        ObservableTransformer<Intents.ToggleFlashIntent, Partial> toggleFlash();

        ObservableTransformer<Intents.SwapCameraIntent, Partial> swapCamera();

        ObservableTransformer<Intents.LoadForegroundAnimationOverlay, Partial> loadForegroundAnimationOverlay();

        ObservableTransformer<Intents.ShowSettingsIntent, Partial> showSettings();

        ObservableTransformer<Intents.ShowCaptureModesIntent, Partial> showCaptureModes();

        ObservableTransformer<Intents.ShowMediaReviewIntent, Partial> showMediaReview();

        ObservableTransformer<Intents.SwitchCaptureModeIntent, Partial> switchCaptureMode();

        ObservableTransformer<Intents.NextIntent, Partial> next();

        ObservableTransformer<Intents.HideModeMenuIntent, Partial> hideModeMenu();

        ObservableTransformer<Intents.OverlayChangeIntent, Partial> overlayChange();

        ObservableTransformer<Intents.LocationIntent, Partial> changeLocation();

        ObservableTransformer<Intents.FocusIntent, Partial> focus();

        ObservableTransformer<Intents.OrientationChangeIntent, Partial> orientationChange();

        ObservableTransformer<Intents.PickFromGalleryIntent, Partial> pickFromGallery();

        ObservableTransformer<Intents.StopCameraIntent, Partial> stopCamera();

        ObservableTransformer<Intents.StartCameraIntent, Partial> startCamera();
    }

}
