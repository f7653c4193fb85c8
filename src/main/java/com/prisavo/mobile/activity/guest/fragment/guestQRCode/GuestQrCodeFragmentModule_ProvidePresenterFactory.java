/*
 * Resolves the contract's presenter. get() pulls a GuestQrCodeFragmentPresenter from the stored
 * provider and passes it through the module, which hands back the same object typed as
 * MviPresenter. The static providePresenter method follows that path with an explicit module and
 * presenter instead of providers.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode;

import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestQrCodeFragmentModule_ProvidePresenterFactory
    implements Factory<QuestQrCodeFragmentContract.MviPresenter> {
  private final GuestQrCodeFragmentModule module;

  private final Provider<GuestQrCodeFragmentPresenter> guestQrCodeFragmentPresenterProvider;

  /**
   * Only stores its arguments. The presenter provider is not called until get(), so building this
   * factory does not create a presenter.
   */
  public GuestQrCodeFragmentModule_ProvidePresenterFactory(
      GuestQrCodeFragmentModule module,
      Provider<GuestQrCodeFragmentPresenter> guestQrCodeFragmentPresenterProvider) {
    this.module = module;
    this.guestQrCodeFragmentPresenterProvider = guestQrCodeFragmentPresenterProvider;
  }

  @Override
  public QuestQrCodeFragmentContract.MviPresenter get() {
    return Preconditions.checkNotNullFromProvides(
        module.providePresenter(guestQrCodeFragmentPresenterProvider.get()));
  }

  public static GuestQrCodeFragmentModule_ProvidePresenterFactory create(
      GuestQrCodeFragmentModule module,
      Provider<GuestQrCodeFragmentPresenter> guestQrCodeFragmentPresenterProvider) {
    return new GuestQrCodeFragmentModule_ProvidePresenterFactory(
        module, guestQrCodeFragmentPresenterProvider);
  }

  /** Proxies {@link GuestQrCodeFragmentModule#providePresenter(GuestQrCodeFragmentPresenter)}. */
  public static QuestQrCodeFragmentContract.MviPresenter providePresenter(
      GuestQrCodeFragmentModule instance,
      GuestQrCodeFragmentPresenter guestQrCodeFragmentPresenter) {
    // As in get(), a null from the module method becomes a NullPointerException here, so a null
    // presenter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(guestQrCodeFragmentPresenter));
  }
}
