/*
 * Supplies the landing view. get fetches the activity from its provider and hands it to the
 * module's provideView, which wraps it in a new LandingActivityView. The static helper rejects a
 * null result.
 */
package com.prisavo.mobile.activity.landing;

import com.prisavo.mobile.activity.landing.mvp.LandingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingActivityModule_ProvideViewFactory implements Factory<LandingActivityContract.View> {
  private final LandingActivityModule module;

  private final Provider<LandingActivity> activityProvider;

  public LandingActivityModule_ProvideViewFactory(LandingActivityModule module,
      Provider<LandingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LandingActivityContract.View get() {
    // The activity must be obtainable from the provider when this runs, because the view's
    // constructor inflates its layout using that activity as its context.
    return provideView(module, activityProvider.get());
  }

  public static LandingActivityModule_ProvideViewFactory create(LandingActivityModule module,
      Provider<LandingActivity> activityProvider) {
    return new LandingActivityModule_ProvideViewFactory(module, activityProvider);
  }

  public static LandingActivityContract.View provideView(LandingActivityModule instance,
      LandingActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
