/*
 * Dagger factory that resolves the fragment's MviPresenter. get() obtains a
 * GuestMobileFragmentPresenter from the injected provider and hands it to the module's
 * providePresenter, which returns it unchanged as the interface type. The static create and
 * providePresenter methods let callers build the factory, or apply the binding directly, without
 * going through get().
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile;

import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestMobileFragmentModule_ProvidePresenterFactory implements Factory<GuestMobileFragmentContract.MviPresenter> {
  private final GuestMobileFragmentModule module;

  private final Provider<GuestMobileFragmentPresenter> guestMobileFragmentPresenterProvider;

  /**
   * Only stores both references without calling them, so no presenter is created until get() runs.
   */
  public GuestMobileFragmentModule_ProvidePresenterFactory(GuestMobileFragmentModule module,
      Provider<GuestMobileFragmentPresenter> guestMobileFragmentPresenterProvider) {
    this.module = module;
    this.guestMobileFragmentPresenterProvider = guestMobileFragmentPresenterProvider;
  }

  @Override
  public GuestMobileFragmentContract.MviPresenter get() {
    return providePresenter(module, guestMobileFragmentPresenterProvider.get());
  }

  public static GuestMobileFragmentModule_ProvidePresenterFactory create(GuestMobileFragmentModule module,
      Provider<GuestMobileFragmentPresenter> guestMobileFragmentPresenterProvider) {
    return new GuestMobileFragmentModule_ProvidePresenterFactory(module, guestMobileFragmentPresenterProvider);
  }

  public static GuestMobileFragmentContract.MviPresenter providePresenter(GuestMobileFragmentModule instance,
      GuestMobileFragmentPresenter guestMobileFragmentPresenter) {
    // A null result from the module method fails here with a NullPointerException instead of
    // reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(guestMobileFragmentPresenter));
  }
}
