/*
 * Factory for the splash view: it resolves the SplashActivity from its provider and has the module
 * wrap it in a SplashActivityView, rejecting a null result.
 */
package com.prisavo.mobile.activity.splash;

import com.prisavo.mobile.activity.splash.mvp.SplashActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideViewFactory implements Factory<SplashActivityContract.View> {
  private final SplashActivityModule module;

  private final Provider<SplashActivity> splashActivityProvider;

  public SplashActivityModule_ProvideViewFactory(
      SplashActivityModule module, Provider<SplashActivity> splashActivityProvider) {
    this.module = module;
    this.splashActivityProvider = splashActivityProvider;
  }

  @Override
  public SplashActivityContract.View get() {
    // Building the view inflates the layout and binds child widgets inside the SplashActivityView
    // constructor, so the activity passed in must already have a usable context.
    return provideView(module, splashActivityProvider.get());
  }

  public static SplashActivityModule_ProvideViewFactory create(
      SplashActivityModule module, Provider<SplashActivity> splashActivityProvider) {
    return new SplashActivityModule_ProvideViewFactory(module, splashActivityProvider);
  }

  public static SplashActivityContract.View provideView(
      SplashActivityModule instance, SplashActivity splashActivity) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideView(splashActivity));
  }
}
