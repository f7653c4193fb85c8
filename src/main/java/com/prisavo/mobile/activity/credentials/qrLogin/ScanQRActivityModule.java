/*
 * Dagger module that builds the QR scan screen's objects from the ScanQRActivity instance. The
 * presenter is assembled from the context, transformer and view. The transformer needs the QR
 * scanner manager, which in turn needs a barcode detector. Each of these is built around the same
 * activity, and each binding carries the PerActivity scope annotation.
 */
package com.prisavo.mobile.activity.credentials.qrLogin;

import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivity;
import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivityPresenter;
import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivityTransformer;
import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivityView;
import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.api.interactor.enroll.EnrollInteractor;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.base.scope.PerActivity;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.manager.camera.models.QrScannerManager;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ScanQRActivityModule {

    @PerActivity
    @Provides
    ScanQRActivityContract.Presenter providePresenter(ScanQRActivityContract.Context context, ScanQRActivityContract.Transformer transformer, ScanQRActivityContract.View view) {
        // The context here is the activity itself (see provideContext), and the view also wraps
        // that activity, so the presenter reaches the activity through two roles.
        return new ScanQRActivityPresenter(context, transformer, view);
    }

    @PerActivity
    @Provides
    ScanQRActivityContract.Transformer provideTransformer(EnrollInteractor enrollInteractor, CampaignsInteractor campaignsInteractor,
                                                          ScanQRActivity activity, QrScannerManager qrScannerManager, PrisaVoRoomRepo prisaVoRoom, SharedPreferenceRepository preferences,
                                                          Retrofit retrofit) {
        // Gathers the network pieces (Retrofit, the enroll and campaign interactors), local
        // storage (the Room repository, shared preferences) and the scanner manager into the
        // transformer rather than into the presenter.
        return new ScanQRActivityTransformer(enrollInteractor, campaignsInteractor, activity, qrScannerManager, prisaVoRoom, preferences, retrofit);
    }

    @PerActivity
    @Provides
    ScanQRActivityContract.View provideView(ScanQRActivity activity) {
        return new ScanQRActivityView(activity);
    }

    @PerActivity
    @Provides
    QrScannerManager provideQrScannerManager(ScanQRActivity activity, BarcodeDetector barcodeDetector) {
        return new QrScannerManager(activity, barcodeDetector);
    }

    @PerActivity
    @Provides
    BarcodeDetector provideBarcodeDetector(ScanQRActivity scanQRActivity) {
        // Restricting the formats to QR_CODE stops the detector from reporting other barcode
        // types.
        return new BarcodeDetector.Builder(scanQRActivity)
                .setBarcodeFormats(Barcode.QR_CODE)
                .build();
    }

    @PerActivity
    @Provides
    ScanQRActivityContract.Context provideContext(ScanQRActivity scanQRActivity) {
        // No new object is made. This return compiles only because ScanQRActivity implements the
        // Context interface, so lifecycle and deeplink streams come straight from the activity.
        return scanQRActivity;
    }
}
