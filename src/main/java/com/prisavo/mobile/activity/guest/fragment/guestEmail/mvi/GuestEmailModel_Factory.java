/*
 * Supplies GuestEmailModel instances: get takes a PrisaVoRoomRepo from its provider each time and
 * builds the model through newInstance, and create wraps that provider.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestEmailModel_Factory implements Factory<GuestEmailModel> {
  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public GuestEmailModel_Factory(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public GuestEmailModel get() {
    return newInstance(prisaVoRoomRepoProvider.get());
  }

  public static GuestEmailModel_Factory create(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new GuestEmailModel_Factory(prisaVoRoomRepoProvider);
  }

  public static GuestEmailModel newInstance(PrisaVoRoomRepo prisaVoRoomRepo) {
    return new GuestEmailModel(prisaVoRoomRepo);
  }
}
