/*
 * Dagger factory for the presenter binding. get fetches the context and the transformer from their
 * providers, in that order, then has the module build a presenter from them through the static
 * proxy. That proxy rejects a null result. Scoping is not applied here, so each get call yields a
 * new presenter unless the caller caches it.
 */
package com.prisavo.mobile.service.campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignsServiceModule_ProvidePresenterFactory implements Factory<CampaignsServiceContract.Presenter> {
  private final CampaignsServiceModule module;

  private final Provider<CampaignsServiceContract.Context> contextProvider;

  private final Provider<CampaignsServiceContract.Transformer> transformerProvider;

  public CampaignsServiceModule_ProvidePresenterFactory(CampaignsServiceModule module,
      Provider<CampaignsServiceContract.Context> contextProvider,
      Provider<CampaignsServiceContract.Transformer> transformerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public CampaignsServiceContract.Presenter get() {
    // The context provider is called before the transformer provider, so this is the order in
    // which their work runs.
    return providePresenter(module, contextProvider.get(), transformerProvider.get());
  }

  public static CampaignsServiceModule_ProvidePresenterFactory create(CampaignsServiceModule module,
      Provider<CampaignsServiceContract.Context> contextProvider,
      Provider<CampaignsServiceContract.Transformer> transformerProvider) {
    return new CampaignsServiceModule_ProvidePresenterFactory(module, contextProvider, transformerProvider);
  }

  /** Proxies {@link CampaignsServiceModule#providePresenter(CampaignsServiceContract.Context, CampaignsServiceContract.Transformer)}. */
  public static CampaignsServiceContract.Presenter providePresenter(CampaignsServiceModule instance,
      CampaignsServiceContract.Context context, CampaignsServiceContract.Transformer transformer) {
    // Throws if providePresenter returns null; otherwise it passes the new presenter through.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, transformer));
  }
}
