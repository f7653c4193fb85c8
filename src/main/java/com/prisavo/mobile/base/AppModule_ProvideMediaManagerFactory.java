/*
 * Supplies MediaManager to the dependency graph by passing the application from the held provider
 * to AppModule.provideMediaManager. The factory stores no instance, so every get call resolves the
 * application again and runs the module method anew.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.manager.MediaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMediaManagerFactory implements Factory<MediaManager> {
  private final AppModule module;

  private final Provider<PrisaVoApplication> appContextProvider;

  public AppModule_ProvideMediaManagerFactory(
      AppModule module, Provider<PrisaVoApplication> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MediaManager get() {
    return provideMediaManager(module, appContextProvider.get());
  }

  public static AppModule_ProvideMediaManagerFactory create(
      AppModule module, Provider<PrisaVoApplication> appContextProvider) {
    return new AppModule_ProvideMediaManagerFactory(module, appContextProvider);
  }

  public static MediaManager provideMediaManager(
      AppModule instance, PrisaVoApplication appContext) {
    // If the module method returns null, this throws a NullPointerException, so a null
    // MediaManager never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaManager(appContext));
  }
}
