/*
 * Supplies data to the transformer: the active session and a campaign from the room-backed
 * repositories, each converted to an Observable, and the media item carried in the service's start
 * intent.
 */
package com.prisavo.mobile.service.print.mvi;

import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;
import com.prisavo.mobile.database.repo.CampaignRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.service.print.PrintServiceContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PrintServiceModel implements PrintServiceContract.DataModel {

    private SessionRepo sessionRepo;
    private CampaignRepo campaignRepo;

    private PrintService printService;

    @Inject
    public PrintServiceModel(PrintServiceContract.Context printService, PrisaVoRoomRepo prisaVoRoomRepo) {
        // The cast means the injected context has to be a PrintService; any other implementation
        // throws ClassCastException here.
        this.printService = (PrintService) printService;
        this.sessionRepo = prisaVoRoomRepo.sessionRepo();
        this.campaignRepo = prisaVoRoomRepo.campaignRepo();
    }

    @Override
    public Observable<SessionEntity> getActiveSession() {
        return sessionRepo.getActiveSession().toObservable();
    }

    @Override
    public Observable<CampaignEntity> getCampaign(long campaign) {
        return campaignRepo.getCampaign(campaign).toObservable();
    }

    @Override
    public MediaWithPath getMediaWithPath() {
        // Only valid after onStartCommand has stored the intent; returns null when the intent
        // lacks the media_with_path extra that PrintService.create writes.
        return (MediaWithPath) printService.getIntent().getSerializableExtra("media_with_path");
    }
}
