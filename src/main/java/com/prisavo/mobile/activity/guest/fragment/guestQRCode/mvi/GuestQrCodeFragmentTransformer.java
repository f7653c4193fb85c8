/*
 * Holds the screen's work steps, each turning an intent stream into Partial state changes. The
 * steps load the active session and initialise the scanner with its stored camera id, check for a
 * front camera, start, stop and swap the camera, and save detected barcodes through the model.
 * Every step except the front-camera check emits a LoadingState first and turns errors into an
 * error or failed Partial, so a failure does not end the merged stream in the presenter. Camera
 * start, stop and swap subscribe on RxJava's single shared thread, while session and database work
 * runs on the io scheduler.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi;

import android.content.res.Resources;
import android.hardware.Camera;
import android.net.Uri;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrCodeIntents;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrState;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.Partial;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.QuestQrCodeFragmentContract;
import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;
import com.prisavo.mobile.database.entities.session.CapturedScanEntity;
import com.prisavo.mobile.manager.camera.models.QrScannerManager;
import com.prisavo.mobile.util.Validator;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class GuestQrCodeFragmentTransformer implements QuestQrCodeFragmentContract.MviTransformer {

    private QuestQrCodeFragmentContract.MviView view;
    private QuestQrCodeFragmentContract.MviModel model;
    private Resources resources;
    private QrScannerManager qrScannerManager;

    @Inject
    public GuestQrCodeFragmentTransformer(QuestQrCodeFragmentContract.MviView view,
                                          QuestQrCodeFragmentContract.MviModel model,
                                          Resources resources,
                                          QrScannerManager qrScannerManager) {
        this.view = view;
        this.model = model;
        this.resources = resources;
        this.qrScannerManager = qrScannerManager;
    }

    @Override
    public Callable<GuestQrState> main() {
        // The initial state has all four flags false and both message values null; the presenter
        // calls this to seed its scan.
        return () -> new GuestQrState(false, false, false, false, null, null);
    }

    @Override
    public ObservableTransformer<GuestQrCodeIntents.InitCameraSourceIntent, Partial> initCameraSource() {
        // flatMap runs one session lookup and one scanner initialisation per intent, and the
        // session's stored camera id decides which camera is initialised. Errors become an
        // ErrorState carrying the throwable's message.
        return intentObservable ->
                intentObservable.flatMap(
                        intent -> model.getActiveSession()
                                .flatMap(sessionEntity -> qrScannerManager.initQrScanner(sessionEntity.getQrCameraId()))
                                .map(integer -> (Partial) new Partial.InitCameraState())
                                .onErrorReturn(throwable -> {
                                    throwable.printStackTrace();
                                    return new Partial.ErrorState(throwable.getMessage());
                                }).startWith(new Partial.LoadingState())
                                .subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<GuestQrCodeIntents.CheckFrontCameraIntent, Partial> checkFrontCamera() {
        return intentObservable -> intentObservable.map(intent -> {
            // Checks camera indexes in order and stops at the first front-facing one; with zero
            // cameras the loop never runs and the result is false. No scheduler is set, so this
            // runs on the thread that delivers the intent.
            int numberOfCameras = Camera.getNumberOfCameras();
            boolean isAvailable = false;

            // check front camera is available
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);

                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    isAvailable = true;
                    break;
                }
            }

            return new Partial.FrontCameraCheckState(isAvailable);
        });
    }

    @Override
    public ObservableTransformer<GuestQrCodeIntents.StartCameraIntent, Partial> startCamera() {
        // Each start intent opens the camera on the holder it carries. Schedulers.single is the
        // same one thread used by stop and swap, so these subscriptions run one after another.
        return intentObservable -> intentObservable.flatMap(intent -> qrScannerManager.startCameraSource(intent.getSurfaceHolder())
                .map(o -> (Partial) new Partial.StartCameraState())
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return new Partial.ErrorState(throwable.getMessage());
                })
                .startWith(new Partial.LoadingState())
                .subscribeOn(Schedulers.single()));
    }

    @Override
    public ObservableTransformer<GuestQrCodeIntents.StopCameraIntent, Partial> stopCamera() {
        // Used for both pause and surface-destroyed intents, so a stop can run twice when both
        // happen. Each run emits LoadingState, then StopCameraState or ErrorState.
        return intentObservable -> intentObservable.flatMap(intent -> qrScannerManager.stopCameraSource()
                .map(o -> (Partial) new Partial.StopCameraState())
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return new Partial.ErrorState(throwable.getMessage());
                })
                .startWith(new Partial.LoadingState())
                .subscribeOn(Schedulers.single()));
    }

    @Override
    public ObservableTransformer<GuestQrCodeIntents.SwapCameraIntent, Partial> swapCamera() {
        return intentObservable -> intentObservable.flatMap(intent -> model.getActiveSession()
                .flatMap(sessionEntity -> Observable.<Integer>fromCallable(() -> {
                    // Toggles by comparing the stored id with the facing constants. A stored
                    // CAMERA_FACING_FRONT (1) becomes CAMERA_FACING_BACK (0), and any other value,
                    // including 0, becomes CAMERA_FACING_FRONT.
                    int cameraId = sessionEntity.getQrCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT
                            ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;

                    // update session with new camera id
                    sessionEntity.setQrCameraId(cameraId);
                    // The session is saved before the camera swaps, so later session lookups, such
                    // as initCameraSource, see the new id.
                    model.updateSession(sessionEntity);

                    return cameraId;
                }).flatMap(cameraId -> qrScannerManager.swapCamera(intent.getSurfaceHolder(), cameraId)
                        .subscribeOn(Schedulers.single())).map(partial -> (Partial) new Partial.SwapCameraState()))
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return new Partial.ErrorState(throwable.getMessage());
                })
                .startWith(new Partial.LoadingState())
                .subscribeOn(Schedulers.io()));
    }

    @Override
    public Observable<Partial> barcodeDetected() {
        // Only the first detected item's raw value is used for each detection event; any other
        // items in the same event are ignored.
        return qrScannerManager.detectBarcode()
                .map(detections -> detections.getDetectedItems().valueAt(0).rawValue)
                .flatMap(value -> { // check barcode value is null
                    String data = value;
                    // A null raw value fails at once with the invalid-code message and the failure
                    // beep, without touching the model.
                    if (data == null) {
                        return Observable.just((Partial) new Partial.CodeScanFailedState(resources.getString(R.string.code_invalid)))
                                .doOnNext(state -> view.startScanFailedSound());
                    }

                    data = Uri.parse(data).getLastPathSegment();

                    // check barcode is valid
                    boolean isBarcodeValid = Validator.isValidBarcode(data);
                    // When the segment fails the first rule, the segment is dropped and the full
                    // raw value is checked with the digits rule instead.
                    if (!isBarcodeValid) {
                        data = value;
                        isBarcodeValid = Validator.isValidDigitsBarcode(data);

                        // A value that fails both rules is still accepted as a plain scan when its
                        // length is 8 to 64 characters inclusive. A 7- or 65-character value fails
                        // here, while a 20-character value goes on to the scan branch below.
                        if (!isBarcodeValid && (data.length() < 8 || data.length() > 64)) {
                            return Observable.just((Partial) new Partial.CodeScanFailedState(resources.getString(R.string.code_invalid)))
                                    .doOnNext(state -> view.startScanFailedSound());
                        }
                    }

                    // Valid codes are saved with data as the full code. That is the path segment
                    // if the first rule passed, or the raw value if the digits rule passed.
                    if (isBarcodeValid) {
                        // save captured raw code
                        return Observable.just(data)
                                .flatMap(code -> model.getActiveSession().flatMap(sessionEntity -> Observable.fromCallable(() -> {
                                    CapturedCodeEntity capturedCodeEntity = new CapturedCodeEntity();
                                    capturedCodeEntity.setSessionId(sessionEntity.getId());
                                    capturedCodeEntity.setFullCode(code);
                                    // Creation time in milliseconds since the epoch.
                                    capturedCodeEntity.setDateCreated(new Date().getTime());

                                    model.insertCapturedCodeEntity(capturedCodeEntity);

                                    return (Partial) new Partial.CodeScannedState(resources.getString(R.string.code_scan_successful));
                                })).doOnNext(state -> {
                                    // The activity result and success beep fire only after the
                                    // insert returns without throwing.
                                    view.setResultOK();
                                    view.startScanSuccessSound();
                                })
                                .onErrorResumeNext(throwable -> {
                                    // Any error from the session lookup or the insert is reported
                                    // with the duplicate-code message and the failure beep.
                                    return Observable.just((Partial) new Partial.CodeScanFailedState(resources.getString(R.string.code_duplicate)))
                                            .doOnNext(state -> view.startScanFailedSound());
                                }));
                    } else {
                        // save captured scan
                        return Observable.just(data)
                                .flatMap(scan -> model.getActiveSession().flatMap(sessionEntity -> Observable.fromCallable(() -> {
                                    // This branch is reached only by values that failed both rules
                                    // but passed the length check, so the full raw value is
                                    // stored.
                                    CapturedScanEntity capturedScanEntity = new CapturedScanEntity();
                                    capturedScanEntity.setSessionId(sessionEntity.getId());
                                    capturedScanEntity.setScan(scan);
                                    capturedScanEntity.setDateCreated(new Date().getTime());

                                    model.insertCapturedScanEntity(capturedScanEntity);

                                    return (Partial) new Partial.CodeScannedState(resources.getString(R.string.code_scan_successful));
                                })).doOnNext(state -> {
                                    view.setResultOK();
                                    view.startScanSuccessSound();
                                })
                                .onErrorResumeNext(throwable -> {
                                    return Observable.just((Partial) new Partial.CodeScanFailedState(resources.getString(R.string.code_duplicate)))
                                            .doOnNext(state -> view.startScanFailedSound());
                                }));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // Errors outside the per-value chains, such as in reading the detection,
                    // become a failed state carrying the throwable's message, plus the failure
                    // beep. onErrorResumeNext replaces the stream with that one state, so the
                    // barcode stream completes after it.
                    return Observable.just((Partial) new Partial.CodeScanFailedState(throwable.getMessage()))
                            .doOnNext(state -> view.startScanFailedSound());
                })
                .startWith(new Partial.LoadingState())
                .subscribeOn(Schedulers.io());
    }
}
