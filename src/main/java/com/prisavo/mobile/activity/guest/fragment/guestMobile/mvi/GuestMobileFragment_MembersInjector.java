/*
 * Fills the fragment's injected presenter field. injectMembers asks the provider for a presenter
 * and writes it straight into the field, which the fragment later uses in onViewCreated and
 * onDestroyView.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestMobileFragment_MembersInjector
    implements MembersInjector<GuestMobileFragment> {
  private final Provider<GuestMobileFragmentContract.MviPresenter> presenterProvider;

  public GuestMobileFragment_MembersInjector(
      Provider<GuestMobileFragmentContract.MviPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuestMobileFragment> create(
      Provider<GuestMobileFragmentContract.MviPresenter> presenterProvider) {
    return new GuestMobileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuestMobileFragment instance) {
    // Each injection asks the provider again, so a reused fragment may receive a different
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GuestMobileFragment instance,
      GuestMobileFragmentContract.MviPresenter presenter) {
    // A direct field write, which is why presenter cannot be private in the fragment.
    instance.presenter = presenter;
  }
}
