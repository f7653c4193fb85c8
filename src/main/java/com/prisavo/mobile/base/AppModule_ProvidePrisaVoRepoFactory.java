/*
 * Resolving the database before the module method runs means any repo request first pulls in
 * whatever provides PrisaVoRoom. With AppModule.provideRoom, that includes creating the .database
 * folder and building Room.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the room repository from the graph's PrisaVoRoom; the Room provider is resolved on each
 * get call.
 */
public final class AppModule_ProvidePrisaVoRepoFactory implements Factory<PrisaVoRoomRepo> {
  private final AppModule module;

  private final Provider<PrisaVoRoom> prisaVoRoomProvider;

  public AppModule_ProvidePrisaVoRepoFactory(
      AppModule module, Provider<PrisaVoRoom> prisaVoRoomProvider) {
    this.module = module;
    this.prisaVoRoomProvider = prisaVoRoomProvider;
  }

  @Override
  public PrisaVoRoomRepo get() {
    return providePrisaVoRepo(module, prisaVoRoomProvider.get());
  }

  public static AppModule_ProvidePrisaVoRepoFactory create(
      AppModule module, Provider<PrisaVoRoom> prisaVoRoomProvider) {
    return new AppModule_ProvidePrisaVoRepoFactory(module, prisaVoRoomProvider);
  }

  public static PrisaVoRoomRepo providePrisaVoRepo(AppModule instance, PrisaVoRoom room) {
    // A null result from the module method throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providePrisaVoRepo(room));
  }
}
