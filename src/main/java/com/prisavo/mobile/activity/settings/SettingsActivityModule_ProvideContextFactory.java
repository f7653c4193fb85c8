/*
 * Supplies SettingsActivityContract.Context by taking the SettingsActivity from its provider and
 * passing it through SettingsActivityModule.provideContext, which returns that same activity.
 */
package com.prisavo.mobile.activity.settings;

import com.prisavo.mobile.activity.settings.mvp.SettingsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsActivityModule_ProvideContextFactory
    implements Factory<SettingsActivityContract.Context> {
  private final SettingsActivityModule module;

  private final Provider<SettingsActivity> settingsActivityProvider;

  public SettingsActivityModule_ProvideContextFactory(
      SettingsActivityModule module, Provider<SettingsActivity> settingsActivityProvider) {
    this.module = module;
    this.settingsActivityProvider = settingsActivityProvider;
  }

  @Override
  public SettingsActivityContract.Context get() {
    // Returns whatever activity the provider gives, seen through the Context interface; no new
    // object is made.
    return provideContext(module, settingsActivityProvider.get());
  }

  public static SettingsActivityModule_ProvideContextFactory create(
      SettingsActivityModule module, Provider<SettingsActivity> settingsActivityProvider) {
    return new SettingsActivityModule_ProvideContextFactory(module, settingsActivityProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, which here
   * happens only when a null activity was passed in.
   */
  public static SettingsActivityContract.Context provideContext(
      SettingsActivityModule instance, SettingsActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
  }
}
