package com.prisavo.mobile.activity.guest.fragment.guestQRCode;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;
import com.prisavo.mobile.database.entities.session.CapturedScanEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.util.rx.surface.SurfaceCreatedEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

/**
 * Defines the four roles of the guest QR screen and how data passes between them. The view exposes
 * lifecycle, surface and camera-swap events as Observables and receives GuestQrState through
 * render. The transformer maps each camera intent stream to a stream of Partial updates. The model
 * reads the active session as an Observable and writes sessions, captured codes and captured
 * scans.
 */
public interface QuestQrCodeFragmentContract {
    /**
     * Adds no methods of its own, so a presenter offers only what EventsListener declares.
     */
    interface MviPresenter extends EventsListener {
    }

    interface MviView {
        void render(GuestQrState viewState);

        Observable<Object> onCreateOccurred();

        Observable<Object> onResumeOccurred();

        Observable<Object> onPauseOccurred();

        Observable<SurfaceCreatedEvent> onSurfaceCreated();

        /**
         * Surface destruction is already emitted as a StopCameraIntent, which is the input type
         * stopCamera() accepts.
         */
        Observable<GuestQrCodeIntents.StopCameraIntent> onSurfaceDestroyed();

        Observable<GuestQrCodeIntents.SwapCameraIntent> swapCameraClick();

        void setResultOK();

        void startScanSuccessSound();

        void startScanFailedSound();
    }

    interface MviModel {
        Observable<SessionEntity> getActiveSession();

        void updateSession(SessionEntity activeSession);

        void insertCapturedCodeEntity(CapturedCodeEntity capturedCodeEntity);

        void insertCapturedScanEntity(CapturedScanEntity capturedScanEntity);
    }

    interface MviTransformer {
        /**
         * Unlike the transformer's other members, this one takes no input stream and emits Partial
         * updates directly.
         */
        Observable<Partial> barcodeDetected();

        Callable<GuestQrState> main();

        ObservableTransformer<GuestQrCodeIntents.InitCameraSourceIntent, Partial> initCameraSource();

        ObservableTransformer<GuestQrCodeIntents.StartCameraIntent, Partial> startCamera();

        ObservableTransformer<GuestQrCodeIntents.StopCameraIntent, Partial> stopCamera();

        ObservableTransformer<GuestQrCodeIntents.CheckFrontCameraIntent, Partial> checkFrontCamera();

        ObservableTransformer<GuestQrCodeIntents.SwapCameraIntent, Partial> swapCamera();
    }
}
