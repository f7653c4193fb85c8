/*
 * Hands out the Context role of the campaigns screen by taking the activity from its provider and
 * passing it through the module, which returns the activity unchanged. get() reads the provider
 * again on every call and checks that the result is not null.
 */
package com.prisavo.mobile.activity.campaign;

import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignsActivityModule_ProvideContextFactory
    implements Factory<CampaignsActivityContract.Context> {
  private final CampaignsActivityModule module;

  private final Provider<CampaignsActivity> campaignsActivityProvider;

  public CampaignsActivityModule_ProvideContextFactory(
      CampaignsActivityModule module, Provider<CampaignsActivity> campaignsActivityProvider) {
    this.module = module;
    this.campaignsActivityProvider = campaignsActivityProvider;
  }

  @Override
  public CampaignsActivityContract.Context get() {
    return provideContext(module, campaignsActivityProvider.get());
  }

  public static CampaignsActivityModule_ProvideContextFactory create(
      CampaignsActivityModule module, Provider<CampaignsActivity> campaignsActivityProvider) {
    return new CampaignsActivityModule_ProvideContextFactory(module, campaignsActivityProvider);
  }

  /**
   * The checked result is the same object as the activity passed in, now typed as the Context
   * interface.
   */
  public static CampaignsActivityContract.Context provideContext(
      CampaignsActivityModule instance, CampaignsActivity campaignsActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(campaignsActivity));
  }
}
