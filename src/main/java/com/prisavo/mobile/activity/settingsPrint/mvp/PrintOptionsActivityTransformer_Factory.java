/*
 * Dagger factory for the transformer: it keeps providers for Resources and the room repo and, on
 * each get, builds a new transformer from their current values through newInstance. create only
 * stores the providers.
 */
package com.prisavo.mobile.activity.settingsPrint.mvp;

import android.content.res.Resources;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintOptionsActivityTransformer_Factory implements Factory<PrintOptionsActivityTransformer> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public PrintOptionsActivityTransformer_Factory(Provider<Resources> resourcesProvider, Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public PrintOptionsActivityTransformer get() {
    // The repo is read on each call, and the new transformer takes its user repo from it once, in
    // its constructor.
    return newInstance(resourcesProvider.get(), prisaVoRoomRepoProvider.get());
  }

  public static PrintOptionsActivityTransformer_Factory create(Provider<Resources> resourcesProvider, Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new PrintOptionsActivityTransformer_Factory(resourcesProvider, prisaVoRoomRepoProvider);
  }

  /**
   * Proxies {@link PrintOptionsActivityTransformer#PrintOptionsActivityTransformer}.
   */
  public static PrintOptionsActivityTransformer newInstance(Resources resources, PrisaVoRoomRepo prisaVoRoomRepo) {
    // Arguments go in constructor order: resources, then repo.
    return new PrintOptionsActivityTransformer(resources, prisaVoRoomRepo);
  }
}
