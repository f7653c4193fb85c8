/*
 * Declares storage for the captured scans of a session: entity insert and update, a count,
 * one-shot and continuous reads converted to CapturedScan domain objects, and deletes by session
 * id or scan id that return an int.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.session.CapturedScanEntity;
import com.prisavo.mobile.models.domain.guest.CapturedScan;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface CapturedScanRepo {
    long insertCapturedScanEntity(CapturedScanEntity capturedScanEntity);

    void updateCapturedScanEntity(CapturedScanEntity capturedScanEntity);

    Single<Integer> getCaptureScanCount(long sessionId);

    Single<List<CapturedScan>> getCapturedScans(long sessionId);

    Flowable<List<CapturedScan>> getCapturedScansFlow(long sessionId);

    int deleteCapturedScans(long sessionId);

    int deleteCapturedScanById(long scanId);
}
