/*
 * Adapts the database repositories to the survey contract: each repository field is taken from
 * PrisaVoRoomRepo once in the constructor, session and campaign reads are returned as Observables,
 * and captured code writes are plain direct calls.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentContract;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.repo.CampaignRepo;
import com.prisavo.mobile.database.repo.CapturedCodeRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.database.repo.UserRepo;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GuestSurveyModel implements GuestSurveyFragmentContract.MviModel {
    private UserRepo userRepo;
    private SessionRepo sessionRepo;
    private CampaignRepo campaignRepo;
    private CapturedCodeRepo capturedCodeRepo;

    @Inject
    public GuestSurveyModel(PrisaVoRoomRepo prisaVoRoomRepo) {
        this.userRepo = prisaVoRoomRepo.userRepo();
        this.sessionRepo = prisaVoRoomRepo.sessionRepo();
        this.campaignRepo = prisaVoRoomRepo.campaignRepo();
        this.capturedCodeRepo = prisaVoRoomRepo.capturedCodeRepo();
    }

    @Override
    public Observable<SessionEntity> getActiveSession() {
        // toObservable turns the repository's result into the Observable type the transformer
        // chains with flatMap.
        return sessionRepo.getActiveSession().toObservable();
    }

    @Override
    public Observable<CampaignEntity> getCampaign(long campaignId) {
        return campaignRepo.getCampaign(campaignId).toObservable();
    }

    @Override
    public long insertCapturedCodeEntity(CapturedCodeEntity capturedCodeEntity) {
        // Returns the row id from the repository; the transformer stores it on the entity so
        // updateCapturedCodeEntity later hits the same row. It is a direct call, not a stream, so
        // the transformer wraps it in fromCallable.
        return capturedCodeRepo.insertCapturedCodeEntity(capturedCodeEntity);
    }

    @Override
    public void updateCapturedCodeEntity(CapturedCodeEntity capturedCodeEntity) {
        capturedCodeRepo.updateCapturedCodeEntity(capturedCodeEntity);
    }
}
