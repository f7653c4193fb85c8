/*
 * Dagger factory for EnrollInteractor. It holds the module and a RestInterface provider, resolves
 * the RestInterface on each get(), and calls the module's provideConvertInteractor through a
 * static helper that turns a null result into an exception.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.enroll.EnrollInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollInteractorModule_ProvideConvertInteractorFactory implements Factory<EnrollInteractor> {
  private final EnrollInteractorModule module;

  /**
   * Not resolved until get() is called.
   */
  private final Provider<RestInterface> restInterfaceProvider;

  public EnrollInteractorModule_ProvideConvertInteractorFactory(EnrollInteractorModule module,
      Provider<RestInterface> restInterfaceProvider) {
    this.module = module;
    this.restInterfaceProvider = restInterfaceProvider;
  }

  @Override
  public EnrollInteractor get() {
    // Each call builds a new EnrollInteractorImpl.
    return provideConvertInteractor(module, restInterfaceProvider.get());
  }

  /**
   * Static creation method used during component wiring; it only calls the constructor.
   */
  public static EnrollInteractorModule_ProvideConvertInteractorFactory create(
      EnrollInteractorModule module, Provider<RestInterface> restInterfaceProvider) {
    return new EnrollInteractorModule_ProvideConvertInteractorFactory(module, restInterfaceProvider);
  }

  public static EnrollInteractor provideConvertInteractor(EnrollInteractorModule instance,
      RestInterface restInterface) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConvertInteractor(restInterface));
  }
}
