/*
 * Supplies what a guest QR-code fragment needs: a detector limited to QR codes, a scanner manager
 * built from that detector and the fragment's context, and the MVI view, model, transformer and
 * presenter exposed under their contract interfaces. The fragment itself comes in as a dependency,
 * so this module only works inside a graph that already holds that fragment. Every binding is
 * fragment-scoped.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode;

import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragment;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragmentPresenter;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragmentTransformer;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeModel;
import com.prisavo.mobile.base.scope.PerFragment;
import com.prisavo.mobile.manager.camera.models.QrScannerManager;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import dagger.Provides;

@dagger.Module
public class GuestQrCodeFragmentModule {

    @PerFragment
    @Provides
    QrScannerManager provideQrScannerManager(GuestQrCodeFragment guestQRCodeFragment,
                                             BarcodeDetector barcodeDetector) {
        // The context is read when this binding is built, and Fragment.getContext returns null
        // while the fragment is detached, so provisioning has to happen while it is attached.
        return new QrScannerManager(guestQRCodeFragment.getContext(), barcodeDetector);
    }

    @PerFragment
    @Provides
    BarcodeDetector provideBarcodeDetector(GuestQrCodeFragment guestQRCodeFragment) {
        // Detection is restricted to QR codes, so other barcode formats in the camera frame are
        // not reported.
        return new BarcodeDetector.Builder(guestQRCodeFragment.getContext())
                .setBarcodeFormats(Barcode.QR_CODE)
                .build();
    }

    @Provides
    @PerFragment
    QuestQrCodeFragmentContract.MviView provideView(GuestQrCodeFragment guestQrCodeFragment){return guestQrCodeFragment;}

    @Provides
    @PerFragment
    QuestQrCodeFragmentContract.MviModel provideModel(GuestQrCodeModel guestQrCodeModel){return guestQrCodeModel;}

    @Provides
    @PerFragment
    QuestQrCodeFragmentContract.MviTransformer provideTransformer(GuestQrCodeFragmentTransformer guestQrCodeFragmentTransformer){return guestQrCodeFragmentTransformer;}

    @Provides
    @PerFragment
    QuestQrCodeFragmentContract.MviPresenter providePresenter(GuestQrCodeFragmentPresenter guestQrCodeFragmentPresenter){return guestQrCodeFragmentPresenter;}
}
