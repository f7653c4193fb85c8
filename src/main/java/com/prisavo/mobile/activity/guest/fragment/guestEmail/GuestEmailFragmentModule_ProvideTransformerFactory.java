package com.prisavo.mobile.activity.guest.fragment.guestEmail;

import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragmentTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the transformer binding; the provider field holds the transformer despite its
 * fragment-like name.
 */
public final class GuestEmailFragmentModule_ProvideTransformerFactory implements Factory<GuestEmailFragmentContract.MviTransformer> {
  private final GuestEmailFragmentModule module;

  private final Provider<GuestEmailFragmentTransformer> guestEmailFragmentProvider;

  public GuestEmailFragmentModule_ProvideTransformerFactory(GuestEmailFragmentModule module,
      Provider<GuestEmailFragmentTransformer> guestEmailFragmentProvider) {
    this.module = module;
    this.guestEmailFragmentProvider = guestEmailFragmentProvider;
  }

  @Override
  public GuestEmailFragmentContract.MviTransformer get() {
    return provideTransformer(module, guestEmailFragmentProvider.get());
  }

  public static GuestEmailFragmentModule_ProvideTransformerFactory create(
      GuestEmailFragmentModule module,
      Provider<GuestEmailFragmentTransformer> guestEmailFragmentProvider) {
    return new GuestEmailFragmentModule_ProvideTransformerFactory(module, guestEmailFragmentProvider);
  }

  /**
   * Routes the concrete transformer through the module and throws if the module returns null.
   */
  public static GuestEmailFragmentContract.MviTransformer provideTransformer(
      GuestEmailFragmentModule instance,
      GuestEmailFragmentTransformer guestEmailFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(guestEmailFragment));
  }
}
