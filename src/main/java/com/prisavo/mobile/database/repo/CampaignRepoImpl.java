/*
 * Implements CampaignRepo as a thin pass-through. Each method calls the same-named CampaignDao
 * method with the same arguments and hands back its result or stream untouched, so all query
 * behaviour lives in the DAO.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.CampaignDao;
import com.prisavo.mobile.database.entities.app.CampaignEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public class CampaignRepoImpl implements CampaignRepo {
    private CampaignDao campaignDao;

    public CampaignRepoImpl(CampaignDao campaignDao) {
        this.campaignDao = campaignDao;
    }

    @Override
    public void insertCampaigns(List<CampaignEntity> campaigns) {
        campaignDao.insertCampaigns(campaigns);
    }

    @Override
    public int updateCampaign(CampaignEntity campaignEntity) {
        return campaignDao.updateCampaign(campaignEntity);
    }

    /**
     * The Maybe lets a caller tell an absent campaign, which completes empty, from a found one, as
     * the DAO decides.
     */
    @Override
    public Maybe<CampaignEntity> getCampaign(long campaignId) {
        return campaignDao.getCampaign(campaignId);
    }

    @Override
    public Single<List<CampaignEntity>> getCampaigns(long userId) {
        return campaignDao.getCampaigns(userId);
    }

    @Override
    public void deleteCampaignsByUserId(long userId) {
        campaignDao.deleteCampaignsByUserId(userId);
    }

    /**
     * Passed to the DAO as one call carrying both the user id and the new list; this class does
     * not itself call deleteCampaignsByUserId or insertCampaigns to refresh.
     */
    @Override
    public void refreshCampaigns(long userId, List<CampaignEntity> campaigns) {
        campaignDao.refreshCampaigns(userId, campaigns);
    }
}
