/*
 * Fills the two injected fields of SplashActivity from providers: injectMembers gets a presenter
 * and a view and assigns them through static helpers that write the package-private fields
 * directly.
 */
package com.prisavo.mobile.activity.splash.mvp;

import com.prisavo.mobile.activity.splash.SplashActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashActivityContract.Presenter> presenterProvider;

  private final Provider<SplashActivityContract.View> viewProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashActivityContract.Presenter> presenterProvider,
      Provider<SplashActivityContract.View> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashActivityContract.Presenter> presenterProvider,
      Provider<SplashActivityContract.View> viewProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The presenter is requested before the view. Whether the activity's view field and the
    // presenter's view are the same object depends on how the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  /**
   * Static setters let a component inject an instance without creating this class; they work only
   * because the fields are package-private in the same package.
   */
  public static void injectPresenter(
      SplashActivity instance, SplashActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(SplashActivity instance, SplashActivityContract.View view) {
    instance.view = view;
  }
}
