/*
 * Supplies SyncModel by resolving the room repository and passing it to
 * AppModule.provideUploadsModel. Asking for a SyncModel therefore needs the repository, and
 * through it the Room database, to be resolvable first.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.service.sync.SyncModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUploadsModelFactory implements Factory<SyncModel> {
  private final AppModule module;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public AppModule_ProvideUploadsModelFactory(
      AppModule module, Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.module = module;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public SyncModel get() {
    return provideUploadsModel(module, prisaVoRoomRepoProvider.get());
  }

  public static AppModule_ProvideUploadsModelFactory create(
      AppModule module, Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new AppModule_ProvideUploadsModelFactory(module, prisaVoRoomRepoProvider);
  }

  public static SyncModel provideUploadsModel(AppModule instance, PrisaVoRoomRepo repo) {
    // A null result from the module method throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadsModel(repo));
  }
}
