/*
 * Hands RemoveBgRestInterface to Dagger by resolving the application from its provider and calling
 * ServiceModule.provideRemoveBgRestInterface. That call builds a whole new OkHttpClient and
 * Retrofit each time it runs. A single shared instance therefore depends on how the component
 * holds this factory, since the factory itself does no caching.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.api.RemoveBgRestInterface;
import com.prisavo.mobile.app.PrisaVoApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideRemoveBgRestInterfaceFactory
    implements Factory<RemoveBgRestInterface> {
  private final ServiceModule module;

  private final Provider<PrisaVoApplication> appProvider;

  public ServiceModule_ProvideRemoveBgRestInterfaceFactory(ServiceModule module,
      Provider<PrisaVoApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public RemoveBgRestInterface get() {
    return provideRemoveBgRestInterface(module, appProvider.get());
  }

  public static ServiceModule_ProvideRemoveBgRestInterfaceFactory create(ServiceModule module,
      Provider<PrisaVoApplication> appProvider) {
    return new ServiceModule_ProvideRemoveBgRestInterfaceFactory(module, appProvider);
  }

  public static RemoveBgRestInterface provideRemoveBgRestInterface(ServiceModule instance,
      PrisaVoApplication app) {
    // The module's result is checked for null here, and a NullPointerException is thrown instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveBgRestInterface(app));
  }
}
