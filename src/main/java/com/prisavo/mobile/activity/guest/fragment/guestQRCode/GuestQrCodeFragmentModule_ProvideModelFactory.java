/*
 * Yields the contract's model by taking a GuestQrCodeModel from its provider and handing it to the
 * module, which returns it unchanged as the MviModel interface. The constructor and create only
 * store the module and provider, and nothing is fetched until get() runs.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode;

import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestQrCodeFragmentModule_ProvideModelFactory
    implements Factory<QuestQrCodeFragmentContract.MviModel> {
  private final GuestQrCodeFragmentModule module;

  private final Provider<GuestQrCodeModel> guestQrCodeModelProvider;

  public GuestQrCodeFragmentModule_ProvideModelFactory(
      GuestQrCodeFragmentModule module, Provider<GuestQrCodeModel> guestQrCodeModelProvider) {
    this.module = module;
    this.guestQrCodeModelProvider = guestQrCodeModelProvider;
  }

  @Override
  public QuestQrCodeFragmentContract.MviModel get() {
    // The provider is asked on every call, so whether the same model comes back depends on that
    // provider and not on this class. A null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideModel(guestQrCodeModelProvider.get()));
  }

  public static GuestQrCodeFragmentModule_ProvideModelFactory create(
      GuestQrCodeFragmentModule module, Provider<GuestQrCodeModel> guestQrCodeModelProvider) {
    return new GuestQrCodeFragmentModule_ProvideModelFactory(module, guestQrCodeModelProvider);
  }

  /** Proxies {@link GuestQrCodeFragmentModule#provideModel(GuestQrCodeModel)}. */
  public static QuestQrCodeFragmentContract.MviModel provideModel(
      GuestQrCodeFragmentModule instance, GuestQrCodeModel guestQrCodeModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(guestQrCodeModel));
  }
}
