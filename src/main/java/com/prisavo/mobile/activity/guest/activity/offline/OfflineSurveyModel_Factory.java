/*
 * Builds OfflineSurveyModel instances for injection. get constructs a model from the room
 * repository provider, then assigns its context field, because the constructor takes only the
 * repository. Each get call yields a new model. The static create and newInstance let callers
 * build the factory, or a model, directly.
 */
package com.prisavo.mobile.activity.guest.activity.offline;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineSurveyModel_Factory implements Factory<OfflineSurveyModel> {
  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  private final Provider<OfflineSurveyContract.Context> contextProvider;

  public OfflineSurveyModel_Factory(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider,
      Provider<OfflineSurveyContract.Context> contextProvider) {
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineSurveyModel get() {
    OfflineSurveyModel instance = newInstance(prisaVoRoomRepoProvider.get());
    // The context is set only after construction, so the constructor cannot use it.
    OfflineSurveyModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static OfflineSurveyModel_Factory create(
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider,
      Provider<OfflineSurveyContract.Context> contextProvider) {
    return new OfflineSurveyModel_Factory(prisaVoRoomRepoProvider, contextProvider);
  }

  public static OfflineSurveyModel newInstance(PrisaVoRoomRepo roomRepo) {
    return new OfflineSurveyModel(roomRepo);
  }
}
