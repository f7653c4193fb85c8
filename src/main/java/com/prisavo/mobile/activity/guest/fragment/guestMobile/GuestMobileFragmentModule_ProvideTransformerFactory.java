/*
 * Dagger factory for the MviTransformer binding, which supplies the initial-state callable and the
 * add and pick intent transformers. get() fetches a GuestMobileFragmentTransformer from its
 * provider. It returns that object through the module's provideTransformer, which does nothing
 * beyond widening it to the interface type.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile;

import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragmentTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestMobileFragmentModule_ProvideTransformerFactory implements Factory<GuestMobileFragmentContract.MviTransformer> {
  private final GuestMobileFragmentModule module;

  private final Provider<GuestMobileFragmentTransformer> guestMobileFragmentTransformerProvider;

  /**
   * Construction only stores the module and provider. Nothing is resolved until get() is called,
   * so the transformer's own dependencies are created lazily.
   */
  public GuestMobileFragmentModule_ProvideTransformerFactory(GuestMobileFragmentModule module,
      Provider<GuestMobileFragmentTransformer> guestMobileFragmentTransformerProvider) {
    this.module = module;
    this.guestMobileFragmentTransformerProvider = guestMobileFragmentTransformerProvider;
  }

  @Override
  public GuestMobileFragmentContract.MviTransformer get() {
    return provideTransformer(module, guestMobileFragmentTransformerProvider.get());
  }

  public static GuestMobileFragmentModule_ProvideTransformerFactory create(
      GuestMobileFragmentModule module,
      Provider<GuestMobileFragmentTransformer> guestMobileFragmentTransformerProvider) {
    return new GuestMobileFragmentModule_ProvideTransformerFactory(module, guestMobileFragmentTransformerProvider);
  }

  public static GuestMobileFragmentContract.MviTransformer provideTransformer(
      GuestMobileFragmentModule instance,
      GuestMobileFragmentTransformer guestMobileFragmentTransformer) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(guestMobileFragmentTransformer));
  }
}
