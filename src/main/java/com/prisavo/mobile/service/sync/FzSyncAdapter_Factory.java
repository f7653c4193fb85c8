/*
 * Dagger factory that creates FzSyncAdapter instances from seven providers, one per constructor
 * argument. get() asks every provider for a value on each call and passes them to newInstance, so
 * each call yields a new adapter. create and newInstance build the factory or an adapter directly,
 * without going through get().
 */
package com.prisavo.mobile.service.sync;

import com.prisavo.mobile.api.interactor.media.MediaInteractor;
import com.prisavo.mobile.api.interactor.survey.SurveyInteractor;
import com.prisavo.mobile.base.repository.PrisaVoPreferences;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.UploadEntityMarkedToRemoveRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FzSyncAdapter_Factory implements Factory<FzSyncAdapter> {
  /**
   * Supplies the service that the adapter receives as its context.
   */
  private final Provider<FzSyncService> syncServiceProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  private final Provider<PrisaVoPreferences> prisaVoPreferencesProvider;

  private final Provider<MediaInteractor> mediaInteractorProvider;

  private final Provider<SurveyInteractor> surveyInteractorProvider;

  private final Provider<SyncModel> syncModelProvider;

  private final Provider<UploadEntityMarkedToRemoveRepo> uploadEntityMarkedToRemoveRepoProvider;

  public FzSyncAdapter_Factory(Provider<FzSyncService> syncServiceProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider,
      Provider<PrisaVoPreferences> prisaVoPreferencesProvider,
      Provider<MediaInteractor> mediaInteractorProvider,
      Provider<SurveyInteractor> surveyInteractorProvider, Provider<SyncModel> syncModelProvider,
      Provider<UploadEntityMarkedToRemoveRepo> uploadEntityMarkedToRemoveRepoProvider) {
    this.syncServiceProvider = syncServiceProvider;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
    this.prisaVoPreferencesProvider = prisaVoPreferencesProvider;
    this.mediaInteractorProvider = mediaInteractorProvider;
    this.surveyInteractorProvider = surveyInteractorProvider;
    this.syncModelProvider = syncModelProvider;
    this.uploadEntityMarkedToRemoveRepoProvider = uploadEntityMarkedToRemoveRepoProvider;
  }

  @Override
  public FzSyncAdapter get() {
    // Values are passed by position, so the provider order here must match the constructor's
    // parameter order.
    return newInstance(syncServiceProvider.get(), prisaVoRoomRepoProvider.get(), prisaVoPreferencesProvider.get(), mediaInteractorProvider.get(), surveyInteractorProvider.get(), syncModelProvider.get(), uploadEntityMarkedToRemoveRepoProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static FzSyncAdapter_Factory create(Provider<FzSyncService> syncServiceProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider,
      Provider<PrisaVoPreferences> prisaVoPreferencesProvider,
      Provider<MediaInteractor> mediaInteractorProvider,
      Provider<SurveyInteractor> surveyInteractorProvider, Provider<SyncModel> syncModelProvider,
      Provider<UploadEntityMarkedToRemoveRepo> uploadEntityMarkedToRemoveRepoProvider) {
    return new FzSyncAdapter_Factory(syncServiceProvider, prisaVoRoomRepoProvider, prisaVoPreferencesProvider, mediaInteractorProvider, surveyInteractorProvider, syncModelProvider, uploadEntityMarkedToRemoveRepoProvider);
  }

  /**
   * A plain constructor call with no caching, so every call creates a separate adapter with its
   * own semaphore and subject.
   */
  public static FzSyncAdapter newInstance(FzSyncService syncService,
      PrisaVoRoomRepo prisaVoRoomRepo, PrisaVoPreferences prisaVoPreferences,
      MediaInteractor mediaInteractor, SurveyInteractor surveyInteractor, SyncModel syncModel,
      UploadEntityMarkedToRemoveRepo uploadEntityMarkedToRemoveRepo) {
    return new FzSyncAdapter(syncService, prisaVoRoomRepo, prisaVoPreferences, mediaInteractor, surveyInteractor, syncModel, uploadEntityMarkedToRemoveRepo);
  }
}
