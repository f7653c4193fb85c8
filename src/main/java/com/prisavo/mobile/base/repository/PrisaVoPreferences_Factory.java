/*
 * Lets the dependency graph build PrisaVoPreferences. create wraps a SharedPreferences provider,
 * and get feeds that provider's value to newInstance, which calls the injected constructor.
 */
package com.prisavo.mobile.base.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new PrisaVoPreferences from the provider's current
 * SharedPreferences.
 */
public final class PrisaVoPreferences_Factory implements Factory<PrisaVoPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrisaVoPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PrisaVoPreferences get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PrisaVoPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrisaVoPreferences_Factory(sharedPreferencesProvider);
  }

  /**
   * Static path for callers that already hold a SharedPreferences and need no provider.
   */
  public static PrisaVoPreferences newInstance(SharedPreferences sharedPreferences) {
    return new PrisaVoPreferences(sharedPreferences);
  }
}
