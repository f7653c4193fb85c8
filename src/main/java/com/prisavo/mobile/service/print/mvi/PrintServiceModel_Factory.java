/*
 * Dagger factory for PrintServiceModel. It holds providers for the service context and the room
 * repository and builds a model from them on request.
 */
package com.prisavo.mobile.service.print.mvi;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.service.print.PrintServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintServiceModel_Factory implements Factory<PrintServiceModel> {
  private final Provider<PrintServiceContract.Context> printServiceProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public PrintServiceModel_Factory(
      Provider<PrintServiceContract.Context> printServiceProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.printServiceProvider = printServiceProvider;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public PrintServiceModel get() {
    // Each get asks both providers again, so whether instances are shared is decided by the
    // providers passed in, not here.
    return newInstance(printServiceProvider.get(), prisaVoRoomRepoProvider.get());
  }

  public static PrintServiceModel_Factory create(
      Provider<PrintServiceContract.Context> printServiceProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new PrintServiceModel_Factory(printServiceProvider, prisaVoRoomRepoProvider);
  }

  /**
   * Builds a model directly, bypassing the providers, for callers that already hold both
   * dependencies.
   */
  public static PrintServiceModel newInstance(
      PrintServiceContract.Context printService, PrisaVoRoomRepo prisaVoRoomRepo) {
    return new PrintServiceModel(printService, prisaVoRoomRepo);
  }
}
