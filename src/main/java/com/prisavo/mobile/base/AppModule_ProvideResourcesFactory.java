/*
 * Dagger factory for Resources. It keeps the module and an application provider, and each get
 * fetches the application and asks the module for its resources.
 */
package com.prisavo.mobile.base;

import android.content.res.Resources;

import com.prisavo.mobile.app.PrisaVoApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module's resources provider with the application from the graph.
 */
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<PrisaVoApplication> applicationProvider;

  public AppModule_ProvideResourcesFactory(
      AppModule module, Provider<PrisaVoApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The application is taken from its provider on every call, not once at construction.
    return provideResources(module, applicationProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(
      AppModule module, Provider<PrisaVoApplication> applicationProvider) {
    return new AppModule_ProvideResourcesFactory(module, applicationProvider);
  }

  public static Resources provideResources(AppModule instance, PrisaVoApplication application) {
    // A null from the module's provider method fails here with an exception instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(application));
  }
}
