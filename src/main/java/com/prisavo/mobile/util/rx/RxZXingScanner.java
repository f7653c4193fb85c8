/*
 * Emits each scan result from a ZXingScannerView paired with the handler instance that received
 * it. Subscribing replaces the view's result handler, and a result arriving after disposal clears
 * it instead of emitting.
 */
package com.prisavo.mobile.util.rx;

import android.util.Pair;

import com.google.zxing.Result;

import io.reactivex.Observable;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class RxZXingScanner {

    public Observable<Pair<Result, ZXingScannerView.ResultHandler>> scanQR(ZXingScannerView view) {
        return Observable.create(emitter ->
            view.setResultHandler(new ZXingScannerView.ResultHandler() {
                @Override
                public void handleResult(Result rawResult) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(new Pair<>(rawResult, this));
                    } else {
                        view.setResultHandler(null);
                    }
                }
            })
        );
    }
}
