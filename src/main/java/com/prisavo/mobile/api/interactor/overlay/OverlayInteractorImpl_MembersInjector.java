/*
 * Sets OverlayInteractorImpl's database field from a provider in one of two ways. injectMembers
 * asks the provider on each call, while the static injectPrisaVoRoom takes a value the caller
 * already has, which is how the factory uses it. Writing the field directly works because both
 * classes share a package.
 */
package com.prisavo.mobile.api.interactor.overlay;

import com.prisavo.mobile.database.PrisaVoRoom;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the package-private prisaVoRoom field.
 */
public final class OverlayInteractorImpl_MembersInjector implements MembersInjector<OverlayInteractorImpl> {
  private final Provider<PrisaVoRoom> prisaVoRoomProvider;

  public OverlayInteractorImpl_MembersInjector(Provider<PrisaVoRoom> prisaVoRoomProvider) {
    this.prisaVoRoomProvider = prisaVoRoomProvider;
  }

  public static MembersInjector<OverlayInteractorImpl> create(
      Provider<PrisaVoRoom> prisaVoRoomProvider) {
    return new OverlayInteractorImpl_MembersInjector(prisaVoRoomProvider);
  }

  @Override
  public void injectMembers(OverlayInteractorImpl instance) {
    injectPrisaVoRoom(instance, prisaVoRoomProvider.get());
  }

  public static void injectPrisaVoRoom(OverlayInteractorImpl instance, PrisaVoRoom prisaVoRoom) {
    instance.prisaVoRoom = prisaVoRoom;
  }
}
