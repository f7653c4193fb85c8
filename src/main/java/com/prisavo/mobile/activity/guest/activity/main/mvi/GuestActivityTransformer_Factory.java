/*
 * Dagger factory for GuestActivityTransformer. get() pulls a view, model and bundle data from the
 * three providers on every call and passes them to newInstance, so each get() builds a new
 * transformer.
 */
package com.prisavo.mobile.activity.guest.activity.main.mvi;

import com.prisavo.mobile.activity.guest.activity.main.BundleData;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestActivityTransformer_Factory implements Factory<GuestActivityTransformer> {
  private final Provider<GuestActivityContract.MviView> viewProvider;

  private final Provider<GuestActivityContract.MviModel> modelProvider;

  private final Provider<BundleData> bundleDataProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public GuestActivityTransformer_Factory(Provider<GuestActivityContract.MviView> viewProvider,
      Provider<GuestActivityContract.MviModel> modelProvider,
      Provider<BundleData> bundleDataProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.bundleDataProvider = bundleDataProvider;
  }

  @Override
  public GuestActivityTransformer get() {
    return newInstance(viewProvider.get(), modelProvider.get(), bundleDataProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static GuestActivityTransformer_Factory create(
      Provider<GuestActivityContract.MviView> viewProvider,
      Provider<GuestActivityContract.MviModel> modelProvider,
      Provider<BundleData> bundleDataProvider) {
    return new GuestActivityTransformer_Factory(viewProvider, modelProvider, bundleDataProvider);
  }

  /**
   * Builds a transformer directly from supplied values, without going through the providers.
   */
  public static GuestActivityTransformer newInstance(GuestActivityContract.MviView view,
      GuestActivityContract.MviModel model, BundleData bundleData) {
    return new GuestActivityTransformer(view, model, bundleData);
  }
}
