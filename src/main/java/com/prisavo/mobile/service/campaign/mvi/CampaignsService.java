package com.prisavo.mobile.service.campaign.mvi;

import android.content.Intent;

import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.service.BaseService;
import com.prisavo.mobile.service.campaign.CampaignsServiceContract;
import com.prisavo.mobile.service.campaign.CampaignsServiceIntents;
import com.prisavo.mobile.service.campaign.CampaignsServiceState;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * Started by the capture screen: each start downloads and stores the signed-in account's campaigns,
 * then the service stops itself as the state says.
 */
public class CampaignsService extends BaseService implements CampaignsServiceContract.Context {

    public static final String TAG = "CampaignsService";

    @Inject CampaignsServiceContract.Presenter presenter;

    /**
     * Nothing is buffered, so an event sent before bindEvents subscribes is lost. onCreate binds
     * before the first onStartCommand.
     */
    private final PublishSubject<CampaignsServiceIntents.DownloadCampaignsIntent> downloadSubject = PublishSubject.create();

    @Override
    public void onCreate() {
        // Injection must come before super.onCreate and before the presenter is bound.
        AndroidInjection.inject(this);
        super.onCreate();
        presenter.bindEvents();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start triggers a download. A newer one cancels one still in flight.
        downloadSubject.onNext(new CampaignsServiceIntents.DownloadCampaignsIntent());
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.clearEvents();
    }

    @Override
    public Observable<CampaignsServiceIntents.DownloadCampaignsIntent> downloadCampaigns() {
        return downloadSubject;
    }

    @Override
    public void render(CampaignsServiceState state) {
        // The active session's campaign is gone, so a campaign has to be chosen again.
        if (state.getEndSession()) {
            Intent intent = CampaignsActivity.create(this, TAG);
            // NEW_TASK is needed to start an activity from a service. CLEAR_TASK drops whatever
            // screens were already open.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // One state can both open campaign selection and stop the service.
        if (state.getStopService()) {
            stopSelf();
        }
    }
}
