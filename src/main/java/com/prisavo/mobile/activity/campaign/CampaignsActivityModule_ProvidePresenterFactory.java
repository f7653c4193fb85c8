/*
 * Produces the campaigns Presenter from three providers, resolving the Context, Transformer and
 * View and passing them to the module's providePresenter. Each get() resolves all three again, and
 * the module creates a new CampaignsActivityPresenter, so this factory keeps no presenter of its
 * own. A null from the module becomes a NullPointerException.
 */
package com.prisavo.mobile.activity.campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignsActivityModule_ProvidePresenterFactory
    implements Factory<CampaignsActivityContract.Presenter> {
  private final CampaignsActivityModule module;

  private final Provider<CampaignsActivityContract.Context> contextProvider;

  private final Provider<CampaignsActivityContract.Transformer> transformerProvider;

  private final Provider<CampaignsActivityContract.View> viewProvider;

  public CampaignsActivityModule_ProvidePresenterFactory(
      CampaignsActivityModule module,
      Provider<CampaignsActivityContract.Context> contextProvider,
      Provider<CampaignsActivityContract.Transformer> transformerProvider,
      Provider<CampaignsActivityContract.View> viewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.transformerProvider = transformerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CampaignsActivityContract.Presenter get() {
    // Providers are read in the order context, transformer, view, so any of them that builds its
    // object on demand does so in that order.
    return providePresenter(
        module, contextProvider.get(), transformerProvider.get(), viewProvider.get());
  }

  public static CampaignsActivityModule_ProvidePresenterFactory create(
      CampaignsActivityModule module,
      Provider<CampaignsActivityContract.Context> contextProvider,
      Provider<CampaignsActivityContract.Transformer> transformerProvider,
      Provider<CampaignsActivityContract.View> viewProvider) {
    return new CampaignsActivityModule_ProvidePresenterFactory(
        module, contextProvider, transformerProvider, viewProvider);
  }

  /**
   * A static entry point for callers that already hold the three dependencies; it skips the
   * providers but still applies the null check.
   */
  public static CampaignsActivityContract.Presenter providePresenter(
      CampaignsActivityModule instance,
      CampaignsActivityContract.Context context,
      CampaignsActivityContract.Transformer transformer,
      CampaignsActivityContract.View view) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(context, transformer, view));
  }
}
