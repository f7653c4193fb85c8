/*
 * Supplies GuestEmailFragmentTransformer instances: get takes a view, a model and an RxPermissions
 * object from their providers on every call and passes them to the constructor through
 * newInstance. create bundles the three providers into a factory, while newInstance builds a
 * transformer straight from given instances. The view supplied here is the same contract type the
 * presenter receives, so both talk to one screen only if the providers hand out the same fragment.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestEmailFragmentTransformer_Factory implements Factory<GuestEmailFragmentTransformer> {
  private final Provider<GuestEmailFragmentContract.MviView> viewProvider;

  private final Provider<GuestEmailFragmentContract.MviModel> modelProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public GuestEmailFragmentTransformer_Factory(
      Provider<GuestEmailFragmentContract.MviView> viewProvider,
      Provider<GuestEmailFragmentContract.MviModel> modelProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public GuestEmailFragmentTransformer get() {
    // Order of arguments matches the constructor: view, model, then permissions.
    return newInstance(viewProvider.get(), modelProvider.get(), rxPermissionsProvider.get());
  }

  public static GuestEmailFragmentTransformer_Factory create(
      Provider<GuestEmailFragmentContract.MviView> viewProvider,
      Provider<GuestEmailFragmentContract.MviModel> modelProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new GuestEmailFragmentTransformer_Factory(viewProvider, modelProvider, rxPermissionsProvider);
  }

  public static GuestEmailFragmentTransformer newInstance(GuestEmailFragmentContract.MviView view,
      GuestEmailFragmentContract.MviModel model, RxPermissions rxPermissions) {
    return new GuestEmailFragmentTransformer(view, model, rxPermissions);
  }
}
