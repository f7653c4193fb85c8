/*
 * Fills the activity's injected presenter and view fields. injectMembers calls each provider's get
 * once, presenter first and then view, and hands the results to the static inject methods. Those
 * methods write straight into the fields, so the activity's fields must stay package-visible
 * rather than private.
 */
package com.prisavo.mobile.activity.settingsGreenscreen.mvp;

import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreenscreenOptionsActivity_MembersInjector implements MembersInjector<GreenscreenOptionsActivity> {
  private final Provider<GreenscreenOptionsContract.Presenter> presenterProvider;

  private final Provider<GreenscreenOptionsContract.View> viewProvider;

  public GreenscreenOptionsActivity_MembersInjector(
      Provider<GreenscreenOptionsContract.Presenter> presenterProvider,
      Provider<GreenscreenOptionsContract.View> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<GreenscreenOptionsActivity> create(
      Provider<GreenscreenOptionsContract.Presenter> presenterProvider,
      Provider<GreenscreenOptionsContract.View> viewProvider) {
    return new GreenscreenOptionsActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(GreenscreenOptionsActivity instance) {
    // The presenter is obtained before the view. Whether the two share one view instance depends
    // on how the view binding is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(GreenscreenOptionsActivity instance,
      GreenscreenOptionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(GreenscreenOptionsActivity instance,
      GreenscreenOptionsContract.View view) {
    instance.view = view;
  }
}
