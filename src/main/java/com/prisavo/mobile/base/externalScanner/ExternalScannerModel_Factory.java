/*
 * Dagger factory that builds ExternalScannerModel from the room repo provider; get asks the
 * provider on every call and returns a new model.
 */
package com.prisavo.mobile.base.externalScanner;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalScannerModel_Factory implements Factory<ExternalScannerModel> {
  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public ExternalScannerModel_Factory(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public ExternalScannerModel get() {
    // A new model each time; one model is shared across callers only through the PerActivity
    // binding in ExternalScannerModule.
    return newInstance(prisaVoRoomRepoProvider.get());
  }

  public static ExternalScannerModel_Factory create(
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new ExternalScannerModel_Factory(prisaVoRoomRepoProvider);
  }

  public static ExternalScannerModel newInstance(PrisaVoRoomRepo prisaVoRoomRepo) {
    return new ExternalScannerModel(prisaVoRoomRepo);
  }
}
