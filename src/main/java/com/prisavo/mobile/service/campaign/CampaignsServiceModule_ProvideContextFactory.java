/*
 * Dagger factory for the context binding. get draws the service from its provider and passes it to
 * the module's provideContext through the static proxy. The proxy rejects a null result, so a
 * missing context fails at injection time rather than at first use. create and the constructor
 * only store the module and the provider.
 */
package com.prisavo.mobile.service.campaign;

import com.prisavo.mobile.service.campaign.mvi.CampaignsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignsServiceModule_ProvideContextFactory implements Factory<CampaignsServiceContract.Context> {
  private final CampaignsServiceModule module;

  private final Provider<CampaignsService> campaignsServiceProvider;

  public CampaignsServiceModule_ProvideContextFactory(CampaignsServiceModule module,
      Provider<CampaignsService> campaignsServiceProvider) {
    this.module = module;
    this.campaignsServiceProvider = campaignsServiceProvider;
  }

  @Override
  public CampaignsServiceContract.Context get() {
    return provideContext(module, campaignsServiceProvider.get());
  }

  public static CampaignsServiceModule_ProvideContextFactory create(CampaignsServiceModule module,
      Provider<CampaignsService> campaignsServiceProvider) {
    return new CampaignsServiceModule_ProvideContextFactory(module, campaignsServiceProvider);
  }

  /** Proxies {@link CampaignsServiceModule#provideContext(CampaignsService)}. */
  public static CampaignsServiceContract.Context provideContext(CampaignsServiceModule instance,
      CampaignsService campaignsService) {
    // checkNotNullFromProvides throws if the module method returns null; otherwise it returns the
    // value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(campaignsService));
  }
}
