/*
 * Dagger factory for CampaignsInteractor. It keeps the module and a RestInterface provider. On
 * each get() it asks the provider for a RestInterface and sends it through the static helper to
 * the module's provides method.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignInteractorModule_ProvideCampaignsInteractorFactory implements Factory<CampaignsInteractor> {
  private final CampaignInteractorModule module;

  /**
   * Queried on every get(), not at construction, so the RestInterface is resolved only when an
   * interactor is needed.
   */
  private final Provider<RestInterface> restInterfaceProvider;

  public CampaignInteractorModule_ProvideCampaignsInteractorFactory(CampaignInteractorModule module,
      Provider<RestInterface> restInterfaceProvider) {
    this.module = module;
    this.restInterfaceProvider = restInterfaceProvider;
  }

  @Override
  public CampaignsInteractor get() {
    // A new interactor on each call, since nothing here caches the result.
    return provideCampaignsInteractor(module, restInterfaceProvider.get());
  }

  /**
   * Static creation method called while the component is wired; it only calls the constructor.
   */
  public static CampaignInteractorModule_ProvideCampaignsInteractorFactory create(
      CampaignInteractorModule module, Provider<RestInterface> restInterfaceProvider) {
    return new CampaignInteractorModule_ProvideCampaignsInteractorFactory(module, restInterfaceProvider);
  }

  public static CampaignsInteractor provideCampaignsInteractor(CampaignInteractorModule instance,
      RestInterface restInterface) {
    // A null from the module method becomes a NullPointerException here, not a null injected
    // value.
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignsInteractor(restInterface));
  }
}
