/*
 * Supplies GuestQrCodeFragmentPresenter instances for dependency injection. create wraps a view
 * provider and a transformer provider. Each get call asks both providers for a value and builds a
 * presenter from them through newInstance.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestQRCode.QuestQrCodeFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestQrCodeFragmentPresenter_Factory implements Factory<GuestQrCodeFragmentPresenter> {
  private final Provider<QuestQrCodeFragmentContract.MviView> viewProvider;

  private final Provider<QuestQrCodeFragmentContract.MviTransformer> transformerProvider;

  public GuestQrCodeFragmentPresenter_Factory(
      Provider<QuestQrCodeFragmentContract.MviView> viewProvider,
      Provider<QuestQrCodeFragmentContract.MviTransformer> transformerProvider) {
    this.viewProvider = viewProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public GuestQrCodeFragmentPresenter get() {
    // A new presenter is built on every call; whether the view and transformer are shared depends
    // on the providers passed to create.
    return newInstance(viewProvider.get(), transformerProvider.get());
  }

  public static GuestQrCodeFragmentPresenter_Factory create(
      Provider<QuestQrCodeFragmentContract.MviView> viewProvider,
      Provider<QuestQrCodeFragmentContract.MviTransformer> transformerProvider) {
    return new GuestQrCodeFragmentPresenter_Factory(viewProvider, transformerProvider);
  }

  /**
   * Builds a presenter directly from ready dependencies, without going through providers.
   */
  public static GuestQrCodeFragmentPresenter newInstance(
      QuestQrCodeFragmentContract.MviView view,
      QuestQrCodeFragmentContract.MviTransformer transformer) {
    return new GuestQrCodeFragmentPresenter(view, transformer);
  }
}
