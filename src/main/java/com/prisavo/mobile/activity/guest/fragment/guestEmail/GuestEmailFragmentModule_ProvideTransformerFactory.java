/*
 * Takes a GuestEmailFragmentTransformer from the injected provider and routes it through the
 * module's provideTransformer. The result is exposed under the MviTransformer interface, so intent
 * handling depends only on the contract type. The static create and provideTransformer methods let
 * callers either build a factory once or obtain a transformer directly.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail;

import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragmentTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the transformer binding.
 */
public final class GuestEmailFragmentModule_ProvideTransformerFactory implements Factory<GuestEmailFragmentContract.MviTransformer> {
  private final GuestEmailFragmentModule module;

  private final Provider<GuestEmailFragmentTransformer> guestEmailFragmentTransformerProvider;

  public GuestEmailFragmentModule_ProvideTransformerFactory(GuestEmailFragmentModule module,
      Provider<GuestEmailFragmentTransformer> guestEmailFragmentTransformerProvider) {
    this.module = module;
    this.guestEmailFragmentTransformerProvider = guestEmailFragmentTransformerProvider;
  }

  @Override
  public GuestEmailFragmentContract.MviTransformer get() {
    // The factory keeps no reference to a previous result, so each get() resolves a transformer
    // anew through the provider.
    return provideTransformer(module, guestEmailFragmentTransformerProvider.get());
  }

  public static GuestEmailFragmentModule_ProvideTransformerFactory create(
      GuestEmailFragmentModule module,
      Provider<GuestEmailFragmentTransformer> guestEmailFragmentTransformerProvider) {
    return new GuestEmailFragmentModule_ProvideTransformerFactory(module, guestEmailFragmentTransformerProvider);
  }

  public static GuestEmailFragmentContract.MviTransformer provideTransformer(
      GuestEmailFragmentModule instance,
      GuestEmailFragmentTransformer guestEmailFragmentTransformer) {
    // A null returned by the module throws here instead of returning a missing transformer.
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(guestEmailFragmentTransformer));
  }
}
