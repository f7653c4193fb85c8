/*
 * Defines the roles in the campaigns service's intent-to-state flow: the context supplies download
 * intents and renders state, the transformer gives the initial state and turns download intents
 * into Partial results, and the presenter listens for events.
 */
package com.prisavo.mobile.service.campaign;

import com.prisavo.mobile.base.presenter.EventsListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public interface CampaignsServiceContract {
    interface Presenter extends EventsListener {
    }

    interface Context{
        Observable<CampaignsServiceIntents.DownloadCampaignsIntent> downloadCampaigns();
        void render(CampaignsServiceState state);
    }

    interface Transformer {
        Callable<CampaignsServiceState> main();
        ObservableTransformer<CampaignsServiceIntents.DownloadCampaignsIntent, Partial> downloadCampaigns();
    }
}
