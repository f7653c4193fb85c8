/*
 * Hands out the contract's transformer, the object that turns camera intents into Partial updates.
 * It takes a GuestQrCodeFragmentTransformer from its provider and passes it through the module
 * unchanged. get() and the static provideTransformer follow the same path, and the static method
 * takes its module and transformer directly.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode;

import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragmentTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestQrCodeFragmentModule_ProvideTransformerFactory
    implements Factory<QuestQrCodeFragmentContract.MviTransformer> {
  private final GuestQrCodeFragmentModule module;

  /**
   * Asked once per get(). This class holds no instance, so any sharing of the transformer comes
   * from the provider or the fragment scope around it.
   */
  private final Provider<GuestQrCodeFragmentTransformer> guestQrCodeFragmentTransformerProvider;

  public GuestQrCodeFragmentModule_ProvideTransformerFactory(
      GuestQrCodeFragmentModule module,
      Provider<GuestQrCodeFragmentTransformer> guestQrCodeFragmentTransformerProvider) {
    this.module = module;
    this.guestQrCodeFragmentTransformerProvider = guestQrCodeFragmentTransformerProvider;
  }

  @Override
  public QuestQrCodeFragmentContract.MviTransformer get() {
    // Fails with NullPointerException if the module returns null, so callers never receive a null
    // MviTransformer.
    return Preconditions.checkNotNullFromProvides(
        module.provideTransformer(guestQrCodeFragmentTransformerProvider.get()));
  }

  public static GuestQrCodeFragmentModule_ProvideTransformerFactory create(
      GuestQrCodeFragmentModule module,
      Provider<GuestQrCodeFragmentTransformer> guestQrCodeFragmentTransformerProvider) {
    return new GuestQrCodeFragmentModule_ProvideTransformerFactory(
        module, guestQrCodeFragmentTransformerProvider);
  }

  /** Proxies {@link GuestQrCodeFragmentModule#provideTransformer(GuestQrCodeFragmentTransformer)}. */
  public static QuestQrCodeFragmentContract.MviTransformer provideTransformer(
      GuestQrCodeFragmentModule instance,
      GuestQrCodeFragmentTransformer guestQrCodeFragmentTransformer) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTransformer(guestQrCodeFragmentTransformer));
  }
}
