/*
 * Wraps AppModule's method for the repo of uploads marked for removal as a Dagger Factory. get()
 * first resolves the application from its provider, passes it to the module and returns the result
 * after a null check.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.database.repo.UploadEntityMarkedToRemoveRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesUploadEntityMarkedToRemoveRepoFactory implements Factory<UploadEntityMarkedToRemoveRepo> {
  private final AppModule module;

  private final Provider<PrisaVoApplication> appProvider;

  public AppModule_ProvidesUploadEntityMarkedToRemoveRepoFactory(AppModule module,
      Provider<PrisaVoApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public UploadEntityMarkedToRemoveRepo get() {
    // The application is pulled from the provider on each call rather than in the constructor, so
    // it is only resolved when a repo is actually requested.
    return providesUploadEntityMarkedToRemoveRepo(module, appProvider.get());
  }

  public static AppModule_ProvidesUploadEntityMarkedToRemoveRepoFactory create(AppModule module,
      Provider<PrisaVoApplication> appProvider) {
    return new AppModule_ProvidesUploadEntityMarkedToRemoveRepoFactory(module, appProvider);
  }

  public static UploadEntityMarkedToRemoveRepo providesUploadEntityMarkedToRemoveRepo(
      AppModule instance, PrisaVoApplication app) {
    return Preconditions.checkNotNullFromProvides(instance.providesUploadEntityMarkedToRemoveRepo(app));
  }
}
