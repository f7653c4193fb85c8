package com.prisavo.mobile.base.externalScanner;

import com.prisavo.mobile.database.entities.session.CapturedScanEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;

import io.reactivex.Maybe;
import io.reactivex.ObservableTransformer;

/**
 * Codes typed by an external (keyboard-type) barcode scanner, stored as captured scans of the
 * active session.
 */
public interface ExternalScannerContract {

    /**
     * getActiveSession completes empty when no session is active.
     */
    interface Model {
        Maybe<SessionEntity> getActiveSession();

        /**
         * Returns the id of the new row, which saveScan then emits.
         */
        long insertCapturedScanEntity(CapturedScanEntity capturedScanEntity);
    }

    interface Transformer {
        /**
         * Stores each scanned code for the active session and emits the new scan's id; a code
         * read with no active session is dropped.
         */
        ObservableTransformer<String, Long> saveScan();
    }
}
