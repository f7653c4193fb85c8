/*
 * Adapts the single PrisaVoRoomRepo handed in at construction into the guest QR code screen's
 * model. It pulls the session, captured code and captured scan repositories out of it once, then
 * forwards each call to the matching one. Reads come back as an RxJava Observable of the active
 * session. The write methods return nothing, so callers get no result or completion signal from
 * them.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestQRCode.QuestQrCodeFragmentContract;
import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;
import com.prisavo.mobile.database.entities.session.CapturedScanEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.repo.CapturedCodeRepo;
import com.prisavo.mobile.database.repo.CapturedScanRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.SessionRepo;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GuestQrCodeModel implements QuestQrCodeFragmentContract.MviModel {
    private SessionRepo sessionRepo;
    private CapturedCodeRepo capturedCodeRepo;
    private CapturedScanRepo capturedScanRepo;

    @Inject
    public GuestQrCodeModel(PrisaVoRoomRepo prisaVoRoomRepo) {
        // The three repositories are fetched once here and kept for the model's lifetime, so every
        // later call reuses the same instances.
        this.sessionRepo = prisaVoRoomRepo.sessionRepo();
        this.capturedCodeRepo = prisaVoRoomRepo.capturedCodeRepo();
        this.capturedScanRepo = prisaVoRoomRepo.capturedScanRepo();
    }

    @Override
    public Observable<SessionEntity> getActiveSession() {
        // Converts the repository's result with toObservable so it matches the contract's
        // Observable return type.
        return sessionRepo.getActiveSession().toObservable();
    }

    @Override
    public void updateSession(SessionEntity sessionEntity) {
        sessionRepo.updateSession(sessionEntity);
    }

    @Override
    public void insertCapturedCodeEntity(CapturedCodeEntity capturedCodeEntity) {
        capturedCodeRepo.insertCapturedCodeEntity(capturedCodeEntity);
    }

    @Override
    public void insertCapturedScanEntity(CapturedScanEntity capturedScanEntity) {
        capturedScanRepo.insertCapturedScanEntity(capturedScanEntity);
    }
}
