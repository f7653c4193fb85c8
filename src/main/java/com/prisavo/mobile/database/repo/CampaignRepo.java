/*
 * Declares campaign storage operations keyed by campaign id or user id: bulk insert, single update
 * with an int result, Maybe and Single lookups, and per-user delete and refresh.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.app.CampaignEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface CampaignRepo {
    void insertCampaigns(List<CampaignEntity> campaigns);

    int updateCampaign(CampaignEntity campaignEntity);

    Maybe<CampaignEntity> getCampaign(long campaignId);

    Single<List<CampaignEntity>> getCampaigns(long userId);

    void deleteCampaignsByUserId(long userId);

    void refreshCampaigns(long userId, List<CampaignEntity> campaigns);
}
