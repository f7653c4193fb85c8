/*
 * The model keeps no reference to the room repository itself, only the two repositories taken from
 * it.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds the model from the PrisaVoRoomRepo provider.
 */
public final class GuestMobileModel_Factory implements Factory<GuestMobileModel> {
  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public GuestMobileModel_Factory(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public GuestMobileModel get() {
    // Each call builds a separate model from the current provider value.
    return newInstance(prisaVoRoomRepoProvider.get());
  }

  public static GuestMobileModel_Factory create(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new GuestMobileModel_Factory(prisaVoRoomRepoProvider);
  }

  /**
   * Builds a model straight from a repository, with no provider.
   */
  public static GuestMobileModel newInstance(PrisaVoRoomRepo prisaVoRoomRepo) {
    return new GuestMobileModel(prisaVoRoomRepo);
  }
}
