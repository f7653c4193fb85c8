/*
 * Builds a CampaignsAdapter on request by passing the activity from its provider to the module's
 * provideCampaignsAdapter and rejecting a null result. The factory holds no instance, so each
 * get() calls the module again and yields a new adapter.
 */
package com.prisavo.mobile.activity.campaign;

import com.prisavo.mobile.activity.campaign.adapter.CampaignsAdapter;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignsActivityModule_ProvideCampaignsAdapterFactory
    implements Factory<CampaignsAdapter> {
  private final CampaignsActivityModule module;

  private final Provider<CampaignsActivity> campaignsActivityProvider;

  public CampaignsActivityModule_ProvideCampaignsAdapterFactory(
      CampaignsActivityModule module, Provider<CampaignsActivity> campaignsActivityProvider) {
    this.module = module;
    this.campaignsActivityProvider = campaignsActivityProvider;
  }

  @Override
  public CampaignsAdapter get() {
    return provideCampaignsAdapter(module, campaignsActivityProvider.get());
  }

  /**
   * The static create and the static provide method let callers either keep a reusable factory or
   * call the module once directly when they already have an activity.
   */
  public static CampaignsActivityModule_ProvideCampaignsAdapterFactory create(
      CampaignsActivityModule module, Provider<CampaignsActivity> campaignsActivityProvider) {
    return new CampaignsActivityModule_ProvideCampaignsAdapterFactory(
        module, campaignsActivityProvider);
  }

  public static CampaignsAdapter provideCampaignsAdapter(
      CampaignsActivityModule instance, CampaignsActivity campaignsActivity) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCampaignsAdapter(campaignsActivity));
  }
}
