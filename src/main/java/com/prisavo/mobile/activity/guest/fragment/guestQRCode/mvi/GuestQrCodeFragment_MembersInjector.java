/*
 * Fills the fragment's injected presenter field from a provider; injectMembers reads one presenter
 * per call and hands it to injectPresenter.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestQRCode.QuestQrCodeFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestQrCodeFragment_MembersInjector implements MembersInjector<GuestQrCodeFragment> {
  private final Provider<QuestQrCodeFragmentContract.MviPresenter> presenterProvider;

  public GuestQrCodeFragment_MembersInjector(
      Provider<QuestQrCodeFragmentContract.MviPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuestQrCodeFragment> create(
      Provider<QuestQrCodeFragmentContract.MviPresenter> presenterProvider) {
    return new GuestQrCodeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuestQrCodeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GuestQrCodeFragment instance,
      QuestQrCodeFragmentContract.MviPresenter presenter) {
    // The field can be assigned directly because the fragment's presenter field is package-private
    // and this class is in the same package.
    instance.presenter = presenter;
  }
}
