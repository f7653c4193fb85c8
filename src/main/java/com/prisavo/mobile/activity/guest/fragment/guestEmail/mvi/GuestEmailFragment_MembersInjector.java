/*
 * Fills the presenter field of a GuestEmailFragment: injectMembers takes one presenter from the
 * provider and hands it to injectPresenter, which assigns the package-visible field directly.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestEmailFragment_MembersInjector implements MembersInjector<GuestEmailFragment> {
  private final Provider<GuestEmailFragmentContract.MviPresenter> presenterProvider;

  public GuestEmailFragment_MembersInjector(
      Provider<GuestEmailFragmentContract.MviPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuestEmailFragment> create(
      Provider<GuestEmailFragmentContract.MviPresenter> presenterProvider) {
    return new GuestEmailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuestEmailFragment instance) {
    // A new provider call per injected fragment, so each injection may receive its own presenter
    // depending on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GuestEmailFragment instance,
      GuestEmailFragmentContract.MviPresenter presenter) {
    instance.presenter = presenter;
  }
}
