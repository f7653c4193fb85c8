/*
 * Dagger factory for CampaignsServiceTransformer. create and the constructor only keep the three
 * providers. Each get asks every provider for a value and passes the three values to newInstance,
 * which calls the injected constructor. Because the providers are read on every get rather than
 * once, each call builds a new transformer. Whether those transformers share the interactor,
 * preferences or room repository depends only on what the providers return.
 */
package com.prisavo.mobile.service.campaign.mvi;

import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new CampaignsServiceTransformer from its three providers on each get.
 */
public final class CampaignsServiceTransformer_Factory implements Factory<CampaignsServiceTransformer> {
  private final Provider<CampaignsInteractor> campaignsInteractorProvider;

  private final Provider<SharedPreferenceRepository> preferencesProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public CampaignsServiceTransformer_Factory(
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<SharedPreferenceRepository> preferencesProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.campaignsInteractorProvider = campaignsInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public CampaignsServiceTransformer get() {
    // The providers are read in constructor order: interactor, then preferences, then the room
    // repository.
    return newInstance(
        campaignsInteractorProvider.get(), preferencesProvider.get(), prisaVoRoomRepoProvider.get());
  }

  public static CampaignsServiceTransformer_Factory create(
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<SharedPreferenceRepository> preferencesProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new CampaignsServiceTransformer_Factory(
        campaignsInteractorProvider, preferencesProvider, prisaVoRoomRepoProvider);
  }

  /**
   * Builds a transformer straight from values, without going through providers.
   */
  public static CampaignsServiceTransformer newInstance(
      CampaignsInteractor campaignsInteractor,
      SharedPreferenceRepository preferences,
      PrisaVoRoomRepo prisaVoRoomRepo) {
    return new CampaignsServiceTransformer(campaignsInteractor, preferences, prisaVoRoomRepo);
  }
}
