/*
 * Supplies a CampaignsAdapter on demand: it asks its provider for the SettingsActivity and passes
 * it to SettingsActivityModule.provideCampaignsAdapter, failing if that returns null.
 */
package com.prisavo.mobile.activity.settings;

import com.prisavo.mobile.activity.campaign.adapter.CampaignsAdapter;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsActivityModule_ProvideCampaignsAdapterFactory implements Factory<CampaignsAdapter> {
    private final SettingsActivityModule module;

    private final Provider<SettingsActivity> settingsActivityProvider;

    public SettingsActivityModule_ProvideCampaignsAdapterFactory(
            SettingsActivityModule module, Provider<SettingsActivity> settingsActivityProvider) {
    this.module = module;
    this.settingsActivityProvider = settingsActivityProvider;
    }

    @Override
        public CampaignsAdapter get() {
        // Caches nothing: each call fetches the activity again and creates a new adapter through
        // the module.
        return provideCampaignsAdapter(module, settingsActivityProvider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static SettingsActivityModule_ProvideCampaignsAdapterFactory create(
            SettingsActivityModule module, Provider<SettingsActivity> settingsActivityProvider) {
    return new SettingsActivityModule_ProvideCampaignsAdapterFactory(module, settingsActivityProvider);
    }

    /**
     * Usable without a provider; checkNotNullFromProvides throws NullPointerException if the
     * module method returns null, so a null adapter never reaches callers.
     */
    public static CampaignsAdapter provideCampaignsAdapter(
            SettingsActivityModule instance, SettingsActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignsAdapter(activity));
    }
}
