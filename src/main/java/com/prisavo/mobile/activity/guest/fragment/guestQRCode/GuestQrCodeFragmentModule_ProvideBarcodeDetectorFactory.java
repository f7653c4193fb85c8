/*
 * Builds the QR barcode detector on demand by passing the fragment from its provider to the
 * module's provide method and rejecting a null result. get() serves injection through the stored
 * provider, while the static method takes an explicit module and fragment.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode;

import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragment;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestQrCodeFragmentModule_ProvideBarcodeDetectorFactory implements Factory<BarcodeDetector> {
  private final GuestQrCodeFragmentModule module;

  private final Provider<GuestQrCodeFragment> guestQrCodeFragmentProvider;

  public GuestQrCodeFragmentModule_ProvideBarcodeDetectorFactory(
      GuestQrCodeFragmentModule module, Provider<GuestQrCodeFragment> guestQrCodeFragmentProvider) {
    this.module = module;
    this.guestQrCodeFragmentProvider = guestQrCodeFragmentProvider;
  }

  @Override
  public BarcodeDetector get() {
    // Nothing is cached here, so each call builds a new detector. checkNotNullFromProvides throws
    // NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideBarcodeDetector(guestQrCodeFragmentProvider.get()));
  }

  public static GuestQrCodeFragmentModule_ProvideBarcodeDetectorFactory create(
      GuestQrCodeFragmentModule module, Provider<GuestQrCodeFragment> guestQrCodeFragmentProvider) {
    return new GuestQrCodeFragmentModule_ProvideBarcodeDetectorFactory(
        module, guestQrCodeFragmentProvider);
  }

  /** Proxies {@link GuestQrCodeFragmentModule#provideBarcodeDetector(GuestQrCodeFragment)}. */
  public static BarcodeDetector provideBarcodeDetector(
      GuestQrCodeFragmentModule instance, GuestQrCodeFragment guestQrCodeFragment) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideBarcodeDetector(guestQrCodeFragment));
  }
}
