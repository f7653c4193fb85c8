/*
 * Turns a stream of scanned strings into stored rows. For each scan it looks up the active session
 * from the model and builds a CapturedScanEntity tied to that session with the current time. It
 * then emits what the model's insert returns. Dagger supplies the model through the constructor.
 */
package com.prisavo.mobile.base.externalScanner;

import com.prisavo.mobile.database.entities.session.CapturedScanEntity;

import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

public class ExternalScannerTransformer implements ExternalScannerContract.Transformer {
    private ExternalScannerContract.Model model;

    @Inject
    public ExternalScannerTransformer(ExternalScannerContract.Model model) {
        this.model = model;
    }

    /**
     * Each scan gets its own inner chain subscribed on the io scheduler, so the session lookup and
     * the insert run off the caller's thread.
     */
    @Override
    public ObservableTransformer<String, Long> saveScan() {
        // concatMap keeps scans in the order they were read; a failed insert is logged and
        // dropped so the scanner keeps working.
        return scans -> scans.concatMap(scan -> model.getActiveSession()
                .map(sessionEntity -> {
                    CapturedScanEntity capturedScanEntity = new CapturedScanEntity();
                    capturedScanEntity.setSessionId(sessionEntity.getId());
                    capturedScanEntity.setScan(scan);
                    // The creation time is stored as epoch milliseconds.
                    capturedScanEntity.setDateCreated(new Date().getTime());
                    return model.insertCapturedScanEntity(capturedScanEntity);
                })
                .toObservable()
                .doOnError(Timber::e)
                .onErrorResumeNext(io.reactivex.Observable.empty())
                .subscribeOn(Schedulers.io()));
    }
}
