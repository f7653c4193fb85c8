/*
 * Dagger factory for ConvertInteractor. It holds providers for RestInterface, Retrofit and
 * PrisaVoApplication. get() resolves all three in that order, then calls the module through a
 * static helper that rejects a null result.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.convert.ConvertInteractor;
import com.prisavo.mobile.app.PrisaVoApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConvertInteractorModule_ProvideConvertInteractorFactory implements Factory<ConvertInteractor> {
  private final ConvertInteractorModule module;

  private final Provider<RestInterface> restInterfaceProvider;

  /**
   * Retrofit comes from its own provider and is passed to the interactor next to RestInterface.
   */
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The application is needed only so the module can read its Resources.
   */
  private final Provider<PrisaVoApplication> applicationProvider;

  public ConvertInteractorModule_ProvideConvertInteractorFactory(ConvertInteractorModule module,
      Provider<RestInterface> restInterfaceProvider, Provider<Retrofit> retrofitProvider,
      Provider<PrisaVoApplication> applicationProvider) {
    this.module = module;
    this.restInterfaceProvider = restInterfaceProvider;
    this.retrofitProvider = retrofitProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConvertInteractor get() {
    // All three providers are queried on each get(), so their scopes decide whether the instances
    // are shared.
    return provideConvertInteractor(module, restInterfaceProvider.get(), retrofitProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation method used while the component is wired; the argument order must match the
   * constructor.
   */
  public static ConvertInteractorModule_ProvideConvertInteractorFactory create(
      ConvertInteractorModule module, Provider<RestInterface> restInterfaceProvider,
      Provider<Retrofit> retrofitProvider, Provider<PrisaVoApplication> applicationProvider) {
    return new ConvertInteractorModule_ProvideConvertInteractorFactory(module, restInterfaceProvider, retrofitProvider, applicationProvider);
  }

  public static ConvertInteractor provideConvertInteractor(ConvertInteractorModule instance,
      RestInterface restInterface, Retrofit retrofit, PrisaVoApplication application) {
    // Throws NullPointerException if the module returns null, so a null interactor can never be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideConvertInteractor(restInterface, retrofit, application));
  }
}
