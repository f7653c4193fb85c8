/*
 * Supplies the MviView binding. It fetches the fragment from its provider and passes it through
 * the module's provideContext method, which returns the fragment itself typed as the view
 * interface.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook;

import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestFacebookFragmentModule_ProvideContextFactory implements Factory<GuestFacebookFragmentContract.MviView> {
  private final GuestFacebookFragmentModule module;

  private final Provider<GuestFacebookFragment> guestFacebookFragmentProvider;

  public GuestFacebookFragmentModule_ProvideContextFactory(
      GuestFacebookFragmentModule module, Provider<GuestFacebookFragment> guestFacebookFragmentProvider) {
    this.module = module;
    this.guestFacebookFragmentProvider = guestFacebookFragmentProvider;
  }

  @Override
  public GuestFacebookFragmentContract.MviView get() {
    // This factory caches nothing, so each get call asks the provider and the module again.
    return provideContext(module, guestFacebookFragmentProvider.get());
  }

  public static GuestFacebookFragmentModule_ProvideContextFactory create(
      GuestFacebookFragmentModule module, Provider<GuestFacebookFragment> guestFacebookFragmentProvider) {
    return new GuestFacebookFragmentModule_ProvideContextFactory(module, guestFacebookFragmentProvider);
  }

  public static GuestFacebookFragmentContract.MviView provideContext(GuestFacebookFragmentModule instance, GuestFacebookFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing view fails here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }
}
