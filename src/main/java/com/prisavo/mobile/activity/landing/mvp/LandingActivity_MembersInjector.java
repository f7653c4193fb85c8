/*
 * Fills the landing activity's injected fields. injectMembers asks the presenter provider and then
 * the view provider, and assigns each result directly to its field. The static helpers let a
 * caller that already holds an instance set one field without going through a provider.
 */
package com.prisavo.mobile.activity.landing.mvp;

import com.prisavo.mobile.activity.landing.LandingActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<LandingActivityContract.Presenter> presenterProvider;

  private final Provider<LandingActivityContract.View> viewProvider;

  public LandingActivity_MembersInjector(Provider<LandingActivityContract.Presenter> presenterProvider,
      Provider<LandingActivityContract.View> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<LandingActivityContract.Presenter> presenterProvider,
      Provider<LandingActivityContract.View> viewProvider) {
    return new LandingActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(LandingActivity instance,
      LandingActivityContract.Presenter presenter) {
    // Direct assignment works only because the field is non-private and this class shares the
    // activity's package.
    instance.presenter = presenter;
  }

  public static void injectView(LandingActivity instance, LandingActivityContract.View view) {
    instance.view = view;
  }
}
