/*
 * Dagger factory for UserAgentCreator: each get reads the application from its provider and asks
 * the module to build the creator from it.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.api.UserAgentCreator;
import com.prisavo.mobile.app.PrisaVoApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the user agent creator, built from the application.
 */
public final class ServiceModule_ProvideUserAgentCreatorFactory
    implements Factory<UserAgentCreator> {
  private final ServiceModule module;

  private final Provider<PrisaVoApplication> appProvider;

  public ServiceModule_ProvideUserAgentCreatorFactory(ServiceModule module,
      Provider<PrisaVoApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public UserAgentCreator get() {
    // No value is cached here, so every call goes back to the module.
    return provideUserAgentCreator(module, appProvider.get());
  }

  public static ServiceModule_ProvideUserAgentCreatorFactory create(ServiceModule module,
      Provider<PrisaVoApplication> appProvider) {
    return new ServiceModule_ProvideUserAgentCreatorFactory(module, appProvider);
  }

  public static UserAgentCreator provideUserAgentCreator(ServiceModule instance,
      PrisaVoApplication app) {
    // The module's result goes through a null check that throws rather than returning null to the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgentCreator(app));
  }
}
