/*
 * Dagger module for the campaigns service scope. It exposes the service itself as the context and
 * CampaignsServiceTransformer as the transformer, and builds the presenter from those two
 * bindings. The PerService scope lets each service component reuse one instance of each.
 */
package com.prisavo.mobile.service.campaign;

import com.prisavo.mobile.base.scope.PerService;
import com.prisavo.mobile.service.campaign.mvi.CampaignsService;
import com.prisavo.mobile.service.campaign.mvi.CampaignsServicePresenter;
import com.prisavo.mobile.service.campaign.mvi.CampaignsServiceTransformer;

import dagger.Module;
import dagger.Provides;

@Module
public class CampaignsServiceModule {
    @PerService
    @Provides
    CampaignsServiceContract.Context provideContext(final CampaignsService campaignsService){
        return campaignsService;
    }

    @PerService
    @Provides
    CampaignsServiceContract.Transformer provideTransformer(final CampaignsServiceTransformer campaignsServiceTransformer){
        return campaignsServiceTransformer;
    }

    @PerService
    @Provides
    CampaignsServiceContract.Presenter providePresenter(final CampaignsServiceContract.Context context,
                                                        final CampaignsServiceContract.Transformer transformer){
        // The presenter is built here rather than injected, so it receives exactly the scoped
        // context and transformer bindings from above.
        return new CampaignsServicePresenter(context, transformer);
    }
}
