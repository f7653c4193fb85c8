/*
 * Gives the transformer access to two repositories taken from PrisaVoRoomRepo: one to load the
 * active session, one to store captured mobile numbers. Both repositories are fetched once, in the
 * constructor.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentContract;
import com.prisavo.mobile.database.entities.session.CapturedMobileEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.repo.CapturedMobileRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.SessionRepo;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GuestMobileModel implements GuestMobileFragmentContract.MviModel {
    private SessionRepo sessionRepo;
    private CapturedMobileRepo capturedMobileRepo;

    @Inject
    public GuestMobileModel(PrisaVoRoomRepo prisaVoRoomRepo) {
        // Both repositories are taken once here and reused for every call.
        this.sessionRepo = prisaVoRoomRepo.sessionRepo();
        this.capturedMobileRepo = prisaVoRoomRepo.capturedMobileRepo();
    }

    @Override
    public Observable<SessionEntity> getActiveSession() {
        // Converted to an Observable so the transformer can flatMap it with its other streams.
        return sessionRepo.getActiveSession().toObservable();
    }

    @Override
    public void insertCapturedMobileEntity(CapturedMobileEntity capturedMobileEntity) {
        capturedMobileRepo.insertCapturedMobileEntity(capturedMobileEntity);
    }
}
