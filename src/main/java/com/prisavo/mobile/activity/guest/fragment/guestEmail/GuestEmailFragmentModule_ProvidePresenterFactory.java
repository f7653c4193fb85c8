/*
 * Supplies the MviPresenter binding. It asks its provider for a GuestEmailFragmentPresenter and
 * passes it to the module's providePresenter, which returns it as the contract type. Both the
 * instance path through get() and the static path end in the same null check.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail;

import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestEmailFragmentModule_ProvidePresenterFactory implements Factory<GuestEmailFragmentContract.MviPresenter> {
  private final GuestEmailFragmentModule module;

  private final Provider<GuestEmailFragmentPresenter> guestEmailFragmentPresenterProvider;

  public GuestEmailFragmentModule_ProvidePresenterFactory(GuestEmailFragmentModule module,
      Provider<GuestEmailFragmentPresenter> guestEmailFragmentPresenterProvider) {
    this.module = module;
    this.guestEmailFragmentPresenterProvider = guestEmailFragmentPresenterProvider;
  }

  @Override
  public GuestEmailFragmentContract.MviPresenter get() {
    // No instance is held between calls; each get() reaches back through the provider and the
    // module.
    return providePresenter(module, guestEmailFragmentPresenterProvider.get());
  }

  public static GuestEmailFragmentModule_ProvidePresenterFactory create(
      GuestEmailFragmentModule module,
      Provider<GuestEmailFragmentPresenter> guestEmailFragmentPresenterProvider) {
    return new GuestEmailFragmentModule_ProvidePresenterFactory(module, guestEmailFragmentPresenterProvider);
  }

  public static GuestEmailFragmentContract.MviPresenter providePresenter(
      GuestEmailFragmentModule instance,
      GuestEmailFragmentPresenter guestEmailFragmentPresenter) {
    // The binding is not nullable, so a null from the module is turned into an immediate exception
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(guestEmailFragmentPresenter));
  }
}
