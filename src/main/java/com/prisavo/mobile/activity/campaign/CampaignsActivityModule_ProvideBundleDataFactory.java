/*
 * Supplies BundleData by fetching the activity from its provider, passing it to the module's
 * provideBundleData and rejecting a null result. Nothing is cached here, so each get() reads the
 * activity's intent again and builds a new BundleData.
 */
package com.prisavo.mobile.activity.campaign;

import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignsActivityModule_ProvideBundleDataFactory implements Factory<BundleData> {
  private final CampaignsActivityModule module;

  private final Provider<CampaignsActivity> campaignsActivityProvider;

  public CampaignsActivityModule_ProvideBundleDataFactory(
      CampaignsActivityModule module, Provider<CampaignsActivity> campaignsActivityProvider) {
    this.module = module;
    this.campaignsActivityProvider = campaignsActivityProvider;
  }

  @Override
  public BundleData get() {
    return provideBundleData(module, campaignsActivityProvider.get());
  }

  public static CampaignsActivityModule_ProvideBundleDataFactory create(
      CampaignsActivityModule module, Provider<CampaignsActivity> campaignsActivityProvider) {
    return new CampaignsActivityModule_ProvideBundleDataFactory(module, campaignsActivityProvider);
  }

  public static BundleData provideBundleData(
      CampaignsActivityModule instance, CampaignsActivity campaignsActivity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null; a
    // null tag inside BundleData still passes this check.
    return Preconditions.checkNotNullFromProvides(instance.provideBundleData(campaignsActivity));
  }
}
