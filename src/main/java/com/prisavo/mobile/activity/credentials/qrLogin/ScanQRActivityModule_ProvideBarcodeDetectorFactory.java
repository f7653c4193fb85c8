/*
 * Factory that produces the QR-only BarcodeDetector by passing an activity from its provider to
 * ScanQRActivityModule.provideBarcodeDetector. get() resolves the activity again and builds a new
 * detector on every call; it caches nothing.
 */
package com.prisavo.mobile.activity.credentials.qrLogin;

import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivity;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanQRActivityModule_ProvideBarcodeDetectorFactory implements Factory<BarcodeDetector> {
  private final ScanQRActivityModule module;

  private final Provider<ScanQRActivity> activityProvider;

  public ScanQRActivityModule_ProvideBarcodeDetectorFactory(
      ScanQRActivityModule module, Provider<ScanQRActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BarcodeDetector get() {
    return provideBarcodeDetector(module, activityProvider.get());
  }

  public static ScanQRActivityModule_ProvideBarcodeDetectorFactory create(
      ScanQRActivityModule module, Provider<ScanQRActivity> activityProvider) {
    return new ScanQRActivityModule_ProvideBarcodeDetectorFactory(module, activityProvider);
  }

  public static BarcodeDetector provideBarcodeDetector(ScanQRActivityModule instance,
      ScanQRActivity scanQRActivity) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing detector fails here instead of later inside QrScannerManager.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeDetector(scanQRActivity));
  }
}
