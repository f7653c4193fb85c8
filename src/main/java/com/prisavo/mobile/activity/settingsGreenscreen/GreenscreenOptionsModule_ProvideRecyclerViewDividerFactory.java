/*
 * Supplies the RecyclerViewDivider used by the greenscreen options view: get() takes the activity
 * from its provider and calls the module's provideRecyclerViewDivider, and the static helper
 * passes the result through checkNotNullFromProvides so a null divider raises a
 * NullPointerException.
 */
package com.prisavo.mobile.activity.settingsGreenscreen;

import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsActivity;
import com.prisavo.mobile.view.RecyclerViewDivider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GreenscreenOptionsModule_ProvideRecyclerViewDividerFactory implements Factory<RecyclerViewDivider> {
  private final GreenscreenOptionsModule module;

  private final Provider<GreenscreenOptionsActivity> activityProvider;

  public GreenscreenOptionsModule_ProvideRecyclerViewDividerFactory(GreenscreenOptionsModule module,
      Provider<GreenscreenOptionsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RecyclerViewDivider get() {
    // Each call asks the provider for the activity again, and the module method builds a new
    // RecyclerViewDivider every time it runs.
    return provideRecyclerViewDivider(module, activityProvider.get());
  }

  public static GreenscreenOptionsModule_ProvideRecyclerViewDividerFactory create(
      GreenscreenOptionsModule module, Provider<GreenscreenOptionsActivity> activityProvider) {
    return new GreenscreenOptionsModule_ProvideRecyclerViewDividerFactory(module, activityProvider);
  }

  public static RecyclerViewDivider provideRecyclerViewDivider(GreenscreenOptionsModule instance,
      GreenscreenOptionsActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecyclerViewDivider(activity));
  }
}
