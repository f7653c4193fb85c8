/*
 * Builds CampaignsActivityTransformer instances for Dagger from four providers: bundle data,
 * campaigns interactor, shared preferences repository and the room repository. get() asks every
 * provider for its current value on each call and passes the values to newInstance, which calls
 * the transformer's constructor. The static create method only wraps the four providers in a new
 * factory, so building a factory resolves no dependency. Because nothing is cached here, each
 * get() call builds a new transformer.
 */
package com.prisavo.mobile.activity.campaign.mvp;

import com.prisavo.mobile.activity.campaign.BundleData;
import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignsActivityTransformer_Factory implements Factory<CampaignsActivityTransformer> {
  /**
   * Providers are kept instead of values, so each dependency is resolved when get() runs, not when
   * the factory is built.
   */
  private final Provider<BundleData> bundleDataProvider;

  private final Provider<CampaignsInteractor> campaignsInteractorProvider;

  private final Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public CampaignsActivityTransformer_Factory(
      Provider<BundleData> bundleDataProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.bundleDataProvider = bundleDataProvider;
    this.campaignsInteractorProvider = campaignsInteractorProvider;
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public CampaignsActivityTransformer get() {
    // The arguments follow the constructor's order: bundle data, interactor, shared preferences,
    // room repository.
    return newInstance(bundleDataProvider.get(), campaignsInteractorProvider.get(), sharedPreferenceRepositoryProvider.get(), prisaVoRoomRepoProvider.get());
  }

  public static CampaignsActivityTransformer_Factory create(
      Provider<BundleData> bundleDataProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    // Does the same as the constructor and adds no checks or caching.
    return new CampaignsActivityTransformer_Factory(bundleDataProvider, campaignsInteractorProvider, sharedPreferenceRepositoryProvider, prisaVoRoomRepoProvider);
  }

  public static CampaignsActivityTransformer newInstance(BundleData bundleData,
      CampaignsInteractor campaignsInteractor,
      SharedPreferenceRepository sharedPreferenceRepository, PrisaVoRoomRepo prisaVoRoomRepo) {
    // The constructor reads the user, session, campaign, capture mode and survey repositories from
    // the room repository right away.
    return new CampaignsActivityTransformer(bundleData, campaignsInteractor, sharedPreferenceRepository, prisaVoRoomRepo);
  }
}
