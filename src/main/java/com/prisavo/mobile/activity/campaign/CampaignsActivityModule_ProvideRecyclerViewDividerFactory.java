/*
 * Supplies a RecyclerViewDivider for the campaigns list by passing the provided activity to the
 * module's provideRecyclerViewDivider and rejecting a null result. Each get() asks the provider
 * for the activity again, and the module builds a new divider from it. The factory stores nothing
 * but the module and the provider.
 */
package com.prisavo.mobile.activity.campaign;

import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.view.RecyclerViewDivider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignsActivityModule_ProvideRecyclerViewDividerFactory
    implements Factory<RecyclerViewDivider> {
  private final CampaignsActivityModule module;

  private final Provider<CampaignsActivity> campaignsActivityProvider;

  public CampaignsActivityModule_ProvideRecyclerViewDividerFactory(
      CampaignsActivityModule module, Provider<CampaignsActivity> campaignsActivityProvider) {
    this.module = module;
    this.campaignsActivityProvider = campaignsActivityProvider;
  }

  @Override
  public RecyclerViewDivider get() {
    return provideRecyclerViewDivider(module, campaignsActivityProvider.get());
  }

  public static CampaignsActivityModule_ProvideRecyclerViewDividerFactory create(
      CampaignsActivityModule module, Provider<CampaignsActivity> campaignsActivityProvider) {
    return new CampaignsActivityModule_ProvideRecyclerViewDividerFactory(
        module, campaignsActivityProvider);
  }

  /**
   * A static path for callers that already have the activity; it makes the same module call and
   * applies the same null check as get().
   */
  public static RecyclerViewDivider provideRecyclerViewDivider(
      CampaignsActivityModule instance, CampaignsActivity campaignsActivity) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRecyclerViewDivider(campaignsActivity));
  }
}
