/*
 * Factory for the ScanQRActivityContract.View. get() takes the activity from its provider and
 * passes it to the module's provideView, which wraps it in a new ScanQRActivityView on every call.
 */
package com.prisavo.mobile.activity.credentials.qrLogin;

import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanQRActivityModule_ProvideViewFactory implements Factory<ScanQRActivityContract.View> {
  private final ScanQRActivityModule module;

  /**
   * Held as a Provider, so the activity is looked up again on each get().
   */
  private final Provider<ScanQRActivity> activityProvider;

  public ScanQRActivityModule_ProvideViewFactory(ScanQRActivityModule module,
      Provider<ScanQRActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ScanQRActivityContract.View get() {
    return provideView(module, activityProvider.get());
  }

  public static ScanQRActivityModule_ProvideViewFactory create(ScanQRActivityModule module,
      Provider<ScanQRActivity> activityProvider) {
    return new ScanQRActivityModule_ProvideViewFactory(module, activityProvider);
  }

  public static ScanQRActivityContract.View provideView(ScanQRActivityModule instance,
      ScanQRActivity activity) {
    // A null result from the module raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
