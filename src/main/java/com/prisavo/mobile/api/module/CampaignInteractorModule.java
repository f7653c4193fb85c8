/*
 * Dagger module that supplies CampaignsInteractor as a new CampaignsInteractorImpl wrapping the
 * graph's RestInterface.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class CampaignInteractorModule {
    /**
     * Unscoped, so every injection gets a separate CampaignsInteractorImpl.
     */
    @Provides
    CampaignsInteractor provideCampaignsInteractor(RestInterface restInterface) {
        return new CampaignsInteractorImpl(restInterface);
    }
}
