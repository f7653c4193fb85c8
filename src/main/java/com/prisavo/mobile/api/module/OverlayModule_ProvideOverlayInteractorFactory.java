/*
 * Exposes OverlayInteractor through OverlayModule. get() takes an OverlayInteractorImpl from its
 * provider and hands it to the module's provideOverlayInteractor, whose result must be non-null.
 * create builds the factory, and the static provideOverlayInteractor runs the same module call
 * directly.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.interactor.overlay.OverlayInteractor;
import com.prisavo.mobile.api.interactor.overlay.OverlayInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverlayModule_ProvideOverlayInteractorFactory implements Factory<OverlayInteractor> {
  private final OverlayModule module;

  private final Provider<OverlayInteractorImpl> overlayInteractorProvider;

  public OverlayModule_ProvideOverlayInteractorFactory(OverlayModule module,
      Provider<OverlayInteractorImpl> overlayInteractorProvider) {
    this.module = module;
    this.overlayInteractorProvider = overlayInteractorProvider;
  }

  @Override
  public OverlayInteractor get() {
    // Nothing is cached here: every get() asks the provider for an implementation and calls the
    // module again.
    return provideOverlayInteractor(module, overlayInteractorProvider.get());
  }

  public static OverlayModule_ProvideOverlayInteractorFactory create(OverlayModule module,
      Provider<OverlayInteractorImpl> overlayInteractorProvider) {
    return new OverlayModule_ProvideOverlayInteractorFactory(module, overlayInteractorProvider);
  }

  public static OverlayInteractor provideOverlayInteractor(OverlayModule instance,
      OverlayInteractorImpl overlayInteractor) {
    // A null return from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOverlayInteractor(overlayInteractor));
  }
}
