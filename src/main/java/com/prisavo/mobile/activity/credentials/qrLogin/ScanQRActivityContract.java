/*
 * Declares the four roles of the QR scan screen in a reactive intent-and-state style. View exposes
 * surface and click events as Observables and draws a ScanQRActivityState. Context exposes
 * lifecycle, deeplink and sign-in events plus navigation calls. Transformer turns each intent type
 * into Partial results that start from a supplied initial state. Presenter adds no methods of its
 * own beyond EventsListener.
 */
package com.prisavo.mobile.activity.credentials.qrLogin;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;
import com.prisavo.mobile.util.rx.surface.SurfaceCreatedEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public interface ScanQRActivityContract {

    interface View extends NewBaseView {

        Observable<SurfaceCreatedEvent> onSurfaceCreated();

        /**
         * Emits the same StopCameraIntent type as Context.onPauseOccurred, so a lost surface and a
         * paused screen can both feed the single stopCamera transformer.
         */
        Observable<Intents.StopCameraIntent> onSurfaceDestroyed();

        Observable<Intents.CloseIntent> closeClick();

        /**
         * The Boolean values emitted here match the input type of Transformer.barcodeDetected.
         */
        Observable<Boolean> canScan();

        Observable<Intents.SwapCameraIntent> swapCameraClick();

        void render(ScanQRActivityState state);

    }

    interface Presenter extends EventsListener {

    }

    interface Context {

        Observable<Intents.InitCameraSourceIntent> onCreateOccurred();

        Observable<Object> onResumeOccurred();

        Observable<Intents.StopCameraIntent> onPauseOccurred();

        void showCampaignSelectActivity();

        void showDeviceNickname(String code);

        Observable<Intents.DeeplinkIntent> onDeeplink();

        Observable<Object> onCreateViewOccurred();

        Observable<Intents.SignInIntent> onSignIn();

        void signIn(String token, String code);
    }

    interface Transformer {
        /**
         * Returned as a Callable, so the starting state is built each time it is asked for rather
         * than fixed once. This is the seed form that RxJava's scanWith accepts.
         */
        Callable<ScanQRActivityState> initial();

        ObservableTransformer<Intents.InitCameraSourceIntent, Partial> initCameraSource();

        ObservableTransformer<Intents.StartCameraIntent, Partial> startCamera();

        ObservableTransformer<Intents.StopCameraIntent, Partial> stopCamera();

        ObservableTransformer<Intents.CloseIntent, Partial> close();

        ObservableTransformer<Boolean, Partial> barcodeDetected();

        ObservableTransformer<Intents.SignInIntent, Partial> signIn();

        ObservableTransformer<Intents.DeeplinkIntent, Partial> processDeeplink();

        ObservableTransformer<Intents.SwapCameraIntent, Partial> swapCamera();
    }

}
