/*
 * Supplies SettingsActivityTransformer instances for Dagger by holding one Provider for each
 * constructor argument. On every get() it pulls a value from each provider and builds the
 * transformer through newInstance; create() wraps a set of providers, and newInstance() builds
 * directly from ready values.
 */
package com.prisavo.mobile.activity.settings.mvp;

import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsActivityTransformer_Factory implements Factory<SettingsActivityTransformer> {
  private final Provider<SettingsActivity> settingsActivityProvider;

  private final Provider<CampaignsInteractor> campaignsInteractorProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  private final Provider<SharedPreferenceRepository> preferencesProvider;

  public SettingsActivityTransformer_Factory(
      Provider<SettingsActivity> settingsActivityProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider,
      Provider<SharedPreferenceRepository> preferencesProvider) {
    this.settingsActivityProvider = settingsActivityProvider;
    this.campaignsInteractorProvider = campaignsInteractorProvider;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call builds a new transformer; whether the arguments themselves are shared between calls
   * depends on how their providers are scoped.
   */
  @Override
  public SettingsActivityTransformer get() {
    return newInstance(
        settingsActivityProvider.get(),
        campaignsInteractorProvider.get(),
        prisaVoRoomRepoProvider.get(),
        preferencesProvider.get());
  }

  public static SettingsActivityTransformer_Factory create(
      Provider<SettingsActivity> settingsActivityProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider,
      Provider<SharedPreferenceRepository> preferencesProvider) {
    return new SettingsActivityTransformer_Factory(
        settingsActivityProvider,
        campaignsInteractorProvider,
        prisaVoRoomRepoProvider,
        preferencesProvider);
  }

  /**
   * Passes the arguments straight to the injected constructor in declaration order, which is also
   * the order get() resolves the providers in.
   */
  public static SettingsActivityTransformer newInstance(
      SettingsActivity settingsActivity,
      CampaignsInteractor campaignsInteractor,
      PrisaVoRoomRepo prisaVoRoomRepo,
      SharedPreferenceRepository preferences) {
    return new SettingsActivityTransformer(
        settingsActivity, campaignsInteractor, prisaVoRoomRepo, preferences);
  }
}
