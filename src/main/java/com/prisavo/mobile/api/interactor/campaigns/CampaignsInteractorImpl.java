/*
 * Fetches the remote configuration for each request's version and emits either its campaigns or
 * the whole ConfigDTO.
 */
package com.prisavo.mobile.api.interactor.campaigns;

import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.campaigns.requests.CampaignsRequest;
import com.prisavo.mobile.base.interactor.BaseInteractorImpl;
import com.prisavo.mobile.models.domain.campaigns.Campaign;
import com.prisavo.mobile.models.dto.campaigns.ConfigDTO;

import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CampaignsInteractorImpl extends BaseInteractorImpl implements CampaignsInteractor {

    public CampaignsInteractorImpl(RestInterface restInterface) {
        super(restInterface);
    }

    /**
     * switchMap cancels an in-flight fetch when a newer request arrives, and the network call runs
     * on the IO scheduler. A fetch error ends the returned stream.
     */
    @Override
    public ObservableTransformer<CampaignsRequest, List<Campaign>> getCampaigns() {
        return upstream -> upstream.switchMap(
                request -> restInterface.getCampaigns(request.getVersion())
                        .map(ConfigDTO::getCampaigns)
                        .subscribeOn(Schedulers.io())
        );
    }

    /**
     * Makes the same call as getCampaigns, but passes the ConfigDTO through without extracting
     * campaigns.
     */
    @Override
    public ObservableTransformer<CampaignsRequest, ConfigDTO> getConfig() {
        return upstream -> upstream.switchMap(
                request -> restInterface.getCampaigns(request.getVersion())
                        .subscribeOn(Schedulers.io())
        );
    }
}
