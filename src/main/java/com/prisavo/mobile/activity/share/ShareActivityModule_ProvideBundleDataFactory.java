/*
 * Dagger factory that builds BundleData by calling the module's provideBundleData with the
 * activity from its provider. Each get fetches the activity and runs the module method again. A
 * null result from the module raises an exception through checkNotNullFromProvides instead of
 * being returned.
 */
package com.prisavo.mobile.activity.share;

import com.prisavo.mobile.activity.share.mvi.ShareActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareActivityModule_ProvideBundleDataFactory implements Factory<BundleData> {
  private final ShareActivityModule module;

  private final Provider<ShareActivity> shareActivityProvider;

  public ShareActivityModule_ProvideBundleDataFactory(
      ShareActivityModule module, Provider<ShareActivity> shareActivityProvider) {
    this.module = module;
    this.shareActivityProvider = shareActivityProvider;
  }

  @Override
  public BundleData get() {
    // The intent is read again on every call, which yields a new BundleData each time.
    return provideBundleData(module, shareActivityProvider.get());
  }

  public static ShareActivityModule_ProvideBundleDataFactory create(
      ShareActivityModule module, Provider<ShareActivity> shareActivityProvider) {
    return new ShareActivityModule_ProvideBundleDataFactory(module, shareActivityProvider);
  }

  public static BundleData provideBundleData(
      ShareActivityModule instance, ShareActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBundleData(activity));
  }
}
