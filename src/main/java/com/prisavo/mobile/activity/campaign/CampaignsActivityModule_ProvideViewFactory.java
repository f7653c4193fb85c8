/*
 * Builds the campaigns View from three providers: the activity, its CampaignsAdapter and the
 * RecyclerViewDivider. get() resolves each in that order and passes them to the module's
 * provideView, which constructs a new CampaignsActivityView. A null from the module raises a
 * NullPointerException. The factory keeps only the module and the providers, so whether one view
 * is reused depends on how the factory itself is used.
 */
package com.prisavo.mobile.activity.campaign;

import com.prisavo.mobile.activity.campaign.adapter.CampaignsAdapter;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.view.RecyclerViewDivider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignsActivityModule_ProvideViewFactory
    implements Factory<CampaignsActivityContract.View> {
  private final CampaignsActivityModule module;

  private final Provider<CampaignsActivity> campaignsActivityProvider;

  private final Provider<CampaignsAdapter> campaignsAdapterProvider;

  private final Provider<RecyclerViewDivider> recyclerViewDividerProvider;

  public CampaignsActivityModule_ProvideViewFactory(
      CampaignsActivityModule module,
      Provider<CampaignsActivity> campaignsActivityProvider,
      Provider<CampaignsAdapter> campaignsAdapterProvider,
      Provider<RecyclerViewDivider> recyclerViewDividerProvider) {
    this.module = module;
    this.campaignsActivityProvider = campaignsActivityProvider;
    this.campaignsAdapterProvider = campaignsAdapterProvider;
    this.recyclerViewDividerProvider = recyclerViewDividerProvider;
  }

  @Override
  public CampaignsActivityContract.View get() {
    // If the adapter and divider providers create new objects on each call, every get() wires the
    // view to its own adapter and divider.
    return provideView(
        module,
        campaignsActivityProvider.get(),
        campaignsAdapterProvider.get(),
        recyclerViewDividerProvider.get());
  }

  public static CampaignsActivityModule_ProvideViewFactory create(
      CampaignsActivityModule module,
      Provider<CampaignsActivity> campaignsActivityProvider,
      Provider<CampaignsAdapter> campaignsAdapterProvider,
      Provider<RecyclerViewDivider> recyclerViewDividerProvider) {
    return new CampaignsActivityModule_ProvideViewFactory(
        module, campaignsActivityProvider, campaignsAdapterProvider, recyclerViewDividerProvider);
  }

  /**
   * A static path for callers that have already resolved the three dependencies; the argument
   * order matches the module's provideView.
   */
  public static CampaignsActivityContract.View provideView(
      CampaignsActivityModule instance,
      CampaignsActivity campaignsActivity,
      CampaignsAdapter campaignsAdapter,
      RecyclerViewDivider recyclerViewDivider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideView(campaignsActivity, campaignsAdapter, recyclerViewDivider));
  }
}
