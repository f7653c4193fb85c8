/*
 * Supplies GuestQrCodeFragmentTransformer instances for dependency injection from four providers:
 * the view, the model, Android Resources and the QR scanner manager. create stores the providers.
 * Each get call reads one value from every provider and passes the values to newInstance in the
 * order the transformer's constructor takes them.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi;

import android.content.res.Resources;

import com.prisavo.mobile.activity.guest.fragment.guestQRCode.QuestQrCodeFragmentContract;
import com.prisavo.mobile.manager.camera.models.QrScannerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestQrCodeFragmentTransformer_Factory implements Factory<GuestQrCodeFragmentTransformer> {
  private final Provider<QuestQrCodeFragmentContract.MviView> viewProvider;

  private final Provider<QuestQrCodeFragmentContract.MviModel> modelProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<QrScannerManager> qrScannerManagerProvider;

  public GuestQrCodeFragmentTransformer_Factory(
      Provider<QuestQrCodeFragmentContract.MviView> viewProvider,
      Provider<QuestQrCodeFragmentContract.MviModel> modelProvider,
      Provider<Resources> resourcesProvider,
      Provider<QrScannerManager> qrScannerManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.resourcesProvider = resourcesProvider;
    this.qrScannerManagerProvider = qrScannerManagerProvider;
  }

  @Override
  public GuestQrCodeFragmentTransformer get() {
    // A new transformer is built on every call; whether it shares the view, model or scanner
    // manager with other objects depends on what each provider returns.
    return newInstance(viewProvider.get(), modelProvider.get(), resourcesProvider.get(),
        qrScannerManagerProvider.get());
  }

  public static GuestQrCodeFragmentTransformer_Factory create(
      Provider<QuestQrCodeFragmentContract.MviView> viewProvider,
      Provider<QuestQrCodeFragmentContract.MviModel> modelProvider,
      Provider<Resources> resourcesProvider,
      Provider<QrScannerManager> qrScannerManagerProvider) {
    return new GuestQrCodeFragmentTransformer_Factory(viewProvider, modelProvider, resourcesProvider, qrScannerManagerProvider);
  }

  /**
   * Builds a transformer directly from ready dependencies, without going through providers.
   */
  public static GuestQrCodeFragmentTransformer newInstance(QuestQrCodeFragmentContract.MviView view,
      QuestQrCodeFragmentContract.MviModel model, Resources resources,
      QrScannerManager qrScannerManager) {
    return new GuestQrCodeFragmentTransformer(view, model, resources, qrScannerManager);
  }
}
