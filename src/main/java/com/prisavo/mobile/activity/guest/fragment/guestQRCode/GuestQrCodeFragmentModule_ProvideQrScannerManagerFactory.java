/*
 * Produces the QR scanner manager from two inputs, the fragment and a barcode detector, each taken
 * from its own provider when get() runs. The module uses the fragment only for its context and
 * hands the detector straight to the manager's constructor. The static method builds the manager
 * from explicit arguments instead of providers.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode;

import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragment;
import com.prisavo.mobile.manager.camera.models.QrScannerManager;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestQrCodeFragmentModule_ProvideQrScannerManagerFactory
    implements Factory<QrScannerManager> {
  private final GuestQrCodeFragmentModule module;

  private final Provider<GuestQrCodeFragment> guestQrCodeFragmentProvider;

  /**
   * The detector comes through its own provider because BarcodeDetector is a binding in its own
   * right. Under the fragment scope, the manager receives the same detector that any other
   * consumer in that scope gets.
   */
  private final Provider<BarcodeDetector> barcodeDetectorProvider;

  public GuestQrCodeFragmentModule_ProvideQrScannerManagerFactory(
      GuestQrCodeFragmentModule module,
      Provider<GuestQrCodeFragment> guestQrCodeFragmentProvider,
      Provider<BarcodeDetector> barcodeDetectorProvider) {
    this.module = module;
    this.guestQrCodeFragmentProvider = guestQrCodeFragmentProvider;
    this.barcodeDetectorProvider = barcodeDetectorProvider;
  }

  @Override
  public QrScannerManager get() {
    // Java evaluates arguments left to right, so the fragment provider is called before the
    // detector provider. A null manager is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideQrScannerManager(
            guestQrCodeFragmentProvider.get(), barcodeDetectorProvider.get()));
  }

  public static GuestQrCodeFragmentModule_ProvideQrScannerManagerFactory create(
      GuestQrCodeFragmentModule module,
      Provider<GuestQrCodeFragment> guestQrCodeFragmentProvider,
      Provider<BarcodeDetector> barcodeDetectorProvider) {
    return new GuestQrCodeFragmentModule_ProvideQrScannerManagerFactory(
        module, guestQrCodeFragmentProvider, barcodeDetectorProvider);
  }

  /**
   * Proxies {@link GuestQrCodeFragmentModule#provideQrScannerManager(GuestQrCodeFragment,
   * BarcodeDetector)}.
   */
  public static QrScannerManager provideQrScannerManager(
      GuestQrCodeFragmentModule instance,
      GuestQrCodeFragment guestQrCodeFragment,
      BarcodeDetector barcodeDetector) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideQrScannerManager(guestQrCodeFragment, barcodeDetector));
  }
}
