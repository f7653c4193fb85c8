/*
 * Resolves the contract's view, which is the fragment itself. get() asks the provider for the
 * current GuestQrCodeFragment, and the module returns that same object typed as MviView. Anything
 * that asks for MviView therefore holds a reference to the fragment.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode;

import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestQrCodeFragmentModule_ProvideViewFactory
    implements Factory<QuestQrCodeFragmentContract.MviView> {
  private final GuestQrCodeFragmentModule module;

  private final Provider<GuestQrCodeFragment> guestQrCodeFragmentProvider;

  public GuestQrCodeFragmentModule_ProvideViewFactory(
      GuestQrCodeFragmentModule module, Provider<GuestQrCodeFragment> guestQrCodeFragmentProvider) {
    this.module = module;
    this.guestQrCodeFragmentProvider = guestQrCodeFragmentProvider;
  }

  @Override
  public QuestQrCodeFragmentContract.MviView get() {
    // A null fragment from the provider passes through provideView and is rejected here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideView(guestQrCodeFragmentProvider.get()));
  }

  public static GuestQrCodeFragmentModule_ProvideViewFactory create(
      GuestQrCodeFragmentModule module, Provider<GuestQrCodeFragment> guestQrCodeFragmentProvider) {
    return new GuestQrCodeFragmentModule_ProvideViewFactory(
        module, guestQrCodeFragmentProvider);
  }

  /** Proxies {@link GuestQrCodeFragmentModule#provideView(GuestQrCodeFragment)}. */
  public static QuestQrCodeFragmentContract.MviView provideView(
      GuestQrCodeFragmentModule instance, GuestQrCodeFragment guestQrCodeFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(guestQrCodeFragment));
  }
}
