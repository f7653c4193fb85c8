/*
 * Dagger factory for AnalyticsInteractor. get() takes a RestInterface from its provider and calls
 * the module method through the static helper. The helper turns a null result into an exception.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.analytics.AnalyticsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsInteractorModule_ProvideAnalyticsInteractorFactory implements Factory<AnalyticsInteractor> {
  private final AnalyticsInteractorModule module;

  /**
   * The provider is read lazily on each get(), so whether RestInterface is shared depends on that
   * provider's own scope.
   */
  private final Provider<RestInterface> restInterfaceProvider;

  public AnalyticsInteractorModule_ProvideAnalyticsInteractorFactory(
      AnalyticsInteractorModule module, Provider<RestInterface> restInterfaceProvider) {
    this.module = module;
    this.restInterfaceProvider = restInterfaceProvider;
  }

  @Override
  public AnalyticsInteractor get() {
    // Each call makes a new interactor, because the module method is unscoped.
    return provideAnalyticsInteractor(module, restInterfaceProvider.get());
  }

  /**
   * Static entry point used when the component is wired; it only calls the constructor.
   */
  public static AnalyticsInteractorModule_ProvideAnalyticsInteractorFactory create(
      AnalyticsInteractorModule module, Provider<RestInterface> restInterfaceProvider) {
    return new AnalyticsInteractorModule_ProvideAnalyticsInteractorFactory(module, restInterfaceProvider);
  }

  public static AnalyticsInteractor provideAnalyticsInteractor(AnalyticsInteractorModule instance,
      RestInterface restInterface) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because the
    // method is not marked as allowed to return null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsInteractor(restInterface));
  }
}
