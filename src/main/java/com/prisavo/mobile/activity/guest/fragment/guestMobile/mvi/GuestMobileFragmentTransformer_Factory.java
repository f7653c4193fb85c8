/*
 * Supplies GuestMobileFragmentTransformer instances to Dagger. It holds providers for the view,
 * the model and RxPermissions and resolves all three only when get is called. Each call builds a
 * new transformer from whatever those bindings hand out at that moment, so any sharing of the view
 * or model depends on how those bindings are scoped.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestMobileFragmentTransformer_Factory
    implements Factory<GuestMobileFragmentTransformer> {
  private final Provider<GuestMobileFragmentContract.MviView> viewProvider;

  private final Provider<GuestMobileFragmentContract.MviModel> modelProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public GuestMobileFragmentTransformer_Factory(
      Provider<GuestMobileFragmentContract.MviView> viewProvider,
      Provider<GuestMobileFragmentContract.MviModel> modelProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public GuestMobileFragmentTransformer get() {
    // All three providers are queried on each call, in the order view, model, permissions.
    return newInstance(viewProvider.get(), modelProvider.get(), rxPermissionsProvider.get());
  }

  public static GuestMobileFragmentTransformer_Factory create(
      Provider<GuestMobileFragmentContract.MviView> viewProvider,
      Provider<GuestMobileFragmentContract.MviModel> modelProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new GuestMobileFragmentTransformer_Factory(
        viewProvider, modelProvider, rxPermissionsProvider);
  }

  /**
   * Builds a transformer directly from ready instances, skipping the providers.
   */
  public static GuestMobileFragmentTransformer newInstance(GuestMobileFragmentContract.MviView view,
      GuestMobileFragmentContract.MviModel model, RxPermissions rxPermissions) {
    return new GuestMobileFragmentTransformer(view, model, rxPermissions);
  }
}
