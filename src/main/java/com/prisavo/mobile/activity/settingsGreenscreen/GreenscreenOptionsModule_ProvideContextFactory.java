/*
 * Supplies GreenscreenOptionsContract.Context to the injector: get() pulls the activity from its
 * provider and passes it to the module's provideContext, and the static provideContext wraps that
 * call in checkNotNullFromProvides, so a null return fails with a NullPointerException instead of
 * being injected.
 */
package com.prisavo.mobile.activity.settingsGreenscreen;

import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GreenscreenOptionsModule_ProvideContextFactory implements Factory<GreenscreenOptionsContract.Context> {
  private final GreenscreenOptionsModule module;

  private final Provider<GreenscreenOptionsActivity> activityProvider;

  public GreenscreenOptionsModule_ProvideContextFactory(GreenscreenOptionsModule module,
      Provider<GreenscreenOptionsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GreenscreenOptionsContract.Context get() {
    return provideContext(module, activityProvider.get());
  }

  /**
   * The providers are only stored here, not called, so the activity is requested only when get()
   * runs.
   */
  public static GreenscreenOptionsModule_ProvideContextFactory create(GreenscreenOptionsModule module,
      Provider<GreenscreenOptionsActivity> activityProvider) {
    return new GreenscreenOptionsModule_ProvideContextFactory(module, activityProvider);
  }

  public static GreenscreenOptionsContract.Context provideContext(GreenscreenOptionsModule instance,
      GreenscreenOptionsActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
  }
}
