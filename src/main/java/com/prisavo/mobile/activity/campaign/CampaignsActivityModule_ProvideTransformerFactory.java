/*
 * Resolves the Transformer interface by pulling a CampaignsActivityTransformer from its provider
 * and passing it through the module's provideTransformer, which returns it unchanged. The provider
 * decides how that transformer is built and whether the same one comes back each time. This
 * factory only forwards it and rejects null.
 */
package com.prisavo.mobile.activity.campaign;

import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivityTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignsActivityModule_ProvideTransformerFactory
    implements Factory<CampaignsActivityContract.Transformer> {
  private final CampaignsActivityModule module;

  private final Provider<CampaignsActivityTransformer> campaignsActivityTransformerProvider;

  public CampaignsActivityModule_ProvideTransformerFactory(
      CampaignsActivityModule module,
      Provider<CampaignsActivityTransformer> campaignsActivityTransformerProvider) {
    this.module = module;
    this.campaignsActivityTransformerProvider = campaignsActivityTransformerProvider;
  }

  @Override
  public CampaignsActivityContract.Transformer get() {
    return provideTransformer(module, campaignsActivityTransformerProvider.get());
  }

  public static CampaignsActivityModule_ProvideTransformerFactory create(
      CampaignsActivityModule module,
      Provider<CampaignsActivityTransformer> campaignsActivityTransformerProvider) {
    return new CampaignsActivityModule_ProvideTransformerFactory(
        module, campaignsActivityTransformerProvider);
  }

  /**
   * Lets callers that already hold a transformer get the interface-typed result, with the same
   * null check and without a Provider.
   */
  public static CampaignsActivityContract.Transformer provideTransformer(
      CampaignsActivityModule instance,
      CampaignsActivityTransformer campaignsActivityTransformer) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTransformer(campaignsActivityTransformer));
  }
}
