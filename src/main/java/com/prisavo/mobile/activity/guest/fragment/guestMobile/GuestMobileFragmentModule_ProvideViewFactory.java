/*
 * Dagger factory exposing GuestMobileFragment as the MviView. get() takes the fragment from its
 * provider and returns it through the module's provideView. The resolved view is therefore the
 * very fragment instance that the provider yields.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile;

import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestMobileFragmentModule_ProvideViewFactory implements Factory<GuestMobileFragmentContract.MviView> {
  private final GuestMobileFragmentModule module;

  private final Provider<GuestMobileFragment> guestMobileFragmentProvider;

  public GuestMobileFragmentModule_ProvideViewFactory(GuestMobileFragmentModule module,
      Provider<GuestMobileFragment> guestMobileFragmentProvider) {
    this.module = module;
    this.guestMobileFragmentProvider = guestMobileFragmentProvider;
  }

  @Override
  public GuestMobileFragmentContract.MviView get() {
    // Each call re-reads the provider; this class keeps no instance of its own.
    return provideView(module, guestMobileFragmentProvider.get());
  }

  public static GuestMobileFragmentModule_ProvideViewFactory create(
      GuestMobileFragmentModule module,
      Provider<GuestMobileFragment> guestMobileFragmentProvider) {
    return new GuestMobileFragmentModule_ProvideViewFactory(module, guestMobileFragmentProvider);
  }

  public static GuestMobileFragmentContract.MviView provideView(GuestMobileFragmentModule instance,
      GuestMobileFragment guestMobileFragment) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideView(guestMobileFragment));
  }
}
