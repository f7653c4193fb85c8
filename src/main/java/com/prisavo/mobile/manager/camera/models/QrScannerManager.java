/*
 * Wraps a Google Mobile Vision camera source and barcode detector in RxJava observables for QR
 * scanning. initQrScanner must emit before startCameraSource or stopCameraSource, because it
 * builds the shared cameraSource field that those two dereference. swapCamera stops the current
 * source and replaces it with a new one facing the given camera. Each camera step runs lazily
 * inside fromCallable, so nothing touches the camera until the observable is subscribed.
 * detectBarcode does not use the camera field; it reads results from the detector that the camera
 * source feeds.
 */
package com.prisavo.mobile.manager.camera.models;

import android.content.Context;
import android.view.SurfaceHolder;

import com.prisavo.mobile.util.Utils;
import com.prisavo.mobile.util.rx.barcode.RxBarcode;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class QrScannerManager {
    private static final int CAMERA_PREVIEW_FRAME_WIDTH = 640;
    private static final int CAMERA_PREVIEW_FRAME_HEIGHT = 480;
    private static final float CAMERA_PREVIEW_FPS = 15.0F;
    private static final long QR_SCANNER_THROTTLE_WINDOW = 3L;

    private Context context;
    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;

    public QrScannerManager(Context context, BarcodeDetector barcodeDetector) {
        this.context = context;
        this.barcodeDetector = barcodeDetector;
    }

    public Observable<Integer> initQrScanner(int cameraId) {
        return Observable.fromCallable(() -> {
            // The source is built only once: a later call with a different cameraId still returns
            // that id but keeps the first facing. swapCamera is the path that rebuilds it.
            if (cameraSource == null) {
                cameraSource = new CameraSource.Builder(context, barcodeDetector)
                        .setFacing(cameraId)
                        .setRequestedPreviewSize(CAMERA_PREVIEW_FRAME_WIDTH, CAMERA_PREVIEW_FRAME_HEIGHT)
                        .setRequestedFps(CAMERA_PREVIEW_FPS)
                        .build();
            }
            return cameraId;
        });
    }

    public Observable<Object> startCameraSource(SurfaceHolder holder) {
        return Observable.fromCallable(() -> {
            cameraSource.start(holder);
            return Utils.STATIC_OBJECT;
        });
    }

    public Observable<Object> stopCameraSource() {
        return Observable.fromCallable(() -> {
            cameraSource.stop();
            return Utils.STATIC_OBJECT;
        });
    }

    public Observable<Object> swapCamera(SurfaceHolder holder, int cameraId) {
        return stopCameraSource().flatMap(obj -> Observable.fromCallable(() -> {
            cameraSource = new CameraSource.Builder(context, barcodeDetector)
                    .setFacing(cameraId)
                    .setRequestedPreviewSize(CAMERA_PREVIEW_FRAME_WIDTH, CAMERA_PREVIEW_FRAME_HEIGHT)
                    .setRequestedFps(CAMERA_PREVIEW_FPS)
                    .build();
            cameraSource.start(holder);
            return Utils.STATIC_OBJECT;
        }));
    }

    /**
     * Keeps only the last detection of each 3-second window, then drops that detection if it is
     * empty. For example, a window with a code at 0.5 s and an empty frame at 2.9 s yields
     * nothing.
     */
    public Observable<Detector.Detections<Barcode>> detectBarcode() {
        return RxBarcode.detectBarcode(barcodeDetector)
                .throttleLast(QR_SCANNER_THROTTLE_WINDOW, TimeUnit.SECONDS)
                .filter(detections -> detections.getDetectedItems().size() > 0);
    }
}
