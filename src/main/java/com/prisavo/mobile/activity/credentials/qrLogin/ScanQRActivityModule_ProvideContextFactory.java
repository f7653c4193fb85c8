/*
 * Factory that exposes the ScanQRActivity as its ScanQRActivityContract.Context by passing the
 * provided activity to the module's provideContext. No new object is made: each get() returns
 * whatever instance the activity provider gives.
 */
package com.prisavo.mobile.activity.credentials.qrLogin;

import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanQRActivityModule_ProvideContextFactory implements Factory<ScanQRActivityContract.Context> {
  private final ScanQRActivityModule module;

  private final Provider<ScanQRActivity> activityProvider;

  public ScanQRActivityModule_ProvideContextFactory(
      ScanQRActivityModule module, Provider<ScanQRActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ScanQRActivityContract.Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static ScanQRActivityModule_ProvideContextFactory create(
      ScanQRActivityModule module, Provider<ScanQRActivity> activityProvider) {
    return new ScanQRActivityModule_ProvideContextFactory(module, activityProvider);
  }

  public static ScanQRActivityContract.Context provideContext(ScanQRActivityModule instance,
      ScanQRActivity scanQRActivity) {
    // provideContext returns its argument unchanged, so if the activity provider gives null, this
    // check throws NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(scanQRActivity));
  }
}
