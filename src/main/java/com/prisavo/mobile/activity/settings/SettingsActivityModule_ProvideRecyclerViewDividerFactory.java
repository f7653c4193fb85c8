/*
 * Supplies a RecyclerViewDivider on demand: it takes the SettingsActivity from its provider and
 * has SettingsActivityModule.provideRecyclerViewDivider build a divider for it, failing if none
 * comes back.
 */
package com.prisavo.mobile.activity.settings;

import com.prisavo.mobile.activity.settings.mvp.SettingsActivity;
import com.prisavo.mobile.view.RecyclerViewDivider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsActivityModule_ProvideRecyclerViewDividerFactory
    implements Factory<RecyclerViewDivider> {
  private final SettingsActivityModule module;

  private final Provider<SettingsActivity> settingsActivityProvider;

  public SettingsActivityModule_ProvideRecyclerViewDividerFactory(
      SettingsActivityModule module, Provider<SettingsActivity> settingsActivityProvider) {
    this.module = module;
    this.settingsActivityProvider = settingsActivityProvider;
  }

  @Override
  public RecyclerViewDivider get() {
    // Caches nothing: every call fetches the activity again and builds a new divider.
    return provideRecyclerViewDivider(module, settingsActivityProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static SettingsActivityModule_ProvideRecyclerViewDividerFactory create(
      SettingsActivityModule module, Provider<SettingsActivity> settingsActivityProvider) {
    return new SettingsActivityModule_ProvideRecyclerViewDividerFactory(
        module, settingsActivityProvider);
  }

  /**
   * Lets a caller that already holds the activity skip the provider; checkNotNullFromProvides
   * throws NullPointerException if the module returns null.
   */
  public static RecyclerViewDivider provideRecyclerViewDivider(
      SettingsActivityModule instance, SettingsActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecyclerViewDivider(activity));
  }
}
