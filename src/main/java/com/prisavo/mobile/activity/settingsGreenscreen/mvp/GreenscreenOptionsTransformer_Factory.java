/*
 * Creates transformer instances from a provider of the room repo. get reads the provider on every
 * call and passes the repo to the constructor, which takes its user repository from it.
 */
package com.prisavo.mobile.activity.settingsGreenscreen.mvp;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GreenscreenOptionsTransformer_Factory implements Factory<GreenscreenOptionsTransformer> {
  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public GreenscreenOptionsTransformer_Factory(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public GreenscreenOptionsTransformer get() {
    // A new transformer is built on every call, and nothing is cached.
    return newInstance(prisaVoRoomRepoProvider.get());
  }

  public static GreenscreenOptionsTransformer_Factory create(
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new GreenscreenOptionsTransformer_Factory(prisaVoRoomRepoProvider);
  }

  public static GreenscreenOptionsTransformer newInstance(PrisaVoRoomRepo prisaVoRoomRepo) {
    return new GreenscreenOptionsTransformer(prisaVoRoomRepo);
  }
}
