/*
 * Supplies SharedPreferenceRepository by resolving the application and then Gson from their
 * providers and passing both to AppModule.provideSharedPreferencesRepository. The factory stores
 * nothing, so every get call resolves both dependencies again and runs the module method anew.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesRepositoryFactory implements Factory<SharedPreferenceRepository> {
  private final AppModule module;

  private final Provider<PrisaVoApplication> appProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideSharedPreferencesRepositoryFactory(
      AppModule module, Provider<PrisaVoApplication> appProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPreferenceRepository get() {
    // The application is resolved before Gson, matching the module method's parameter order.
    return provideSharedPreferencesRepository(module, appProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesRepositoryFactory create(
      AppModule module, Provider<PrisaVoApplication> appProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideSharedPreferencesRepositoryFactory(module, appProvider, gsonProvider);
  }

  public static SharedPreferenceRepository provideSharedPreferencesRepository(
      AppModule instance, PrisaVoApplication application, Gson gson) {
    // A null result from the module method throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesRepository(application, gson));
  }
}
