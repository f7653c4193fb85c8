/*
 * Dagger factory for the transformer binding. get draws a CampaignsServiceTransformer from its
 * provider and passes it to the module's provideTransformer through the static proxy, which
 * rejects a null result. create and the constructor only keep the module and the provider for
 * later get calls.
 */
package com.prisavo.mobile.service.campaign;

import com.prisavo.mobile.service.campaign.mvi.CampaignsServiceTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignsServiceModule_ProvideTransformerFactory implements Factory<CampaignsServiceContract.Transformer> {
  private final CampaignsServiceModule module;

  private final Provider<CampaignsServiceTransformer> campaignsServiceTransformerProvider;

  public CampaignsServiceModule_ProvideTransformerFactory(CampaignsServiceModule module,
      Provider<CampaignsServiceTransformer> campaignsServiceTransformerProvider) {
    this.module = module;
    this.campaignsServiceTransformerProvider = campaignsServiceTransformerProvider;
  }

  @Override
  public CampaignsServiceContract.Transformer get() {
    return provideTransformer(module, campaignsServiceTransformerProvider.get());
  }

  public static CampaignsServiceModule_ProvideTransformerFactory create(CampaignsServiceModule module,
      Provider<CampaignsServiceTransformer> campaignsServiceTransformerProvider) {
    return new CampaignsServiceModule_ProvideTransformerFactory(module, campaignsServiceTransformerProvider);
  }

  /** Proxies {@link CampaignsServiceModule#provideTransformer(CampaignsServiceTransformer)}. */
  public static CampaignsServiceContract.Transformer provideTransformer(
      CampaignsServiceModule instance, CampaignsServiceTransformer campaignsServiceTransformer) {
    // Throws if provideTransformer returns null; otherwise it returns the transformer it was
    // given.
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(campaignsServiceTransformer));
  }
}
