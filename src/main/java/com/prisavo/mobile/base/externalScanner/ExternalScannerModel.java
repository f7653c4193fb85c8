/*
 * Data access for external scanner input. It reaches the session and captured scan tables through
 * repos taken from the room repo and forwards each call unchanged.
 */
package com.prisavo.mobile.base.externalScanner;

import com.prisavo.mobile.database.entities.session.CapturedScanEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.repo.CapturedScanRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.SessionRepo;

import io.reactivex.Maybe;

import javax.inject.Inject;

public class ExternalScannerModel implements ExternalScannerContract.Model {
    private SessionRepo sessionRepo;
    private CapturedScanRepo capturedScanRepo;

    @Inject
    public ExternalScannerModel(PrisaVoRoomRepo prisaVoRoomRepo) {
        // Both repos are fetched once here and reused for every call.
        this.sessionRepo = prisaVoRoomRepo.sessionRepo();
        this.capturedScanRepo = prisaVoRoomRepo.capturedScanRepo();
    }

    @Override
    public Maybe<SessionEntity> getActiveSession() {
        return sessionRepo.getActiveSession();
    }

    @Override
    public long insertCapturedScanEntity(CapturedScanEntity capturedScanEntity) {
        // Returns a plain long rather than a reactive type, so the caller chooses the thread this
        // insert runs on.
        return capturedScanRepo.insertCapturedScanEntity(capturedScanEntity);
    }
}
