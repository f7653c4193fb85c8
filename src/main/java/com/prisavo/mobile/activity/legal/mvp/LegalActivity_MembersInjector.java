/*
 * Fills LegalActivity's injected fields. injectMembers takes a presenter and a view from their
 * providers and writes them straight into the activity's package-private fields. The static inject
 * methods allow setting a single field without building an injector.
 */
package com.prisavo.mobile.activity.legal.mvp;

import com.prisavo.mobile.activity.legal.LegalActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalActivity_MembersInjector implements MembersInjector<LegalActivity> {
  private final Provider<LegalActivityContract.Presenter> presenterProvider;

  private final Provider<LegalActivityContract.View> viewProvider;

  public LegalActivity_MembersInjector(
      Provider<LegalActivityContract.Presenter> presenterProvider, Provider<LegalActivityContract.View> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<LegalActivity> create(
      Provider<LegalActivityContract.Presenter> presenterProvider, Provider<LegalActivityContract.View> viewProvider) {
    return new LegalActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(LegalActivity instance) {
    // The presenter is fetched before the view. Both must refer to the same View object, since the
    // activity displays its own view while the presenter listens to the one it was given.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(LegalActivity instance, LegalActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(LegalActivity instance, LegalActivityContract.View view) {
    instance.view = view;
  }
}
