/*
 * Factory for the QrScannerManager, which pairs the ScanQRActivity with a BarcodeDetector. get()
 * resolves both providers and passes them to the module's provideQrScannerManager, which builds a
 * new manager on each call. The detector it receives is whatever barcodeDetectorProvider supplies,
 * such as the QR-only one built by the module.
 */
package com.prisavo.mobile.activity.credentials.qrLogin;

import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivity;
import com.prisavo.mobile.manager.camera.models.QrScannerManager;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanQRActivityModule_ProvideQrScannerManagerFactory implements Factory<QrScannerManager> {
  private final ScanQRActivityModule module;

  private final Provider<ScanQRActivity> activityProvider;

  /**
   * Kept as a Provider, so the detector is resolved on each get() rather than once when the
   * factory is built.
   */
  private final Provider<BarcodeDetector> barcodeDetectorProvider;

  public ScanQRActivityModule_ProvideQrScannerManagerFactory(
      ScanQRActivityModule module, Provider<ScanQRActivity> activityProvider,
      Provider<BarcodeDetector> barcodeDetectorProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.barcodeDetectorProvider = barcodeDetectorProvider;
  }

  @Override
  public QrScannerManager get() {
    // The activity provider is called before the detector provider, following argument order.
    return provideQrScannerManager(module, activityProvider.get(), barcodeDetectorProvider.get());
  }

  public static ScanQRActivityModule_ProvideQrScannerManagerFactory create(
      ScanQRActivityModule module, Provider<ScanQRActivity> activityProvider,
      Provider<BarcodeDetector> barcodeDetectorProvider) {
    return new ScanQRActivityModule_ProvideQrScannerManagerFactory(module, activityProvider, barcodeDetectorProvider);
  }

  public static QrScannerManager provideQrScannerManager(ScanQRActivityModule instance,
      ScanQRActivity activity, BarcodeDetector barcodeDetector) {
    // Throws NullPointerException if the module returns null, so get() never hands out a null
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.provideQrScannerManager(activity, barcodeDetector));
  }
}
