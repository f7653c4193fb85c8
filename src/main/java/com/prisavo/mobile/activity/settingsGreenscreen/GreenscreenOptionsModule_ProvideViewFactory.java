/*
 * Supplies GreenscreenOptionsContract.View to the injector by combining two providers: get()
 * requests the activity and the divider and passes both to the module's provideView, and the
 * static provideView rejects a null result through checkNotNullFromProvides.
 */
package com.prisavo.mobile.activity.settingsGreenscreen;

import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsActivity;
import com.prisavo.mobile.view.RecyclerViewDivider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GreenscreenOptionsModule_ProvideViewFactory implements Factory<GreenscreenOptionsContract.View> {
  private final GreenscreenOptionsModule module;

  private final Provider<GreenscreenOptionsActivity> activityProvider;

  private final Provider<RecyclerViewDivider> dividerProvider;

  public GreenscreenOptionsModule_ProvideViewFactory(GreenscreenOptionsModule module,
      Provider<GreenscreenOptionsActivity> activityProvider,
      Provider<RecyclerViewDivider> dividerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.dividerProvider = dividerProvider;
  }

  @Override
  public GreenscreenOptionsContract.View get() {
    // The activity is requested first, then the divider, on every call; the divider provider may
    // itself request the activity again.
    return provideView(module, activityProvider.get(), dividerProvider.get());
  }

  public static GreenscreenOptionsModule_ProvideViewFactory create(GreenscreenOptionsModule module,
      Provider<GreenscreenOptionsActivity> activityProvider,
      Provider<RecyclerViewDivider> dividerProvider) {
    return new GreenscreenOptionsModule_ProvideViewFactory(module, activityProvider, dividerProvider);
  }

  public static GreenscreenOptionsContract.View provideView(GreenscreenOptionsModule instance,
      GreenscreenOptionsActivity activity, RecyclerViewDivider divider) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity, divider));
  }
}
