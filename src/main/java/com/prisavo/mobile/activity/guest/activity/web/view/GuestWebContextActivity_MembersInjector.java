/*
 * Sets the activity's presenter field from a provider; the static setter lets other injection code
 * write that same field directly.
 */
package com.prisavo.mobile.activity.guest.activity.web.view;

import com.prisavo.mobile.activity.guest.activity.web.presenter.GuestWebViewActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestWebContextActivity_MembersInjector
    implements MembersInjector<GuestWebContextActivity> {
  private final Provider<GuestWebViewActivityPresenter> presenterProvider;

  public GuestWebContextActivity_MembersInjector(
      Provider<GuestWebViewActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuestWebContextActivity> create(
      Provider<GuestWebViewActivityPresenter> presenterProvider) {
    return new GuestWebContextActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuestWebContextActivity instance) {
    // Reads the provider each time injectMembers runs, so the presenter is shared only as far as
    // that provider's scoping makes it.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GuestWebContextActivity instance,
      GuestWebViewActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
