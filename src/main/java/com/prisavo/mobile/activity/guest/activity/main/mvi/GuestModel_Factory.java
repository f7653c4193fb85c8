/*
 * Dagger factory that takes a PrisaVoRoomRepo from its provider on each get() and builds a new
 * GuestModel from it.
 */
package com.prisavo.mobile.activity.guest.activity.main.mvi;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestModel_Factory implements Factory<GuestModel> {
  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public GuestModel_Factory(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public GuestModel get() {
    return newInstance(prisaVoRoomRepoProvider.get());
  }

  public static GuestModel_Factory create(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new GuestModel_Factory(prisaVoRoomRepoProvider);
  }

  /**
   * Direct construction from a supplied repo, without going through the provider.
   */
  public static GuestModel newInstance(PrisaVoRoomRepo prisaVoRoomRepo) {
    return new GuestModel(prisaVoRoomRepo);
  }
}
