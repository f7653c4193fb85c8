/*
 * Dagger factory for OverlayInteractorImpl. get creates the object with the no-argument
 * constructor and then sets its prisaVoRoom field from the provider through the members injector.
 * create wraps a provider in a new factory, and newInstance alone returns an instance whose
 * database field is still unset.
 */
package com.prisavo.mobile.api.interactor.overlay;

import com.prisavo.mobile.database.PrisaVoRoom;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverlayInteractorImpl_Factory implements Factory<OverlayInteractorImpl> {
  private final Provider<PrisaVoRoom> prisaVoRoomProvider;

  public OverlayInteractorImpl_Factory(Provider<PrisaVoRoom> prisaVoRoomProvider) {
    this.prisaVoRoomProvider = prisaVoRoomProvider;
  }

  @Override
  public OverlayInteractorImpl get() {
    OverlayInteractorImpl instance = newInstance();
    // Field injection runs after construction, so prisaVoRoom is still null inside the
    // constructor.
    OverlayInteractorImpl_MembersInjector.injectPrisaVoRoom(instance, prisaVoRoomProvider.get());
    return instance;
  }

  public static OverlayInteractorImpl_Factory create(Provider<PrisaVoRoom> prisaVoRoomProvider) {
    return new OverlayInteractorImpl_Factory(prisaVoRoomProvider);
  }

  public static OverlayInteractorImpl newInstance() {
    return new OverlayInteractorImpl();
  }
}
