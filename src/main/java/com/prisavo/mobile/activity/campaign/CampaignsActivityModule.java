/*
 * Wires the campaigns screen for Dagger. The activity itself serves as the Context, and the View
 * is built from the activity together with its adapter and list divider. The Presenter combines
 * the Context, Transformer and View. Every binding is marked with the PerActivity annotation.
 */
package com.prisavo.mobile.activity.campaign;

import com.prisavo.mobile.activity.campaign.adapter.CampaignsAdapter;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivityPresenter;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivityTransformer;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivityView;
import com.prisavo.mobile.base.scope.PerActivity;
import com.prisavo.mobile.view.RecyclerViewDivider;

import dagger.Module;
import dagger.Provides;

@Module
public class CampaignsActivityModule {

    @PerActivity
    @Provides
    CampaignsActivityContract.Context provideContext(CampaignsActivity activity) {
        return activity;
    }

    @PerActivity
    @Provides
    CampaignsActivityContract.Transformer provideTransformer(CampaignsActivityTransformer transformer) {
        return transformer;
    }

    @PerActivity
    @Provides
    CampaignsActivityContract.Presenter providePresenter(
            CampaignsActivityContract.Context context,
            CampaignsActivityContract.Transformer transformer,
            CampaignsActivityContract.View view) {
        // The Context and View are both backed by the same activity, so the presenter reaches the
        // activity through two interfaces.
        return new CampaignsActivityPresenter(context, transformer, view);
    }

    @PerActivity
    @Provides
    CampaignsActivityContract.View provideView(CampaignsActivity activity, CampaignsAdapter adapter,
                                               RecyclerViewDivider recyclerViewDivider) {
        return new CampaignsActivityView(activity, adapter, recyclerViewDivider);
    }

    @PerActivity
    @Provides
    CampaignsAdapter provideCampaignsAdapter(CampaignsActivity activity) {
        return new CampaignsAdapter(activity);
    }

    @PerActivity
    @Provides
    RecyclerViewDivider provideRecyclerViewDivider(CampaignsActivity activity) {
        return new RecyclerViewDivider(activity);
    }

    @PerActivity
    @Provides
    BundleData provideBundleData(CampaignsActivity activity) {
        // Reads the "tag" string extra from the launching intent; if the extra is missing,
        // BundleData receives null instead of failing.
        return new BundleData(activity.getIntent().getStringExtra("tag"));
    }
}
