/*
 * Dagger factory for ForegroundAnimationInteractor. It holds providers for PrisaVoRoomRepo and
 * MediaManager. get() resolves both, repository first, and passes them to the module method
 * through a static helper. The helper turns a null result into a NullPointerException.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.interactor.foregroundAnimation.ForegroundAnimationInteractor;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.manager.MediaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForegroundAnimationInteractorModule_ForegroundAnimationInteractorFactory implements Factory<ForegroundAnimationInteractor> {
  private final ForegroundAnimationInteractorModule module;

  /**
   * Read on each get(), so the repository's scope decides whether interactors share one
   * repository.
   */
  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  /**
   * Read on each get(), like the repository provider.
   */
  private final Provider<MediaManager> mediaManagerProvider;

  public ForegroundAnimationInteractorModule_ForegroundAnimationInteractorFactory(
      ForegroundAnimationInteractorModule module,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider, Provider<MediaManager> mediaManagerProvider) {
    this.module = module;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public ForegroundAnimationInteractor get() {
    // Builds a new interactor on each call; nothing is cached here.
    return foregroundAnimationInteractor(module, prisaVoRoomRepoProvider.get(), mediaManagerProvider.get());
  }

  /**
   * Static creation method used while wiring the component; it only calls the constructor.
   */
  public static ForegroundAnimationInteractorModule_ForegroundAnimationInteractorFactory create(
      ForegroundAnimationInteractorModule module,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider, Provider<MediaManager> mediaManagerProvider) {
    return new ForegroundAnimationInteractorModule_ForegroundAnimationInteractorFactory(module, prisaVoRoomRepoProvider, mediaManagerProvider);
  }

  public static ForegroundAnimationInteractor foregroundAnimationInteractor(
      ForegroundAnimationInteractorModule instance, PrisaVoRoomRepo prisaVoRoomRepo,
      MediaManager mediaManager) {
    // Rejects a null return from the module method with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.foregroundAnimationInteractor(prisaVoRoomRepo, mediaManager));
  }
}
