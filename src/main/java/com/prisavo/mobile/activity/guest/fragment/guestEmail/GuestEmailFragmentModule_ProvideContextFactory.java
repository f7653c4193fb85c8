/*
 * Supplies the MviView binding. It takes a GuestEmailFragment from its provider and passes it
 * through the module's provideContext. The static provideContext serves both get() and callers
 * that already hold the module and fragment.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail;

import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestEmailFragmentModule_ProvideContextFactory implements Factory<GuestEmailFragmentContract.MviView> {
  private final GuestEmailFragmentModule module;

  private final Provider<GuestEmailFragment> guestEmailFragmentProvider;

  public GuestEmailFragmentModule_ProvideContextFactory(GuestEmailFragmentModule module,
      Provider<GuestEmailFragment> guestEmailFragmentProvider) {
    this.module = module;
    this.guestEmailFragmentProvider = guestEmailFragmentProvider;
  }

  @Override
  public GuestEmailFragmentContract.MviView get() {
    // Nothing is cached here, so each call queries the provider again and reruns the module
    // method.
    return provideContext(module, guestEmailFragmentProvider.get());
  }

  public static GuestEmailFragmentModule_ProvideContextFactory create(GuestEmailFragmentModule module,
      Provider<GuestEmailFragment> guestEmailFragmentProvider) {
    return new GuestEmailFragmentModule_ProvideContextFactory(module, guestEmailFragmentProvider);
  }

  public static GuestEmailFragmentContract.MviView provideContext(GuestEmailFragmentModule instance,
      GuestEmailFragment guestEmailFragment) {
    // checkNotNullFromProvides throws if the module returns null, because this binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(guestEmailFragment));
  }
}
