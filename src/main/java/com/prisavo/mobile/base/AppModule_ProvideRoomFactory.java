/*
 * Builds PrisaVoRoom through AppModule.provideRoom. Each get call resolves the application and
 * then Gson from their providers. That Gson is the one handed to the legacy import in the Room
 * creation callback, so it must be the graph's lenient, adapter-equipped instance.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.database.PrisaVoRoom;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRoomFactory implements Factory<PrisaVoRoom> {
  private final AppModule module;

  private final Provider<PrisaVoApplication> appProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideRoomFactory(
      AppModule module, Provider<PrisaVoApplication> appProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrisaVoRoom get() {
    return provideRoom(module, appProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideRoomFactory create(
      AppModule module, Provider<PrisaVoApplication> appProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideRoomFactory(module, appProvider, gsonProvider);
  }

  public static PrisaVoRoom provideRoom(
      AppModule instance, PrisaVoApplication application, Gson gson) {
    // A null result from the module method throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRoom(application, gson));
  }
}
