/*
 * Supplies RxPermissions by taking the GuestEmailFragment from its provider and letting the module
 * wrap the fragment's activity.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail;

import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestEmailFragmentModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final GuestEmailFragmentModule module;

  private final Provider<GuestEmailFragment> guestEmailFragmentProvider;

  public GuestEmailFragmentModule_ProvideRxPermissionsFactory(GuestEmailFragmentModule module,
      Provider<GuestEmailFragment> guestEmailFragmentProvider) {
    this.module = module;
    this.guestEmailFragmentProvider = guestEmailFragmentProvider;
  }

  @Override
  public RxPermissions get() {
    // The module constructs a new RxPermissions on each call. Repeated get() calls therefore yield
    // separate objects unless a scoped provider sits in front of this factory.
    return provideRxPermissions(module, guestEmailFragmentProvider.get());
  }

  public static GuestEmailFragmentModule_ProvideRxPermissionsFactory create(
      GuestEmailFragmentModule module,
      Provider<GuestEmailFragment> guestEmailFragmentProvider) {
    return new GuestEmailFragmentModule_ProvideRxPermissionsFactory(module, guestEmailFragmentProvider);
  }

  public static RxPermissions provideRxPermissions(GuestEmailFragmentModule instance,
      GuestEmailFragment guestEmailFragment) {
    // The null check guards only the returned RxPermissions; a null activity is passed straight
    // into its constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideRxPermissions(guestEmailFragment));
  }
}
