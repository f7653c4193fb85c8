/*
 * Supplies SettingsActivityContract.Transformer by taking a SettingsActivityTransformer from its
 * provider and returning it through SettingsActivityModule.provideTransformer unchanged, typed as
 * the contract interface.
 */
package com.prisavo.mobile.activity.settings;

import com.prisavo.mobile.activity.settings.mvp.SettingsActivityTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsActivityModule_ProvideTransformerFactory
    implements Factory<SettingsActivityContract.Transformer> {
  private final SettingsActivityModule module;

  private final Provider<SettingsActivityTransformer> settingsActivityTransformerProvider;

  public SettingsActivityModule_ProvideTransformerFactory(
      SettingsActivityModule module,
      Provider<SettingsActivityTransformer> settingsActivityTransformerProvider) {
    this.module = module;
    this.settingsActivityTransformerProvider = settingsActivityTransformerProvider;
  }

  @Override
  public SettingsActivityContract.Transformer get() {
    // Creates nothing itself; each call asks the provider again, so whether one transformer is
    // reused depends on that provider.
    return provideTransformer(module, settingsActivityTransformerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static SettingsActivityModule_ProvideTransformerFactory create(
      SettingsActivityModule module,
      Provider<SettingsActivityTransformer> settingsActivityTransformerProvider) {
    return new SettingsActivityModule_ProvideTransformerFactory(
        module, settingsActivityTransformerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, which here
   * means a null transformer was passed in.
   */
  public static SettingsActivityContract.Transformer provideTransformer(
      SettingsActivityModule instance, SettingsActivityTransformer transformer) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(transformer));
  }
}
