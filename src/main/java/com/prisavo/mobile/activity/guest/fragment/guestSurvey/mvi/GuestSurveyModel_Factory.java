/*
 * Builds GuestSurveyModel objects for Dagger: get takes a PrisaVoRoomRepo from the provider on
 * each call and passes it through newInstance to the constructor, which pulls its repositories
 * from it. create wraps a provider in a new factory.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestSurveyModel_Factory implements Factory<GuestSurveyModel> {
  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public GuestSurveyModel_Factory(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public GuestSurveyModel get() {
    return newInstance(prisaVoRoomRepoProvider.get());
  }

  public static GuestSurveyModel_Factory create(
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new GuestSurveyModel_Factory(prisaVoRoomRepoProvider);
  }

  /** Proxies {@link GuestSurveyModel#GuestSurveyModel}. */
  public static GuestSurveyModel newInstance(PrisaVoRoomRepo prisaVoRoomRepo) {
    return new GuestSurveyModel(prisaVoRoomRepo);
  }
}
