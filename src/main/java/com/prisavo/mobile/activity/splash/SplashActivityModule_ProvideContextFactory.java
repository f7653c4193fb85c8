/*
 * Supplies the splash Context binding by asking the module to map the SplashActivity from its
 * provider. get() defers to the static provideContext, so callers that already hold the arguments
 * can skip the factory instance.
 */
package com.prisavo.mobile.activity.splash;

import com.prisavo.mobile.activity.splash.mvp.SplashActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideContextFactory implements Factory<SplashActivityContract.Context> {
  private final SplashActivityModule module;

  private final Provider<SplashActivity> splashActivityProvider;

  public SplashActivityModule_ProvideContextFactory(
      SplashActivityModule module, Provider<SplashActivity> splashActivityProvider) {
    this.module = module;
    this.splashActivityProvider = splashActivityProvider;
  }

  @Override
  public SplashActivityContract.Context get() {
    // Each get() fetches the activity from its provider again; any caching comes from that
    // provider, not from this factory.
    return provideContext(module, splashActivityProvider.get());
  }

  public static SplashActivityModule_ProvideContextFactory create(
      SplashActivityModule module, Provider<SplashActivity> splashActivityProvider) {
    return new SplashActivityModule_ProvideContextFactory(module, splashActivityProvider);
  }

  public static SplashActivityContract.Context provideContext(
      SplashActivityModule instance, SplashActivity splashActivity) {
    // checkNotNullFromProvides throws if the module method returns null, so a null Context never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(splashActivity));
  }
}
