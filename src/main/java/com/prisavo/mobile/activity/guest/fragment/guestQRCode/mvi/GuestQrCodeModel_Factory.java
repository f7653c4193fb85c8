/*
 * Builds GuestQrCodeModel instances for Dagger's Factory interface, pulling the PrisaVoRoomRepo
 * from a provider on each get call.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestQrCodeModel_Factory implements Factory<GuestQrCodeModel> {
  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public GuestQrCodeModel_Factory(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public GuestQrCodeModel get() {
    // Each get makes a new model and asks the provider again, so this factory caches no instance
    // of its own.
    return newInstance(prisaVoRoomRepoProvider.get());
  }

  public static GuestQrCodeModel_Factory create(
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new GuestQrCodeModel_Factory(prisaVoRoomRepoProvider);
  }

  public static GuestQrCodeModel newInstance(PrisaVoRoomRepo prisaVoRoomRepo) {
    return new GuestQrCodeModel(prisaVoRoomRepo);
  }
}
