/*
 * Gives the share flow its data access. It reads the active session and a campaign as Observables,
 * and it inserts and updates captured-code rows through the repositories it took at construction.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentContract;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.repo.CampaignRepo;
import com.prisavo.mobile.database.repo.CapturedCodeRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.SessionRepo;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GuestFacebookModel implements GuestFacebookFragmentContract.MviModel {
    private SessionRepo sessionRepo;
    private CampaignRepo campaignRepo;
    private CapturedCodeRepo capturedCodeRepo;

    /**
     * All three repos come from one PrisaVoRoomRepo and are fetched once, in the constructor.
     */
    @Inject
    public GuestFacebookModel(PrisaVoRoomRepo repo) {
        sessionRepo = repo.sessionRepo();
        campaignRepo = repo.campaignRepo();
        capturedCodeRepo = repo.capturedCodeRepo();
    }

    @Override
    public Observable<SessionEntity> getActiveSession() {
        // The repository result is turned into an Observable so the transformer can chain it with
        // flatMap.
        return sessionRepo.getActiveSession().toObservable();
    }

    @Override
    public Observable<CampaignEntity> getCampaign(long campaignId) {
        return campaignRepo.getCampaign(campaignId).toObservable();
    }

    @Override
    public long insertCapturedCodeEntity(CapturedCodeEntity capturedCodeEntity) {
        // Runs on the caller's thread and returns the id of the stored row. The transformer calls
        // it inside fromCallable and writes the id back onto the entity, so the later update hits
        // the same row.
        return capturedCodeRepo.insertCapturedCodeEntity(capturedCodeEntity);
    }

    @Override
    public void updateCapturedCodeEntity(CapturedCodeEntity capturedCodeEntity) {
        // Also runs on the caller's thread, and returns no value.
        capturedCodeRepo.updateCapturedCodeEntity(capturedCodeEntity);
    }
}
