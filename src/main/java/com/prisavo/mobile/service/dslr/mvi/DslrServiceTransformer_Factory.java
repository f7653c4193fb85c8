/*
 * Dagger factory that builds a DslrServiceTransformer from four providers, asking each provider
 * for its value only when an instance is requested.
 */
package com.prisavo.mobile.service.dslr.mvi;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.util.DiskSpaceChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DslrServiceTransformer_Factory implements Factory<DslrServiceTransformer> {
  /**
   * Providers are kept instead of values, so each get call pulls instances according to however
   * those dependencies were bound.
   */
  private final Provider<DslrService> dslrServiceProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  private final Provider<DiskSpaceChecker> diskSpaceCheckerProvider;

  public DslrServiceTransformer_Factory(Provider<DslrService> dslrServiceProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider,
      Provider<DiskSpaceChecker> diskSpaceCheckerProvider) {
    this.dslrServiceProvider = dslrServiceProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
    this.diskSpaceCheckerProvider = diskSpaceCheckerProvider;
  }

  @Override
  public DslrServiceTransformer get() {
    // Creates a new transformer on every call; any sharing or scoping is decided by the providers
    // and the component, not by this class.
    return newInstance(dslrServiceProvider.get(), mediaManagerProvider.get(),
        prisaVoRoomRepoProvider.get(), diskSpaceCheckerProvider.get());
  }

  /**
   * Static entry point for wiring the factory. It only stores the providers and resolves nothing
   * until get is called.
   */
  public static DslrServiceTransformer_Factory create(Provider<DslrService> dslrServiceProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider,
      Provider<DiskSpaceChecker> diskSpaceCheckerProvider) {
    return new DslrServiceTransformer_Factory(dslrServiceProvider, mediaManagerProvider,
        prisaVoRoomRepoProvider, diskSpaceCheckerProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies, bypassing the
   * providers.
   */
  public static DslrServiceTransformer newInstance(DslrService dslrService,
      MediaManager mediaManager, PrisaVoRoomRepo prisaVoRoomRepo,
      DiskSpaceChecker diskSpaceChecker) {
    return new DslrServiceTransformer(dslrService, mediaManager, prisaVoRoomRepo, diskSpaceChecker);
  }
}
