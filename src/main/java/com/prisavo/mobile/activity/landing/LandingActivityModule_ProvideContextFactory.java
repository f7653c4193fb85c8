/*
 * Supplies the landing Context on demand. get pulls the activity from its provider and passes it
 * to the module's provideContext. The static helper wraps the result in a not-null check.
 */
package com.prisavo.mobile.activity.landing;

import com.prisavo.mobile.activity.landing.mvp.LandingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingActivityModule_ProvideContextFactory implements Factory<LandingActivityContract.Context> {
  private final LandingActivityModule module;

  private final Provider<LandingActivity> activityProvider;

  public LandingActivityModule_ProvideContextFactory(LandingActivityModule module,
      Provider<LandingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LandingActivityContract.Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static LandingActivityModule_ProvideContextFactory create(LandingActivityModule module,
      Provider<LandingActivity> activityProvider) {
    return new LandingActivityModule_ProvideContextFactory(module, activityProvider);
  }

  /**
   * This is static so a caller can resolve the Context without a factory instance. If the module
   * returns null, an exception is raised here, at the point of provision, instead of a null being
   * injected.
   */
  public static LandingActivityContract.Context provideContext(LandingActivityModule instance,
      LandingActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
  }
}
