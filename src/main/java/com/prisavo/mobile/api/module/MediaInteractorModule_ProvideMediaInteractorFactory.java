/*
 * Dagger factory for MediaInteractor. It holds providers for RestInterface and PrisaVoRoom. get()
 * resolves both, RestInterface first, and calls the module through a static helper that throws on
 * a null result.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.media.MediaInteractor;
import com.prisavo.mobile.database.PrisaVoRoom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaInteractorModule_ProvideMediaInteractorFactory implements Factory<MediaInteractor> {
  private final MediaInteractorModule module;

  private final Provider<RestInterface> restInterfaceProvider;

  /**
   * Resolved on each get(), so the database's binding scope decides whether interactors share one
   * PrisaVoRoom.
   */
  private final Provider<PrisaVoRoom> prisaVoRoomProvider;

  public MediaInteractorModule_ProvideMediaInteractorFactory(MediaInteractorModule module,
      Provider<RestInterface> restInterfaceProvider, Provider<PrisaVoRoom> prisaVoRoomProvider) {
    this.module = module;
    this.restInterfaceProvider = restInterfaceProvider;
    this.prisaVoRoomProvider = prisaVoRoomProvider;
  }

  @Override
  public MediaInteractor get() {
    // Each call returns a new interactor; nothing here keeps earlier results.
    return provideMediaInteractor(module, restInterfaceProvider.get(), prisaVoRoomProvider.get());
  }

  /**
   * Static creation method used when the component is wired; it only calls the constructor.
   */
  public static MediaInteractorModule_ProvideMediaInteractorFactory create(
      MediaInteractorModule module, Provider<RestInterface> restInterfaceProvider,
      Provider<PrisaVoRoom> prisaVoRoomProvider) {
    return new MediaInteractorModule_ProvideMediaInteractorFactory(module, restInterfaceProvider, prisaVoRoomProvider);
  }

  public static MediaInteractor provideMediaInteractor(MediaInteractorModule instance,
      RestInterface restInterface, PrisaVoRoom prisaVoRoom) {
    // A null from the module method becomes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaInteractor(restInterface, prisaVoRoom));
  }
}
