/*
 * Supplies the MviPresenter binding from a GuestFacebookFragmentPresenter, routed through the
 * module's providePresneter method. The name is used exactly as the module spells it, so renaming
 * the module method means renaming it here too.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook;

import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestFacebookFragmentModule_ProvidePresneterFactory implements Factory<GuestFacebookFragmentContract.MviPresenter> {
  private final GuestFacebookFragmentModule module;

  private final Provider<GuestFacebookFragmentPresenter> guestFacebookFragmentPresenterProvider;

  public GuestFacebookFragmentModule_ProvidePresneterFactory(
      GuestFacebookFragmentModule module,
      Provider<GuestFacebookFragmentPresenter> guestFacebookFragmentPresenterProvider) {
    this.module = module;
    this.guestFacebookFragmentPresenterProvider = guestFacebookFragmentPresenterProvider;
  }

  @Override
  public GuestFacebookFragmentContract.MviPresenter get() {
    // No instance is kept here; each call takes a presenter from the provider and passes it
    // through the module again.
    return providePresneter(module, guestFacebookFragmentPresenterProvider.get());
  }

  public static GuestFacebookFragmentModule_ProvidePresneterFactory create(
      GuestFacebookFragmentModule module,
      Provider<GuestFacebookFragmentPresenter> guestFacebookFragmentPresenterProvider) {
    return new GuestFacebookFragmentModule_ProvidePresneterFactory(module, guestFacebookFragmentPresenterProvider);
  }

  /**
   * Static, so the module method can be called without a factory instance; it fails with a
   * NullPointerException if the module returns null.
   */
  public static GuestFacebookFragmentContract.MviPresenter providePresneter(
      GuestFacebookFragmentModule instance, GuestFacebookFragmentPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresneter(presenter));
  }
}
