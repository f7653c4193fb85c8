/*
 * Declares two stream transformers over campaign requests: one yields only the campaign list, the
 * other the full configuration.
 */
package com.prisavo.mobile.api.interactor.campaigns;

import com.prisavo.mobile.api.interactor.campaigns.requests.CampaignsRequest;
import com.prisavo.mobile.models.domain.campaigns.Campaign;
import com.prisavo.mobile.models.dto.campaigns.ConfigDTO;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface CampaignsInteractor {
    ObservableTransformer<CampaignsRequest, List<Campaign>> getCampaigns();

    ObservableTransformer<CampaignsRequest, ConfigDTO> getConfig();
}
