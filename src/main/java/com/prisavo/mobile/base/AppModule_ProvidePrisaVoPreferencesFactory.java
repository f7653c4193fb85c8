/*
 * Supplies PrisaVoPreferences by resolving the application and passing it to
 * AppModule.providePrisaVoPreferences, which wraps the default shared preferences. The factory
 * keeps no instance, so each get call creates a fresh wrapper.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.base.repository.PrisaVoPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrisaVoPreferencesFactory implements Factory<PrisaVoPreferences> {
  private final AppModule module;

  private final Provider<PrisaVoApplication> appProvider;

  public AppModule_ProvidePrisaVoPreferencesFactory(
      AppModule module, Provider<PrisaVoApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PrisaVoPreferences get() {
    return providePrisaVoPreferences(module, appProvider.get());
  }

  public static AppModule_ProvidePrisaVoPreferencesFactory create(
      AppModule module, Provider<PrisaVoApplication> appProvider) {
    return new AppModule_ProvidePrisaVoPreferencesFactory(module, appProvider);
  }

  public static PrisaVoPreferences providePrisaVoPreferences(
      AppModule instance, PrisaVoApplication application) {
    // A null result from the module method throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providePrisaVoPreferences(application));
  }
}
