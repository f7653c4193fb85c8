/*
 * Reads a user's campaigns filtered on status 1, reads one campaign by id, and updates a single
 * campaign. refreshCampaigns replaces a user's campaign set by chaining the delete and insert
 * queries below.
 */
package com.prisavo.mobile.database.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prisavo.mobile.database.entities.app.CampaignEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class CampaignDao {

    @Query("SELECT * FROM campaigns WHERE user_id = :userId AND status = 1")
    public abstract Single<List<CampaignEntity>> getCampaigns(long userId);

    /**
     * The Maybe completes without a value when no campaign has that id.
     */
    @Query("SELECT * FROM campaigns WHERE id = :campaignId")
    public abstract Maybe<CampaignEntity> getCampaign(long campaignId);

    /**
     * Steps run in this order: all survey options and surveys are cleared for every user, then
     * this user's campaigns, then the new list is inserted. An empty list leaves the user with no
     * campaigns.
     */
    public void refreshCampaigns(long userId, @NonNull List<CampaignEntity> campaigns) {
        deleteSurveyOptions();
        deleteSurveys();
        deleteCampaignsByUserId(userId);
        insertCampaigns(campaigns);
    }

    /**
     * Returns the number of rows changed, which is 0 when no row has the entity's key.
     */
    @Update
    public abstract int updateCampaign(CampaignEntity campaign);

    @Query("DELETE FROM campaigns WHERE user_id = :userId")
    public abstract void deleteCampaignsByUserId(long userId);

    @Query("DELETE FROM surveys")
    public abstract void deleteSurveys();

    @Query("DELETE FROM survey_options")
    public abstract void deleteSurveyOptions();

    @Insert(onConflict = REPLACE)
    public abstract void insertCampaigns(List<CampaignEntity> campaignEntities);

}
