/*
 * Supplies the MviTransformer binding. get pulls a GuestFacebookFragmentTransformer from its
 * provider, passes it to the module's provideTransformer, and returns the same object typed as the
 * transformer interface.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook;

import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookFragmentTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestFacebookFragmentModule_ProvideTransformerFactory implements Factory<GuestFacebookFragmentContract.MviTransformer> {
  private final GuestFacebookFragmentModule module;

  /**
   * Holds a provider rather than an instance, so the transformer is built when get runs and not
   * when the factory is created.
   */
  private final Provider<GuestFacebookFragmentTransformer> guestFacebookFragmentTransformerProvider;

  public GuestFacebookFragmentModule_ProvideTransformerFactory(
      GuestFacebookFragmentModule module,
      Provider<GuestFacebookFragmentTransformer> guestFacebookFragmentTransformerProvider) {
    this.module = module;
    this.guestFacebookFragmentTransformerProvider = guestFacebookFragmentTransformerProvider;
  }

  @Override
  public GuestFacebookFragmentContract.MviTransformer get() {
    return provideTransformer(module, guestFacebookFragmentTransformerProvider.get());
  }

  public static GuestFacebookFragmentModule_ProvideTransformerFactory create(
      GuestFacebookFragmentModule module,
      Provider<GuestFacebookFragmentTransformer> guestFacebookFragmentTransformerProvider) {
    return new GuestFacebookFragmentModule_ProvideTransformerFactory(module, guestFacebookFragmentTransformerProvider);
  }

  public static GuestFacebookFragmentContract.MviTransformer provideTransformer(
      GuestFacebookFragmentModule instance, GuestFacebookFragmentTransformer transformer) {
    // A null from the module throws a NullPointerException at this point, keeping null out of
    // anything injected with the transformer interface.
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(transformer));
  }
}
