/*
 * Turns a Vision barcode detector's detection callbacks into an RxJava stream: subscribing
 * installs a processor on the detector, and each batch of detections it receives is pushed to the
 * subscriber.
 */
package com.prisavo.mobile.util.rx.barcode;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import io.reactivex.Observable;

public class RxBarcode {
    public static Observable<Detector.Detections<Barcode>> detectBarcode(BarcodeDetector barcodeDetector) {
        return Observable.create(e -> barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {

            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                // After disposal, the next batch detaches the processor instead of emitting
                // anything.
                if (!e.isDisposed()) {
                    e.onNext(detections);
                } else {
                    barcodeDetector.setProcessor(null);
                }
            }
        }));
    }
}
