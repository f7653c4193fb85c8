/*
 * Tells the dependency graph how to obtain the settings screen's View, Context, Presenter and
 * Transformer, plus the adapter and divider the View needs. The View, adapter and divider are
 * constructed here from the SettingsActivity. The Context is the activity itself, while the
 * Presenter and Transformer are concrete classes supplied by the graph and exposed under their
 * contract interfaces. Every binding is marked @PerActivity.
 */
package com.prisavo.mobile.activity.settings;

import com.prisavo.mobile.activity.campaign.adapter.CampaignsAdapter;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivity;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivityPresenter;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivityTransformer;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivityView;
import com.prisavo.mobile.base.scope.PerActivity;
import com.prisavo.mobile.view.RecyclerViewDivider;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsActivityModule {

    /**
     * Built from the adapter and divider bound by the next two methods.
     */
    @PerActivity
    @Provides
    SettingsActivityContract.View provideSView(SettingsActivity activity, CampaignsAdapter campaignsAdapter,
                                               RecyclerViewDivider divider) {

        return new SettingsActivityView(activity, campaignsAdapter, divider);
    }

    @PerActivity
    @Provides
    CampaignsAdapter provideCampaignsAdapter(SettingsActivity activity) {

        return new CampaignsAdapter(activity);
    }

    @PerActivity
    @Provides
    RecyclerViewDivider provideRecyclerViewDivider(SettingsActivity activity) {

        return new RecyclerViewDivider(activity);
    }

    /**
     * SettingsActivity must implement SettingsActivityContract.Context for this to compile; the
     * activity instance itself is returned.
     */
    @PerActivity
    @Provides
    SettingsActivityContract.Context provideContext(SettingsActivity activity) {

        return activity;
    }

    /**
     * This and the next binding only widen a concrete class to its contract interface; they build
     * nothing.
     */
    @PerActivity
    @Provides
    SettingsActivityContract.Presenter providePresenter(SettingsActivityPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    SettingsActivityContract.Transformer provideTransformer(SettingsActivityTransformer transformer) {

        return transformer;
    }
}
