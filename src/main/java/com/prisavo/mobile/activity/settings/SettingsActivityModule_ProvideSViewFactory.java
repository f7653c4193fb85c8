/*
 * Assembles the settings View. get() pulls the activity, campaigns adapter and divider from three
 * providers and hands them to SettingsActivityModule.provideSView, which wraps them in a new
 * SettingsActivityView. A null result stops with an exception instead of reaching callers.
 */
package com.prisavo.mobile.activity.settings;

import com.prisavo.mobile.activity.campaign.adapter.CampaignsAdapter;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivity;
import com.prisavo.mobile.view.RecyclerViewDivider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsActivityModule_ProvideSViewFactory
    implements Factory<SettingsActivityContract.View> {

  private final SettingsActivityModule module;

  private final Provider<SettingsActivity> settingsActivityProvider;

  private final Provider<CampaignsAdapter> mCampaignsAdapterProvider;

  private final Provider<RecyclerViewDivider> dividerProvider;

  /**
   * The three providers are stored, not resolved, so nothing is built until get() runs.
   */
  public SettingsActivityModule_ProvideSViewFactory(
      SettingsActivityModule module,
      Provider<SettingsActivity> settingsActivityProvider,
      Provider<CampaignsAdapter> mCampaignsAdapterProvider,
      Provider<RecyclerViewDivider> dividerProvider) {
    this.module = module;
    this.settingsActivityProvider = settingsActivityProvider;
    this.mCampaignsAdapterProvider = mCampaignsAdapterProvider;
    this.dividerProvider = dividerProvider;
  }

  @Override
  public SettingsActivityContract.View get() {
    // Arguments are resolved left to right, activity then adapter then divider. Each call creates
    // a new SettingsActivityView; whether the adapter and divider are shared across calls depends
    // on their providers.
    return provideSView(
        module,
        settingsActivityProvider.get(),
        mCampaignsAdapterProvider.get(),
        dividerProvider.get());
  }

  public static SettingsActivityModule_ProvideSViewFactory create(
      SettingsActivityModule module,
      Provider<SettingsActivity> settingsActivityProvider,
      Provider<CampaignsAdapter> mCampaignsAdapterProvider,
      Provider<RecyclerViewDivider> dividerProvider) {
    return new SettingsActivityModule_ProvideSViewFactory(
        module, settingsActivityProvider, mCampaignsAdapterProvider, dividerProvider);
  }

  /**
   * Lets a caller that already holds the three objects build the View without providers;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static SettingsActivityContract.View provideSView(
      SettingsActivityModule instance,
      SettingsActivity activity,
      CampaignsAdapter mCampaignsAdapter,
      RecyclerViewDivider divider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSView(activity, mCampaignsAdapter, divider));
  }
}
