/*
 * Dagger factory for the fragment's RxPermissions. get() takes the current GuestMobileFragment
 * from its provider and lets the module build a new RxPermissions around that fragment's activity.
 * Unlike the other bindings in this package, the module method allocates a new object on every
 * call, so each uncached get() yields a distinct RxPermissions.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile;

import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestMobileFragmentModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final GuestMobileFragmentModule module;

  private final Provider<GuestMobileFragment> guestMobileFragmentProvider;

  public GuestMobileFragmentModule_ProvideRxPermissionsFactory(GuestMobileFragmentModule module,
      Provider<GuestMobileFragment> guestMobileFragmentProvider) {
    this.module = module;
    this.guestMobileFragmentProvider = guestMobileFragmentProvider;
  }

  @Override
  public RxPermissions get() {
    // The fragment is fetched at call time, so it must be attached by then for getActivity()
    // inside the module to return its activity.
    return provideRxPermissions(module, guestMobileFragmentProvider.get());
  }

  public static GuestMobileFragmentModule_ProvideRxPermissionsFactory create(
      GuestMobileFragmentModule module,
      Provider<GuestMobileFragment> guestMobileFragmentProvider) {
    return new GuestMobileFragmentModule_ProvideRxPermissionsFactory(module, guestMobileFragmentProvider);
  }

  public static RxPermissions provideRxPermissions(GuestMobileFragmentModule instance,
      GuestMobileFragment guestMobileFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxPermissions(guestMobileFragment));
  }
}
