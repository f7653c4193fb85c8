/*
 * Builds and holds the app's dependency graph. A root component is created once from the
 * PrisaVoApplication, and it creates a short-lived subcomponent for each activity, service or
 * guest fragment that gets injected. The root sets up app-wide providers such as Gson,
 * preferences, the HTTP stack, Retrofit, the Room repository and the media manager, and wraps each
 * in DoubleCheck so that every subcomponent reading them shares one instance. Injection is routed
 * through a class-keyed map of subcomponent factories: the application receives a
 * DispatchingAndroidInjector over that map, and an instance passed to it gets a subcomponent built
 * around it that fills its fields. Inside each subcomponent, initialize must assign providers in
 * dependency order, because every factory keeps the provider references it is given at creation
 * time.
 */
package com.prisavo.mobile.base;

import android.app.NotificationManager;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.gson.Gson;
import com.prisavo.mobile.activity.camera.photo.CaptureActivityContract;
import com.prisavo.mobile.activity.camera.photo.PrisaVoCaptureActivityModule;
import com.prisavo.mobile.activity.camera.photo.PrisaVoCaptureActivityModule_ProvideCameraManagerFactory;
import com.prisavo.mobile.activity.camera.photo.PrisaVoCaptureActivityModule_ProvideCaptureModelFactory;
import com.prisavo.mobile.activity.camera.photo.PrisaVoCaptureActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.camera.photo.PrisaVoCaptureActivityModule_ProvideLocationRequestFactory;
import com.prisavo.mobile.activity.camera.photo.PrisaVoCaptureActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.camera.photo.PrisaVoCaptureActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.camera.photo.PrisaVoCaptureActivityModule_ProvideVideoRecorderFactory;
import com.prisavo.mobile.activity.camera.photo.mvi.CaptureModel;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivityTransformer;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivityTransformer_Factory;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity_MembersInjector;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCapturePresenter;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCapturePresenter_Factory;
import com.prisavo.mobile.activity.campaign.CampaignsActivityContract;
import com.prisavo.mobile.activity.campaign.CampaignsActivityModule;
import com.prisavo.mobile.activity.campaign.CampaignsActivityModule_ProvideBundleDataFactory;
import com.prisavo.mobile.activity.campaign.CampaignsActivityModule_ProvideCampaignsAdapterFactory;
import com.prisavo.mobile.activity.campaign.CampaignsActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.campaign.CampaignsActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.campaign.CampaignsActivityModule_ProvideRecyclerViewDividerFactory;
import com.prisavo.mobile.activity.campaign.CampaignsActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.campaign.CampaignsActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.campaign.adapter.CampaignsAdapter;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivityTransformer;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivityTransformer_Factory;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity_MembersInjector;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityContract;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityModule;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.contactEmail.mvp.ContactEmailActivity;
import com.prisavo.mobile.activity.contactEmail.mvp.ContactEmailActivity_MembersInjector;
import com.prisavo.mobile.activity.credentials.error.LoginErrorActivityContract;
import com.prisavo.mobile.activity.credentials.error.LoginErrorModule;
import com.prisavo.mobile.activity.credentials.error.LoginErrorModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.credentials.error.LoginErrorModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.credentials.error.LoginErrorModule_ProvideViewFactory;
import com.prisavo.mobile.activity.credentials.error.mvi.LoginErrorActivity;
import com.prisavo.mobile.activity.credentials.error.mvi.LoginErrorActivity_MembersInjector;
import com.prisavo.mobile.activity.credentials.error.mvi.LoginErrorPresenter;
import com.prisavo.mobile.activity.credentials.error.mvi.LoginErrorPresenter_Factory;
import com.prisavo.mobile.activity.credentials.error.mvi.LoginErrorTransformer;
import com.prisavo.mobile.activity.credentials.error.mvi.LoginErrorTransformer_Factory;
import com.prisavo.mobile.activity.credentials.login.LoginActivityContract;
import com.prisavo.mobile.activity.credentials.login.LoginActivityModule;
import com.prisavo.mobile.activity.credentials.login.LoginActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.credentials.login.LoginActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.credentials.login.LoginActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivity;
import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivityPresenter;
import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivityPresenter_Factory;
import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivity_MembersInjector;
import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityContract;
import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityModule;
import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityModule_ProvideBarcodeDetectorFactory;
import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityModule_ProvideQrScannerManagerFactory;
import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivity;
import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivity_MembersInjector;
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityContract;
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityModule;
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.deviceNickname.mvp.DeviceNicknameActivity;
import com.prisavo.mobile.activity.deviceNickname.mvp.DeviceNicknameActivity_MembersInjector;
import com.prisavo.mobile.activity.gallery.GalleryImportContract;
import com.prisavo.mobile.activity.gallery.GalleryImportModule;
import com.prisavo.mobile.activity.gallery.GalleryImportModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.gallery.GalleryImportModule_ProvideRxPermissionsFactory;
import com.prisavo.mobile.activity.gallery.GalleryImportModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.gallery.GalleryImportModule_ProvideViewFactory;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportActivity;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportActivity_MembersInjector;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportModel;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportModel_Factory;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportPresenter;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportPresenter_Factory;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportTransformer;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportTransformer_Factory;
import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityContract;
import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityModule;
import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.gifViewer.mvp.ZipViewerActivity;
import com.prisavo.mobile.activity.gifViewer.mvp.ZipViewerActivity_MembersInjector;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityContract;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityModule;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityModule_ProvideBundleDataFactory;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityModule_ProvideModelFactory;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivityPresenter;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivityPresenter_Factory;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivityTransformer;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivityTransformer_Factory;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity_MembersInjector;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestModel;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestModel_Factory;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyActivity;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyActivity_MembersInjector;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyContract;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyModel;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyModel_Factory;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyModel_MembersInjector;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyModule;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyModule_ProvideSurveyContextFactory;
import com.prisavo.mobile.activity.guest.activity.web.GuestWebViewActivityModule;
import com.prisavo.mobile.activity.guest.activity.web.GuestWebViewActivityModule_ProvideGuestWebViewActivityPresenterFactory;
import com.prisavo.mobile.activity.guest.activity.web.GuestWebViewActivityModule_ProvideGuestWebViewActivityViewFactory;
import com.prisavo.mobile.activity.guest.activity.web.presenter.GuestWebViewActivityPresenter;
import com.prisavo.mobile.activity.guest.activity.web.presenter.GuestWebViewActivityPresenterImpl;
import com.prisavo.mobile.activity.guest.activity.web.presenter.GuestWebViewActivityPresenterImpl_Factory;
import com.prisavo.mobile.activity.guest.activity.web.presenter.GuestWebViewActivityPresenterImpl_MembersInjector;
import com.prisavo.mobile.activity.guest.activity.web.view.GuestWebContextActivity;
import com.prisavo.mobile.activity.guest.activity.web.view.GuestWebContextActivity_MembersInjector;
import com.prisavo.mobile.activity.guest.activity.web.view.GuestWebViewActivityContext;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentModule;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentModule_ProvideContextFactory;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentModule_ProvideModelFactory;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentModule_ProvideRxPermissionsFactory;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentProvider_ProvideGuestEmailFragment;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragment;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragmentPresenter;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragmentPresenter_Factory;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragmentTransformer;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragmentTransformer_Factory;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragment_MembersInjector;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailModel;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailModel_Factory;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentModule;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentModule_ProvideContextFactory;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentModule_ProvideModelFactory;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentModule_ProvidePresneterFactory;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentProvider_BindGuestFacebookFragment;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookFragment;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookFragmentPresenter;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookFragmentPresenter_Factory;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookFragmentTransformer;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookFragmentTransformer_Factory;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookFragment_MembersInjector;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookModel;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookModel_Factory;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentModule;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentModule_ProvideModelFactory;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentModule_ProvideRxPermissionsFactory;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentModule_ProvideViewFactory;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentProvider_BindGuestMobileFragment;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragment;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragmentPresenter;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragmentPresenter_Factory;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragmentTransformer;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragmentTransformer_Factory;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragment_MembersInjector;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileModel;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileModel_Factory;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrCodeFragmentModule;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrCodeFragmentModule_ProvideBarcodeDetectorFactory;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrCodeFragmentModule_ProvideModelFactory;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrCodeFragmentModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrCodeFragmentModule_ProvideQrScannerManagerFactory;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrCodeFragmentModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrCodeFragmentModule_ProvideViewFactory;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrCodeFragmentProvider_BindGuestQrCodeFragment;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.QuestQrCodeFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragment;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragmentPresenter;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragmentPresenter_Factory;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragmentTransformer;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragmentTransformer_Factory;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragment_MembersInjector;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeModel;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeModel_Factory;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentModule;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentModule_ProvideModelFactory;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentModule_ProvideViewFactory;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentProvider_BindGuestSurveyFragment;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyFragment;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyFragmentPresenter;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyFragmentPresenter_Factory;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyFragmentTransformer;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyFragmentTransformer_Factory;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyFragment_MembersInjector;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyModel;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyModel_Factory;
import com.prisavo.mobile.activity.landing.LandingActivityContract;
import com.prisavo.mobile.activity.landing.LandingActivityModule;
import com.prisavo.mobile.activity.landing.LandingActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.landing.LandingActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.landing.LandingActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.landing.LandingActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.landing.mvp.LandingActivity;
import com.prisavo.mobile.activity.landing.mvp.LandingActivity_MembersInjector;
import com.prisavo.mobile.activity.legal.LegalActivityContract;
import com.prisavo.mobile.activity.legal.LegalActivityModule;
import com.prisavo.mobile.activity.legal.LegalActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.legal.LegalActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.legal.LegalActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.legal.mvp.LegalActivity;
import com.prisavo.mobile.activity.legal.mvp.LegalActivity_MembersInjector;
import com.prisavo.mobile.activity.mediaReview.CommonMediaReviewActivityTransformer;
import com.prisavo.mobile.activity.mediaReview.CommonMediaReviewActivityTransformer_Factory;
import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityContract;
import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityModule;
import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityModule_ProvideBundleDataFactory;
import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityModule_ProvideCapturedMediaAdapterFactory;
import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityModule_ProvideCommonTransformerFactory;
import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivityTransformer;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivityTransformer_Factory;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity_MembersInjector;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityContract;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityModule;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityModule_ProvideBundleDataFactory;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityModule_ProvideCapturedMediaAdapterFactory;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.adapter.CapturedMediaAdapter;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivity;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivityPresenter;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivityPresenter_Factory;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivityTransformer;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivityTransformer_Factory;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivity_MembersInjector;
import com.prisavo.mobile.activity.permissions.PermissionsActivityContract;
import com.prisavo.mobile.activity.permissions.PermissionsActivityModule;
import com.prisavo.mobile.activity.permissions.PermissionsActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.permissions.PermissionsActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.permissions.PermissionsActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.permissions.PermissionsActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.permissions.mvp.PermissionsActivity;
import com.prisavo.mobile.activity.permissions.mvp.PermissionsActivity_MembersInjector;
import com.prisavo.mobile.activity.sessionReview.SessionReviewActivityContract;
import com.prisavo.mobile.activity.sessionReview.SessionReviewActivityModule;
import com.prisavo.mobile.activity.sessionReview.SessionReviewActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.sessionReview.SessionReviewActivityModule_ProvideDataModelFactory;
import com.prisavo.mobile.activity.sessionReview.SessionReviewActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.sessionReview.SessionReviewActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivity;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivityPresenter;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivityPresenter_Factory;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivityTransformer;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivityTransformer_Factory;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivity_MembersInjector;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewModel;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewModel_Factory;
import com.prisavo.mobile.activity.settings.SettingsActivityContract;
import com.prisavo.mobile.activity.settings.SettingsActivityModule;
import com.prisavo.mobile.activity.settings.SettingsActivityModule_ProvideCampaignsAdapterFactory;
import com.prisavo.mobile.activity.settings.SettingsActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.settings.SettingsActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.settings.SettingsActivityModule_ProvideRecyclerViewDividerFactory;
import com.prisavo.mobile.activity.settings.SettingsActivityModule_ProvideSViewFactory;
import com.prisavo.mobile.activity.settings.SettingsActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivity;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivityPresenter;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivityPresenter_Factory;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivityTransformer;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivityTransformer_Factory;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivity_MembersInjector;
import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsContract;
import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsModule;
import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsModule_ProvideContextFactory;
import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsModule_ProvideRecyclerViewDividerFactory;
import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsModule_ProvideViewFactory;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsActivity;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsActivity_MembersInjector;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsPresenter;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsPresenter_Factory;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsTransformer;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsTransformer_Factory;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityContract;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityModule;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityModule_ProvideAdapterDividerFactory;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityModule_ProvideAdapterFactory;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.settingsPhotoReview.adapter.PhotoReviewOptionsAdapter;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivity;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivityPresenter;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivityPresenter_Factory;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivityTransformer;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivityTransformer_Factory;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivity_MembersInjector;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityContract;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityModule;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityModule_ProvideAdapterFactory;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityModule_ProvideRecyclerViewDividerFactory;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.settingsPrint.adapter.PrintOptionsAdapter;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivity;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivityPresenter;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivityPresenter_Factory;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivityTransformer;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivityTransformer_Factory;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivity_MembersInjector;
import com.prisavo.mobile.activity.share.BundleData;
import com.prisavo.mobile.activity.share.ShareActivityContract;
import com.prisavo.mobile.activity.share.ShareActivityModule;
import com.prisavo.mobile.activity.share.ShareActivityModule_ProvideBundleDataFactory;
import com.prisavo.mobile.activity.share.ShareActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.share.ShareActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.share.ShareActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.share.ShareActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.share.mvi.ShareActivity;
import com.prisavo.mobile.activity.share.mvi.ShareActivityPresenter;
import com.prisavo.mobile.activity.share.mvi.ShareActivityPresenter_Factory;
import com.prisavo.mobile.activity.share.mvi.ShareActivityTransformer;
import com.prisavo.mobile.activity.share.mvi.ShareActivityTransformer_Factory;
import com.prisavo.mobile.activity.share.mvi.ShareActivity_MembersInjector;
import com.prisavo.mobile.activity.splash.SplashActivityContract;
import com.prisavo.mobile.activity.splash.SplashActivityModule;
import com.prisavo.mobile.activity.splash.SplashActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.splash.SplashActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.splash.SplashActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.splash.mvp.SplashActivity;
import com.prisavo.mobile.activity.splash.mvp.SplashActivity_MembersInjector;
import com.prisavo.mobile.activity.upload.UploadQueueContract;
import com.prisavo.mobile.activity.upload.UploadQueueModule;
import com.prisavo.mobile.activity.upload.UploadQueueModule_ProvideModelFactory;
import com.prisavo.mobile.activity.upload.UploadQueueModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.upload.UploadQueueModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.upload.UploadQueueModule_ProvideViewFactory;
import com.prisavo.mobile.activity.upload.mvi.UploadQueueActivity;
import com.prisavo.mobile.activity.upload.mvi.UploadQueueActivity_MembersInjector;
import com.prisavo.mobile.activity.upload.mvi.UploadQueueModel;
import com.prisavo.mobile.activity.upload.mvi.UploadQueueModel_Factory;
import com.prisavo.mobile.activity.upload.mvi.UploadQueuePresenter;
import com.prisavo.mobile.activity.upload.mvi.UploadQueuePresenter_Factory;
import com.prisavo.mobile.activity.upload.mvi.UploadQueueTransformer;
import com.prisavo.mobile.activity.upload.mvi.UploadQueueTransformer_Factory;
import com.prisavo.mobile.activity.web.WebViewActivityContract;
import com.prisavo.mobile.activity.web.WebViewActivityModule;
import com.prisavo.mobile.activity.web.WebViewActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.web.WebViewActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.web.WebViewActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.web.mvp.WebContextActivity;
import com.prisavo.mobile.activity.web.mvp.WebContextActivity_MembersInjector;
import com.prisavo.mobile.api.FileTransfer;
import com.prisavo.mobile.api.RemoveBgRestInterface;
import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.UserAgentCreator;
import com.prisavo.mobile.api.interactor.analytics.AnalyticsInteractor;
import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.api.interactor.convert.ConvertInteractor;
import com.prisavo.mobile.api.interactor.enroll.EnrollInteractor;
import com.prisavo.mobile.api.interactor.foregroundAnimation.ForegroundAnimationInteractor;
import com.prisavo.mobile.api.interactor.media.MediaInteractor;
import com.prisavo.mobile.api.interactor.overlay.OverlayInteractor;
import com.prisavo.mobile.api.interactor.overlay.OverlayInteractorImpl;
import com.prisavo.mobile.api.interactor.overlay.OverlayInteractorImpl_Factory;
import com.prisavo.mobile.api.interactor.print.PrintInteractor;
import com.prisavo.mobile.api.interactor.removeBg.RemoveBgInteractor;
import com.prisavo.mobile.api.interactor.survey.SurveyInteractor;
import com.prisavo.mobile.api.module.AnalyticsInteractorModule;
import com.prisavo.mobile.api.module.AnalyticsInteractorModule_ProvideAnalyticsInteractorFactory;
import com.prisavo.mobile.api.module.CampaignInteractorModule;
import com.prisavo.mobile.api.module.CampaignInteractorModule_ProvideCampaignsInteractorFactory;
import com.prisavo.mobile.api.module.ConvertInteractorModule;
import com.prisavo.mobile.api.module.ConvertInteractorModule_ProvideConvertInteractorFactory;
import com.prisavo.mobile.api.module.EnrollInteractorModule;
import com.prisavo.mobile.api.module.EnrollInteractorModule_ProvideConvertInteractorFactory;
import com.prisavo.mobile.api.module.ForegroundAnimationInteractorModule;
import com.prisavo.mobile.api.module.ForegroundAnimationInteractorModule_ForegroundAnimationInteractorFactory;
import com.prisavo.mobile.api.module.MediaInteractorModule;
import com.prisavo.mobile.api.module.MediaInteractorModule_ProvideMediaInteractorFactory;
import com.prisavo.mobile.api.module.OverlayModule;
import com.prisavo.mobile.api.module.OverlayModule_ProvideOverlayCacheStrategyFactory;
import com.prisavo.mobile.api.module.OverlayModule_ProvideOverlayInteractorFactory;
import com.prisavo.mobile.api.module.PrintModule;
import com.prisavo.mobile.api.module.PrintModule_ProvideFileTransferFactory;
import com.prisavo.mobile.api.module.PrintModule_ProvidePrintInteractorFactory;
import com.prisavo.mobile.api.module.RemoveBgModule;
import com.prisavo.mobile.api.module.RemoveBgModule_ProvideRemoveBgInteractorFactory;
import com.prisavo.mobile.api.module.SurveyInteractorModule;
import com.prisavo.mobile.api.module.SurveyInteractorModule_ProvideAnalyticsInteractorFactory;
import com.prisavo.mobile.api.module.UserServiceModule;
import com.prisavo.mobile.api.module.UserServiceModule_ProvidesUserServiceFactory;
import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.app.PrisaVoApplication_MembersInjector;
import com.prisavo.mobile.base.externalScanner.ExternalScannerActivity_MembersInjector;
import com.prisavo.mobile.base.externalScanner.ExternalScannerContract;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModel;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModel_Factory;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModule;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModule_ProvideDataModelFactory;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModule_ProvideTransformerFactory;
import com.prisavo.mobile.base.externalScanner.ExternalScannerTransformer;
import com.prisavo.mobile.base.externalScanner.ExternalScannerTransformer_Factory;
import com.prisavo.mobile.base.repository.PrisaVoPreferences;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.UploadEntityMarkedToRemoveRepo;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.manager.VideoRecorder;
import com.prisavo.mobile.manager.camera.FZCameraManager;
import com.prisavo.mobile.manager.camera.models.QrScannerManager;
import com.prisavo.mobile.manager.overlay.cacheStrategy.DefaultOverlayCacheStrategy_Factory;
import com.prisavo.mobile.manager.overlay.cacheStrategy.OverlayCacheStrategy;
import com.prisavo.mobile.service.analytics.AnalyticsService;
import com.prisavo.mobile.service.analytics.AnalyticsService_MembersInjector;
import com.prisavo.mobile.service.campaign.CampaignMediaDownloadService;
import com.prisavo.mobile.service.campaign.CampaignMediaDownloadService_MembersInjector;
import com.prisavo.mobile.service.campaign.CampaignsServiceContract;
import com.prisavo.mobile.service.campaign.CampaignsServiceModule;
import com.prisavo.mobile.service.campaign.CampaignsServiceModule_ProvideContextFactory;
import com.prisavo.mobile.service.campaign.CampaignsServiceModule_ProvidePresenterFactory;
import com.prisavo.mobile.service.campaign.CampaignsServiceModule_ProvideTransformerFactory;
import com.prisavo.mobile.service.campaign.mvi.CampaignsService;
import com.prisavo.mobile.service.campaign.mvi.CampaignsServiceTransformer;
import com.prisavo.mobile.service.campaign.mvi.CampaignsServiceTransformer_Factory;
import com.prisavo.mobile.service.campaign.mvi.CampaignsService_MembersInjector;
import com.prisavo.mobile.service.dslr.DslrServiceContract;
import com.prisavo.mobile.service.dslr.DslrServiceModule;
import com.prisavo.mobile.service.dslr.DslrServiceModule_ProvideContextFactory;
import com.prisavo.mobile.service.dslr.DslrServiceModule_ProvideLocationRequestFactory;
import com.prisavo.mobile.service.dslr.DslrServiceModule_ProvideNotificationManagerFactory;
import com.prisavo.mobile.service.dslr.DslrServiceModule_ProvidePresenterFactory;
import com.prisavo.mobile.service.dslr.DslrServiceModule_ProvideTransformerFactory;
import com.prisavo.mobile.service.dslr.mvi.DslrService;
import com.prisavo.mobile.service.dslr.mvi.DslrServicePresenter;
import com.prisavo.mobile.service.dslr.mvi.DslrServicePresenter_Factory;
import com.prisavo.mobile.service.dslr.mvi.DslrServiceTransformer;
import com.prisavo.mobile.service.dslr.mvi.DslrServiceTransformer_Factory;
import com.prisavo.mobile.service.dslr.mvi.DslrService_MembersInjector;
import com.prisavo.mobile.service.print.PrintServiceContract;
import com.prisavo.mobile.service.print.PrintServiceModule;
import com.prisavo.mobile.service.print.PrintServiceModule_ProvideContextFactory;
import com.prisavo.mobile.service.print.PrintServiceModule_ProvideModelFactory;
import com.prisavo.mobile.service.print.PrintServiceModule_ProvidePresenterFactory;
import com.prisavo.mobile.service.print.PrintServiceModule_ProvideTransformerFactory;
import com.prisavo.mobile.service.print.PrintServiceModule_ProvideWifiManagerFactory;
import com.prisavo.mobile.service.print.mvi.PrintService;
import com.prisavo.mobile.service.print.mvi.PrintServiceModel;
import com.prisavo.mobile.service.print.mvi.PrintServiceModel_Factory;
import com.prisavo.mobile.service.print.mvi.PrintServicePresenter;
import com.prisavo.mobile.service.print.mvi.PrintServicePresenter_Factory;
import com.prisavo.mobile.service.print.mvi.PrintServiceTransformer;
import com.prisavo.mobile.service.print.mvi.PrintServiceTransformer_Factory;
import com.prisavo.mobile.service.print.mvi.PrintService_MembersInjector;
import com.prisavo.mobile.service.sync.FzSyncAdapter;
import com.prisavo.mobile.service.sync.FzSyncService;
import com.prisavo.mobile.service.sync.FzSyncService_MembersInjector;
import com.prisavo.mobile.service.sync.PrepareUploadService;
import com.prisavo.mobile.service.sync.PrepareUploadService_MembersInjector;
import com.prisavo.mobile.service.sync.SyncModel;
import com.prisavo.mobile.service.user.UserService;
import com.prisavo.mobile.util.DiskSpaceChecker;
import com.prisavo.mobile.view.RecyclerViewDivider;
import com.prisavo.mobile.view.queueView.QueueCountViewModule;
import com.prisavo.mobile.view.queueView.QueueCountViewModule_ProvideModelFactory;
import com.prisavo.mobile.view.queueView.mvi.QueueCountModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Root component behind AppComponent. The constructor is private, so builder() is the only way to
 * obtain one. The unchecked and rawtypes suppressions cover the raw (Provider) casts in the
 * injector maps, where each typed subcomponent factory provider is stored under the common value
 * type Provider<AndroidInjector.Factory<?>>.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // This is the first of 33 fields, running down to the campaign media download service, that each
  // hold a provider of one subcomponent factory. Their count matches the 33 entries of the root
  // injector map. Each provider returns a new stateless factory object on every get(), so handing
  // out fresh factories costs nothing and shares no state.
  private Provider<BuilderModule_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindLandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindScanQRActivity.ScanQRActivitySubcomponent.Factory> scanQRActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindContactEmailActivity.ContactEmailActivitySubcomponent.Factory> contactEmailActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindDeviceNicknameActivity.DeviceNicknameActivitySubcomponent.Factory> deviceNicknameActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindLoginErrorActivity.LoginErrorActivitySubcomponent.Factory> loginErrorActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindPermissionsActivity.PermissionsActivitySubcomponent.Factory> permissionsActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindCampaignsActivity.CampaignsActivitySubcomponent.Factory> campaignsActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindPrisaVoCaptureActivity.PrisaVoCaptureActivitySubcomponent.Factory> prisaVoCaptureActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindMediaReviewActivity.MediaReviewActivitySubcomponent.Factory> mediaReviewActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindGalleryImportActivity.GalleryImportActivitySubcomponent.Factory> galleryImportActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindDslrMediaReviewActivity.DslrMediaReviewActivitySubcomponent.Factory> dslrMediaReviewActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindGuestActivity.GuestActivitySubcomponent.Factory> guestActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindGuestWebViewActivity.GuestWebContextActivitySubcomponent.Factory> guestWebContextActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindOfflineSurveyActivity.OfflineSurveyActivitySubcomponent.Factory> offlineSurveyActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindSettingsPhotoReviewActivity.PhotoReviewOptionsActivitySubcomponent.Factory> photoReviewOptionsActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindSettingsGreenscreenOptionsActivity.GreenscreenOptionsActivitySubcomponent.Factory> greenscreenOptionsActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindSettingsPrintOptionsActivity.PrintOptionsActivitySubcomponent.Factory> printOptionsActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindWebViewActivity.WebContextActivitySubcomponent.Factory> webContextActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindLegalActivity.LegalActivitySubcomponent.Factory> legalActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindZipViewerActivity.ZipViewerActivitySubcomponent.Factory> zipViewerActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindSessionReviewActivity.SessionReviewActivitySubcomponent.Factory> sessionReviewActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindShareActivity.ShareActivitySubcomponent.Factory> shareActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindUploadQueueActivity.UploadQueueActivitySubcomponent.Factory> uploadQueueActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindPrepareUploadService.PrepareUploadServiceSubcomponent.Factory> prepareUploadServiceSubcomponentFactoryProvider;

  private Provider<BuilderModule_BindFzSyncService.FzSyncServiceSubcomponent.Factory> fzSyncServiceSubcomponentFactoryProvider;

  private Provider<BuilderModule_BindDslrService.DslrServiceSubcomponent.Factory> dslrServiceSubcomponentFactoryProvider;

  private Provider<BuilderModule_BindCampaignsService.CampaignsServiceSubcomponent.Factory> campaignsServiceSubcomponentFactoryProvider;

  private Provider<BuilderModule_BindAnalyticsService.AnalyticsServiceSubcomponent.Factory> analyticsServiceSubcomponentFactoryProvider;

  private Provider<BuilderModule_BindPrintService.PrintServiceSubcomponent.Factory> printServiceSubcomponentFactoryProvider;

  private Provider<BuilderModule_BindCampaignMediaDownloadService.CampaignMediaDownloadServiceSubcomponent.Factory> campaignMediaDownloadServiceSubcomponentFactoryProvider;

  // Wraps the application instance passed to the builder. Every get() returns that same object,
  // and the app-wide factories below use it as their Android context.
  private Provider<PrisaVoApplication> applicationProvider;

  // Memoized so that one Gson instance is shared by the preferences repository, Retrofit, Room and
  // the DslrService field injection.
  private Provider<Gson> provideGsonProvider;

  // Built from the application and the shared Gson. Login, ScanQR, ContactEmail, Permissions,
  // Campaigns, Settings and the campaigns service read it.
  private Provider<SharedPreferenceRepository> provideSharedPreferencesRepositoryProvider;

  // Built from the application alone. Its only consumer here is the interceptor provider.
  private Provider<UserAgentCreator> provideUserAgentCreatorProvider;

  // Combines the preferences repository and the user agent creator. It is the only input given to
  // the HTTP client provider.
  private Provider<Interceptor> provideInterceptorProvider;

  // Single OkHttpClient built from the interceptor above, then handed to Retrofit.
  private Provider<OkHttpClient> provideHttpClientProvider;

  // Single Retrofit instance built from the application, the shared Gson and the shared HTTP
  // client. The convert interactor and the ScanQR transformer also read it directly, besides the
  // RestInterface below.
  private Provider<Retrofit> provideRetrofitProvider;

  // RestInterface created from the shared Retrofit. Every campaigns, convert, enroll, media,
  // survey and analytics interactor in the subcomponents is built on this one object.
  private Provider<RestInterface> provideRestInterfaceProvider;

  // Room database built from the application and Gson. The overlay interactor implementation and
  // the media interactor read it directly; most other code goes through the repository below.
  private Provider<PrisaVoRoom> provideRoomProvider;

  // Repository over the shared Room database. It is the most widely injected dependency in this
  // file, reaching almost every transformer, model and service.
  private Provider<PrisaVoRoomRepo> providePrisaVoRepoProvider;

  // MediaManager built from the application. It is shared by capture, media review, share, gallery
  // import, print, DSLR and campaign media download wiring.
  private Provider<MediaManager> provideMediaManagerProvider;

  // Takes no inputs besides the module. It is read by the capture transformer and the DSLR service
  // transformer.
  private Provider<DiskSpaceChecker> providesDiskSpaceCheckerProvider;

  // A separate REST interface built from the application only, not from the shared Retrofit above.
  // It feeds the remove-background interactor used by the capture screen.
  private Provider<RemoveBgRestInterface> provideRemoveBgRestInterfaceProvider;

  // Application Resources. Read by the QR code fragment transformer, the photo review and print
  // options transformers, the legal presenter and the guest web presenter.
  private Provider<Resources> provideResourcesProvider;

  // Named after uploads but typed SyncModel, and built from the repository. The upload queue
  // model, PrepareUploadService and the sync adapter all share this one instance.
  private Provider<SyncModel> provideUploadsModelProvider;

  // Built from the application. The upload queue transformer and the sync adapter both receive
  // this one instance.
  private Provider<UploadEntityMarkedToRemoveRepo> providesUploadEntityMarkedToRemoveRepoProvider;

  // Built from the application. In this file only the sync adapter reads it.
  private Provider<PrisaVoPreferences> providePrisaVoPreferencesProvider;

  // Private and reached only through Builder.build(), which supplies new AppModule and
  // ServiceModule objects. All wiring happens in initialize. No module provide method runs yet,
  // since the memoized providers are lazy and build on their first get().
  private DaggerAppComponent(AppModule appModuleParam, ServiceModule serviceModuleParam,
      PrisaVoApplication applicationParam) {

    initialize(appModuleParam, serviceModuleParam, applicationParam);
  }

  // Entry point for creating the root component. Callers must call application(...) on the
  // returned builder before build(), otherwise build() throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Returns a new unmodifiable map on each call, keyed by concrete activity or service class,
  // whose values are the providers of each class's subcomponent factory. The 33 passed to
  // newMapBuilder equals the number of put calls and only pre-sizes the map. An instance whose
  // runtime class has no key here cannot be injected through this map.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(ScanQRActivity.class, (Provider) scanQRActivitySubcomponentFactoryProvider)
        .put(ContactEmailActivity.class, (Provider) contactEmailActivitySubcomponentFactoryProvider)
        .put(DeviceNicknameActivity.class, (Provider) deviceNicknameActivitySubcomponentFactoryProvider)
        .put(LoginErrorActivity.class, (Provider) loginErrorActivitySubcomponentFactoryProvider)
        .put(PermissionsActivity.class, (Provider) permissionsActivitySubcomponentFactoryProvider)
        .put(CampaignsActivity.class, (Provider) campaignsActivitySubcomponentFactoryProvider)
        .put(PrisaVoCaptureActivity.class, (Provider) prisaVoCaptureActivitySubcomponentFactoryProvider)
        .put(MediaReviewActivity.class, (Provider) mediaReviewActivitySubcomponentFactoryProvider)
        .put(GalleryImportActivity.class, (Provider) galleryImportActivitySubcomponentFactoryProvider)
        .put(DslrMediaReviewActivity.class, (Provider) dslrMediaReviewActivitySubcomponentFactoryProvider)
        .put(GuestActivity.class, (Provider) guestActivitySubcomponentFactoryProvider)
        .put(GuestWebContextActivity.class, (Provider) guestWebContextActivitySubcomponentFactoryProvider)
        .put(OfflineSurveyActivity.class, (Provider) offlineSurveyActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
        .put(PhotoReviewOptionsActivity.class, (Provider) photoReviewOptionsActivitySubcomponentFactoryProvider)
        .put(GreenscreenOptionsActivity.class, (Provider) greenscreenOptionsActivitySubcomponentFactoryProvider)
        .put(PrintOptionsActivity.class, (Provider) printOptionsActivitySubcomponentFactoryProvider)
        .put(WebContextActivity.class, (Provider) webContextActivitySubcomponentFactoryProvider)
        .put(LegalActivity.class, (Provider) legalActivitySubcomponentFactoryProvider)
        .put(ZipViewerActivity.class, (Provider) zipViewerActivitySubcomponentFactoryProvider)
        .put(SessionReviewActivity.class, (Provider) sessionReviewActivitySubcomponentFactoryProvider)
        .put(ShareActivity.class, (Provider) shareActivitySubcomponentFactoryProvider)
        .put(UploadQueueActivity.class, (Provider) uploadQueueActivitySubcomponentFactoryProvider)
        .put(PrepareUploadService.class, (Provider) prepareUploadServiceSubcomponentFactoryProvider)
        .put(FzSyncService.class, (Provider) fzSyncServiceSubcomponentFactoryProvider)
        .put(DslrService.class, (Provider) dslrServiceSubcomponentFactoryProvider)
        .put(CampaignsService.class, (Provider) campaignsServiceSubcomponentFactoryProvider)
        .put(AnalyticsService.class, (Provider) analyticsServiceSubcomponentFactoryProvider)
        .put(PrintService.class, (Provider) printServiceSubcomponentFactoryProvider)
        .put(CampaignMediaDownloadService.class, (Provider) campaignMediaDownloadServiceSubcomponentFactoryProvider)
        .build();
  }

  // Wraps the class map in a DispatchingAndroidInjector, passing an empty string-keyed map because
  // no bindings here use string keys. Both the map and the injector are rebuilt on every call, so
  // two callers never share one injector object.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Builds the subcomponent factory providers and the app-wide singleton providers.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final ServiceModule serviceModuleParam,
      final PrisaVoApplication applicationParam) {
    // Each anonymous provider from here through the last service creates a factory on get(). The
    // factories are inner classes, so they reach the root's singleton providers through the
    // enclosing DaggerAppComponent instance. The root providers are assigned later in this method,
    // but they are only read later when a factory builds a subcomponent.
    this.splashActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.landingActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindLandingActivity.LandingActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindLandingActivity.LandingActivitySubcomponent.Factory get() {
        return new LandingActivitySubcomponentFactory();
      }
    };
    // The login factory also creates new CampaignInteractor, ConvertInteractor and UserService
    // modules for each subcomponent it builds.
    this.loginActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    // The ScanQR factory pairs its own module with new CampaignInteractor and EnrollInteractor
    // modules.
    this.scanQRActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindScanQRActivity.ScanQRActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindScanQRActivity.ScanQRActivitySubcomponent.Factory get() {
        return new ScanQRActivitySubcomponentFactory();
      }
    };
    this.contactEmailActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindContactEmailActivity.ContactEmailActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindContactEmailActivity.ContactEmailActivitySubcomponent.Factory get() {
        return new ContactEmailActivitySubcomponentFactory();
      }
    };
    this.deviceNicknameActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindDeviceNicknameActivity.DeviceNicknameActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindDeviceNicknameActivity.DeviceNicknameActivitySubcomponent.Factory get() {
        return new DeviceNicknameActivitySubcomponentFactory();
      }
    };
    this.loginErrorActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindLoginErrorActivity.LoginErrorActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindLoginErrorActivity.LoginErrorActivitySubcomponent.Factory get() {
        return new LoginErrorActivitySubcomponentFactory();
      }
    };
    this.permissionsActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindPermissionsActivity.PermissionsActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindPermissionsActivity.PermissionsActivitySubcomponent.Factory get() {
        return new PermissionsActivitySubcomponentFactory();
      }
    };
    this.campaignsActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindCampaignsActivity.CampaignsActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindCampaignsActivity.CampaignsActivitySubcomponent.Factory get() {
        return new CampaignsActivitySubcomponentFactory();
      }
    };
    // The capture factory builds the largest activity graph: it passes overlay, queue count,
    // foreground animation and remove-background modules as well as the capture module.
    this.prisaVoCaptureActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindPrisaVoCaptureActivity.PrisaVoCaptureActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindPrisaVoCaptureActivity.PrisaVoCaptureActivitySubcomponent.Factory get() {
        return new PrisaVoCaptureActivitySubcomponentFactory();
      }
    };
    this.mediaReviewActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindMediaReviewActivity.MediaReviewActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindMediaReviewActivity.MediaReviewActivitySubcomponent.Factory get() {
        return new MediaReviewActivitySubcomponentFactory();
      }
    };
    this.galleryImportActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindGalleryImportActivity.GalleryImportActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindGalleryImportActivity.GalleryImportActivitySubcomponent.Factory get() {
        return new GalleryImportActivitySubcomponentFactory();
      }
    };
    this.dslrMediaReviewActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindDslrMediaReviewActivity.DslrMediaReviewActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindDslrMediaReviewActivity.DslrMediaReviewActivitySubcomponent.Factory get() {
        return new DslrMediaReviewActivitySubcomponentFactory();
      }
    };
    // The guest factory's subcomponent is also the parent of five fragment subcomponents, created
    // through their own factory providers.
    this.guestActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindGuestActivity.GuestActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindGuestActivity.GuestActivitySubcomponent.Factory get() {
        return new GuestActivitySubcomponentFactory();
      }
    };
    this.guestWebContextActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindGuestWebViewActivity.GuestWebContextActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindGuestWebViewActivity.GuestWebContextActivitySubcomponent.Factory get() {
        return new GuestWebContextActivitySubcomponentFactory();
      }
    };
    this.offlineSurveyActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindOfflineSurveyActivity.OfflineSurveyActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindOfflineSurveyActivity.OfflineSurveyActivitySubcomponent.Factory get() {
        return new OfflineSurveyActivitySubcomponentFactory();
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    this.photoReviewOptionsActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindSettingsPhotoReviewActivity.PhotoReviewOptionsActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindSettingsPhotoReviewActivity.PhotoReviewOptionsActivitySubcomponent.Factory get() {
        return new PhotoReviewOptionsActivitySubcomponentFactory();
      }
    };
    this.greenscreenOptionsActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindSettingsGreenscreenOptionsActivity.GreenscreenOptionsActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindSettingsGreenscreenOptionsActivity.GreenscreenOptionsActivitySubcomponent.Factory get() {
        return new GreenscreenOptionsActivitySubcomponentFactory();
      }
    };
    this.printOptionsActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindSettingsPrintOptionsActivity.PrintOptionsActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindSettingsPrintOptionsActivity.PrintOptionsActivitySubcomponent.Factory get() {
        return new PrintOptionsActivitySubcomponentFactory();
      }
    };
    this.webContextActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindWebViewActivity.WebContextActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindWebViewActivity.WebContextActivitySubcomponent.Factory get() {
        return new WebContextActivitySubcomponentFactory();
      }
    };
    this.legalActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindLegalActivity.LegalActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindLegalActivity.LegalActivitySubcomponent.Factory get() {
        return new LegalActivitySubcomponentFactory();
      }
    };
    this.zipViewerActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindZipViewerActivity.ZipViewerActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindZipViewerActivity.ZipViewerActivitySubcomponent.Factory get() {
        return new ZipViewerActivitySubcomponentFactory();
      }
    };
    this.sessionReviewActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindSessionReviewActivity.SessionReviewActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindSessionReviewActivity.SessionReviewActivitySubcomponent.Factory get() {
        return new SessionReviewActivitySubcomponentFactory();
      }
    };
    this.shareActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindShareActivity.ShareActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindShareActivity.ShareActivitySubcomponent.Factory get() {
        return new ShareActivitySubcomponentFactory();
      }
    };
    this.uploadQueueActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindUploadQueueActivity.UploadQueueActivitySubcomponent.Factory>() {
      @Override
      public BuilderModule_BindUploadQueueActivity.UploadQueueActivitySubcomponent.Factory get() {
        return new UploadQueueActivitySubcomponentFactory();
      }
    };
    // Service factory providers start here. Like the activity ones, each get() returns a new
    // factory, and the factory creates one subcomponent per service instance.
    this.prepareUploadServiceSubcomponentFactoryProvider = new Provider<BuilderModule_BindPrepareUploadService.PrepareUploadServiceSubcomponent.Factory>() {
      @Override
      public BuilderModule_BindPrepareUploadService.PrepareUploadServiceSubcomponent.Factory get() {
        return new PrepareUploadServiceSubcomponentFactory();
      }
    };
    this.fzSyncServiceSubcomponentFactoryProvider = new Provider<BuilderModule_BindFzSyncService.FzSyncServiceSubcomponent.Factory>() {
      @Override
      public BuilderModule_BindFzSyncService.FzSyncServiceSubcomponent.Factory get() {
        return new FzSyncServiceSubcomponentFactory();
      }
    };
    this.dslrServiceSubcomponentFactoryProvider = new Provider<BuilderModule_BindDslrService.DslrServiceSubcomponent.Factory>() {
      @Override
      public BuilderModule_BindDslrService.DslrServiceSubcomponent.Factory get() {
        return new DslrServiceSubcomponentFactory();
      }
    };
    this.campaignsServiceSubcomponentFactoryProvider = new Provider<BuilderModule_BindCampaignsService.CampaignsServiceSubcomponent.Factory>() {
      @Override
      public BuilderModule_BindCampaignsService.CampaignsServiceSubcomponent.Factory get() {
        return new CampaignsServiceSubcomponentFactory();
      }
    };
    this.analyticsServiceSubcomponentFactoryProvider = new Provider<BuilderModule_BindAnalyticsService.AnalyticsServiceSubcomponent.Factory>() {
      @Override
      public BuilderModule_BindAnalyticsService.AnalyticsServiceSubcomponent.Factory get() {
        return new AnalyticsServiceSubcomponentFactory();
      }
    };
    this.printServiceSubcomponentFactoryProvider = new Provider<BuilderModule_BindPrintService.PrintServiceSubcomponent.Factory>() {
      @Override
      public BuilderModule_BindPrintService.PrintServiceSubcomponent.Factory get() {
        return new PrintServiceSubcomponentFactory();
      }
    };
    this.campaignMediaDownloadServiceSubcomponentFactoryProvider = new Provider<BuilderModule_BindCampaignMediaDownloadService.CampaignMediaDownloadServiceSubcomponent.Factory>() {
      @Override
      public BuilderModule_BindCampaignMediaDownloadService.CampaignMediaDownloadServiceSubcomponent.Factory get() {
        return new CampaignMediaDownloadServiceSubcomponentFactory();
      }
    };
    // InstanceFactory rejects null. The builder has already enforced non-null through checkNotNull
    // and checkBuilderRequirement, so this cannot fail at this point.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // From here on the order follows dependencies. Each factory's create stores the provider
    // objects it is given, so a provider field that is still null at that moment would be stored
    // as null and would surface later as a NullPointerException on get(). Gson comes first because
    // preferences, Retrofit and Room all take it.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    // Needs both the application and Gson providers, which are already set above.
    this.provideSharedPreferencesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesRepositoryFactory.create(appModuleParam, applicationProvider, provideGsonProvider));
    // Depends only on the application, so it could sit anywhere after the application provider. It
    // must come before the interceptor, which consumes it.
    this.provideUserAgentCreatorProvider = DoubleCheck.provider(ServiceModule_ProvideUserAgentCreatorFactory.create(serviceModuleParam, applicationProvider));
    // Must follow both the preferences repository and the user agent creator, since it receives
    // both providers.
    this.provideInterceptorProvider = DoubleCheck.provider(ServiceModule_ProvideInterceptorFactory.create(serviceModuleParam, provideSharedPreferencesRepositoryProvider, provideUserAgentCreatorProvider));
    // The client takes only the interceptor provider. It is memoized, so every consumer of the
    // client shares one interceptor chain.
    this.provideHttpClientProvider = DoubleCheck.provider(ServiceModule_ProvideHttpClientFactory.create(serviceModuleParam, provideInterceptorProvider));
    // Needs the application, Gson and the HTTP client, which makes it the last link of the network
    // chain before the RestInterface.
    this.provideRetrofitProvider = DoubleCheck.provider(ServiceModule_ProvideRetrofitFactory.create(serviceModuleParam, applicationProvider, provideGsonProvider, provideHttpClientProvider));
    // RestInterface is derived from Retrofit alone. Every interactor factory in the subcomponents
    // reads this field.
    this.provideRestInterfaceProvider = DoubleCheck.provider(ServiceModule_ProvideRestInterfaceFactory.create(serviceModuleParam, provideRetrofitProvider));
    // Room does not depend on the network chain. Its only ordering need is to come after Gson and
    // before the repository.
    this.provideRoomProvider = DoubleCheck.provider(AppModule_ProvideRoomFactory.create(appModuleParam, applicationProvider, provideGsonProvider));
    // The repository must follow Room because it receives the Room provider.
    this.providePrisaVoRepoProvider = DoubleCheck.provider(AppModule_ProvidePrisaVoRepoFactory.create(appModuleParam, provideRoomProvider));
    // The media manager, disk checker, remove-background interface and Resources depend only on
    // the application or the module, so their relative order is free.
    this.provideMediaManagerProvider = DoubleCheck.provider(AppModule_ProvideMediaManagerFactory.create(appModuleParam, applicationProvider));
    this.providesDiskSpaceCheckerProvider = DoubleCheck.provider(AppModule_ProvidesDiskSpaceCheckerFactory.create(appModuleParam));
    this.provideRemoveBgRestInterfaceProvider = DoubleCheck.provider(ServiceModule_ProvideRemoveBgRestInterfaceFactory.create(serviceModuleParam, applicationProvider));
    this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModuleParam, applicationProvider));
    // The sync model is built from the repository, so it must stay after the repository line.
    this.provideUploadsModelProvider = DoubleCheck.provider(AppModule_ProvideUploadsModelFactory.create(appModuleParam, providePrisaVoRepoProvider));
    // The last two singletons depend only on the application, so they could move anywhere after
    // the application provider.
    this.providesUploadEntityMarkedToRemoveRepoProvider = DoubleCheck.provider(AppModule_ProvidesUploadEntityMarkedToRemoveRepoFactory.create(appModuleParam, applicationProvider));
    this.providePrisaVoPreferencesProvider = DoubleCheck.provider(AppModule_ProvidePrisaVoPreferencesFactory.create(appModuleParam, applicationProvider));
  }

  // This is the only injection target declared on the root. It gives the application its
  // dispatching injector, through which all later activity and service injection runs.
  @Override
  public void inject(PrisaVoApplication app) {
    injectPrisaVoApplication(app);
  }

  // Builds a new dispatching injector and a new map for this call. Injecting the same application
  // twice would replace its field with a second, equivalent injector.
  private PrisaVoApplication injectPrisaVoApplication(PrisaVoApplication instance) {
    PrisaVoApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Collects the single required input. AppModule and ServiceModule cannot be supplied from
  // outside: build() creates both with their no-arg constructors.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called, and build() checks it.
     */
    private PrisaVoApplication application;

    @Override
    public DaggerAppComponent.Builder application(PrisaVoApplication application) {
      // Fails at once with NullPointerException on null, so a bad argument is reported at the call
      // site rather than at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming PrisaVoApplication if application() was never called.
      Preconditions.checkBuilderRequirement(application, PrisaVoApplication.class);
      // Wires the whole root graph through initialize. No root singleton is built yet, because
      // every one of them is lazy.
      return new DaggerAppComponent(
          new AppModule(), new ServiceModule(), application);
    }
  }

  // Creates one subcomponent per SplashActivity instance, each with a new SplashActivityModule, so
  // nothing is shared between two splash activities.
  private final class SplashActivitySubcomponentFactory
      implements BuilderModule_BindSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindSplashActivity.SplashActivitySubcomponent create(
        SplashActivity splashActivity) {
      // A null activity is rejected here, before any provider wraps it.
      Preconditions.checkNotNull(splashActivity);
      return new SplashActivitySubcomponentImpl(
          new SplashActivityModule(), splashActivity);
    }
  }

  // Holds the providers scoped to one SplashActivity. Transformer, view and presenter are each
  // memoized, so repeated injection through this subcomponent reuses the same three objects.
  private final class SplashActivitySubcomponentImpl
      implements BuilderModule_BindSplashActivity.SplashActivitySubcomponent {
    /**
     * Wraps the activity so factories can read it as a Provider. Every get() returns the same
     * activity.
     */
    private Provider<SplashActivity> arg0Provider;

    private Provider<SplashActivityContract.Transformer> provideTransformerProvider;

    private Provider<SplashActivityContract.View> provideViewProvider;

    private Provider<SplashActivityContract.Presenter> providePresenterProvider;

    private SplashActivitySubcomponentImpl(
        SplashActivityModule splashActivityModuleParam, SplashActivity splashActivityParam) {
      this.initialize(splashActivityModuleParam, splashActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final SplashActivityModule splashActivityModuleParam,
        final SplashActivity splashActivityParam) {
      // The transformer factory takes only the module, so its position is free as long as it comes
      // before the presenter.
      this.provideTransformerProvider =
          DoubleCheck.provider(
              SplashActivityModule_ProvideTransformerFactory.create(splashActivityModuleParam));
      // Must be assigned before the view factory below captures it; assigning it later would give
      // that factory a null provider.
      this.arg0Provider = InstanceFactory.create(splashActivityParam);
      this.provideViewProvider =
          DoubleCheck.provider(
              SplashActivityModule_ProvideViewFactory.create(
                  splashActivityModuleParam,
                  arg0Provider));
      // The presenter comes last because it captures both the transformer and view providers.
      this.providePresenterProvider =
          DoubleCheck.provider(
              SplashActivityModule_ProvidePresenterFactory.create(
                  splashActivityModuleParam, provideTransformerProvider, provideViewProvider));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Requesting the presenter first triggers lazy creation of the transformer and view. The view
     * then set on the activity is the same memoized instance that the presenter factory received.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      SplashActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // Creates one LandingActivity subcomponent per activity, each with a new LandingActivityModule.
  private final class LandingActivitySubcomponentFactory
      implements BuilderModule_BindLandingActivity.LandingActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindLandingActivity.LandingActivitySubcomponent create(
        LandingActivity landingActivity) {
      Preconditions.checkNotNull(landingActivity);
      return new LandingActivitySubcomponentImpl(
          new LandingActivityModule(), landingActivity);
    }
  }

  // Per-activity graph that adds a memoized Context to the splash-style transformer, view and
  // presenter trio.
  private final class LandingActivitySubcomponentImpl
      implements BuilderModule_BindLandingActivity.LandingActivitySubcomponent {
    private Provider<LandingActivity> arg0Provider;

    private Provider<LandingActivityContract.Context> provideContextProvider;

    private Provider<LandingActivityContract.Transformer> provideTransformerProvider;

    private Provider<LandingActivityContract.View> provideViewProvider;

    private Provider<LandingActivityContract.Presenter> providePresenterProvider;

    private LandingActivitySubcomponentImpl(
        LandingActivityModule landingActivityModuleParam, LandingActivity landingActivityParam) {
      this.initialize(landingActivityModuleParam, landingActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final LandingActivityModule landingActivityModuleParam,
        final LandingActivity landingActivityParam) {
      // Assigned first because both the context and the view factories read this provider.
      this.arg0Provider = InstanceFactory.create(landingActivityParam);
      // Memoized per activity. It is one of the presenter's three inputs.
      this.provideContextProvider =
          DoubleCheck.provider(
              LandingActivityModule_ProvideContextFactory.create(
                  landingActivityModuleParam,
                  arg0Provider));
      // The transformer takes only the module, so it could move anywhere before the presenter.
      this.provideTransformerProvider =
          DoubleCheck.provider(
              LandingActivityModule_ProvideTransformerFactory.create(landingActivityModuleParam));
      this.provideViewProvider =
          DoubleCheck.provider(
              LandingActivityModule_ProvideViewFactory.create(
                  landingActivityModuleParam,
                  arg0Provider));
      // Needs context, transformer and view, so it must follow all three assignments.
      this.providePresenterProvider =
          DoubleCheck.provider(
              LandingActivityModule_ProvidePresenterFactory.create(
                  landingActivityModuleParam,
                  provideContextProvider,
                  provideTransformerProvider,
                  provideViewProvider));
    }

    @Override
    public void inject(LandingActivity landingActivity) {
      injectLandingActivity(landingActivity);
    }

    /**
     * The presenter is built on this first get(), and the view set next is the memoized instance
     * the presenter was given.
     */
    private LandingActivity injectLandingActivity(LandingActivity instance) {
      LandingActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      LandingActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // Each login subcomponent gets new CampaignInteractor, ConvertInteractor and UserService
  // modules, so module state is never carried over between login activities.
  private final class LoginActivitySubcomponentFactory
      implements BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindLoginActivity.LoginActivitySubcomponent create(
        LoginActivity loginActivity) {
      Preconditions.checkNotNull(loginActivity);
      return new LoginActivitySubcomponentImpl(
          new LoginActivityModule(),
          new CampaignInteractorModule(),
          new ConvertInteractorModule(),
          new UserServiceModule(),
          loginActivity);
    }
  }

  // Login graph: two interactors and a user service feed a memoized transformer, which joins the
  // view in a presenter that is built by its own constructor factory.
  private final class LoginActivitySubcomponentImpl
      implements BuilderModule_BindLoginActivity.LoginActivitySubcomponent {
    private Provider<LoginActivity> arg0Provider;

    /**
     * Not wrapped in DoubleCheck, so each get() calls the module method again. In practice it is
     * read only when the memoized transformer is first built.
     */
    private Provider<ConvertInteractor> provideConvertInteractorProvider;

    private Provider<CampaignsInteractor> provideCampaignsInteractorProvider;

    /**
     * Constructor-based factory for the concrete presenter. It is unscoped, and memoization
     * happens one level up in the module's presenter provider.
     */
    private Provider<LoginActivityPresenter> loginActivityPresenterProvider;

    /**
     * Unscoped user service, built from the campaigns interactor provider and the root repository.
     */
    private Provider<UserService> providesUserServiceProvider;

    private Provider<LoginActivityContract.Transformer> provideTransformerProvider;

    private Provider<LoginActivityContract.View> provideViewProvider;

    private Provider<LoginActivityContract.Presenter> providePresenterProvider;

    private LoginActivitySubcomponentImpl(
        LoginActivityModule loginActivityModuleParam,
        CampaignInteractorModule campaignInteractorModuleParam,
        ConvertInteractorModule convertInteractorModuleParam,
        UserServiceModule userServiceModuleParam,
        LoginActivity loginActivityParam) {
      this.initialize(
          loginActivityModuleParam,
          campaignInteractorModuleParam,
          convertInteractorModuleParam,
          userServiceModuleParam,
          loginActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final LoginActivityModule loginActivityModuleParam,
        final CampaignInteractorModule campaignInteractorModuleParam,
        final ConvertInteractorModule convertInteractorModuleParam,
        final UserServiceModule userServiceModuleParam,
        final LoginActivity loginActivityParam) {
      // Uses the root RestInterface, Retrofit and application. The qualified
      // DaggerAppComponent.this makes clear these are the root's singleton providers.
      this.provideConvertInteractorProvider =
          ConvertInteractorModule_ProvideConvertInteractorFactory.create(
              convertInteractorModuleParam,
              DaggerAppComponent.this.provideRestInterfaceProvider,
              DaggerAppComponent.this.provideRetrofitProvider,
              DaggerAppComponent.this.applicationProvider);
      // Campaigns interactor over the root RestInterface. It must be set before the user service
      // below, which captures this provider.
      this.provideCampaignsInteractorProvider =
          CampaignInteractorModule_ProvideCampaignsInteractorFactory.create(
              campaignInteractorModuleParam, DaggerAppComponent.this.provideRestInterfaceProvider);
      // Captures the campaigns interactor provider from the line above. If the two lines were
      // swapped, this factory would keep a null provider.
      this.providesUserServiceProvider =
          UserServiceModule_ProvidesUserServiceFactory.create(
              userServiceModuleParam,
              provideCampaignsInteractorProvider,
              DaggerAppComponent.this.providePrisaVoRepoProvider);
      // Memoized transformer built from the convert interactor, the root preferences repository
      // and the user service. All three must already be assigned.
      this.provideTransformerProvider =
          DoubleCheck.provider(
              LoginActivityModule_ProvideTransformerFactory.create(
                  loginActivityModuleParam,
                  provideConvertInteractorProvider,
                  DaggerAppComponent.this.provideSharedPreferencesRepositoryProvider,
                  providesUserServiceProvider));
      // Assigned after the transformer, which does not use the activity. Only the view factory
      // below needs it.
      this.arg0Provider = InstanceFactory.create(loginActivityParam);
      this.provideViewProvider =
          DoubleCheck.provider(
              LoginActivityModule_ProvideViewFactory.create(
                  loginActivityModuleParam,
                  arg0Provider));
      // The raw presenter gets the memoized transformer and view providers. Any number of
      // presenter builds would therefore share one transformer and one view.
      this.loginActivityPresenterProvider =
          LoginActivityPresenter_Factory.create(
              provideTransformerProvider, provideViewProvider);
      // The module method adapts the concrete presenter to the contract type. DoubleCheck here
      // keeps one presenter per subcomponent.
      this.providePresenterProvider =
          DoubleCheck.provider(
              LoginActivityModule_ProvidePresenterFactory.create(
                  loginActivityModuleParam,
                  loginActivityPresenterProvider));
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * One presenter and one view are injected. The presenter's own view input comes from the same
     * memoized provider.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      LoginActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // Builds ScanQR subcomponents with new ScanQR, CampaignInteractor and EnrollInteractor modules.
  private final class ScanQRActivitySubcomponentFactory
      implements BuilderModule_BindScanQRActivity.ScanQRActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindScanQRActivity.ScanQRActivitySubcomponent create(
        ScanQRActivity scanQRActivity) {
      Preconditions.checkNotNull(scanQRActivity);
      return new ScanQRActivitySubcomponentImpl(
          new ScanQRActivityModule(),
          new CampaignInteractorModule(),
          new EnrollInteractorModule(),
          scanQRActivity);
    }
  }

  // ScanQR graph: a barcode detector feeds a QR scanner manager, and both interactors plus root
  // singletons meet in one memoized transformer.
  private final class ScanQRActivitySubcomponentImpl
      implements BuilderModule_BindScanQRActivity.ScanQRActivitySubcomponent {
    private Provider<ScanQRActivity> arg0Provider;

    private Provider<ScanQRActivityContract.Context> provideContextProvider;

    /**
     * Typed EnrollInteractor and filled from the enroll module's factory below.
     */
    private Provider<EnrollInteractor> provideConvertInteractorProvider;

    private Provider<CampaignsInteractor> provideCampaignsInteractorProvider;

    /**
     * Memoized so that the QR scanner manager and anything else in this subcomponent see one
     * detector.
     */
    private Provider<BarcodeDetector> provideBarcodeDetectorProvider;

    private Provider<QrScannerManager> provideQrScannerManagerProvider;

    private Provider<ScanQRActivityContract.Transformer> provideTransformerProvider;

    private Provider<ScanQRActivityContract.View> provideViewProvider;

    private Provider<ScanQRActivityContract.Presenter> providePresenterProvider;

    private ScanQRActivitySubcomponentImpl(
        ScanQRActivityModule scanQRActivityModuleParam,
        CampaignInteractorModule campaignInteractorModuleParam,
        EnrollInteractorModule enrollInteractorModuleParam,
        ScanQRActivity scanQRActivityParam) {
      this.initialize(
          scanQRActivityModuleParam,
          campaignInteractorModuleParam,
          enrollInteractorModuleParam,
          scanQRActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ScanQRActivityModule scanQRActivityModuleParam,
        final CampaignInteractorModule campaignInteractorModuleParam,
        final EnrollInteractorModule enrollInteractorModuleParam,
        final ScanQRActivity scanQRActivityParam) {
      // The activity is wrapped first because the context, detector, scanner manager, transformer
      // and view factories all read it.
      this.arg0Provider = InstanceFactory.create(scanQRActivityParam);
      this.provideContextProvider =
          DoubleCheck.provider(
              ScanQRActivityModule_ProvideContextFactory.create(
                  scanQRActivityModuleParam,
                  arg0Provider));
      // Unscoped enroll interactor over the root RestInterface.
      this.provideConvertInteractorProvider =
          EnrollInteractorModule_ProvideConvertInteractorFactory.create(
              enrollInteractorModuleParam,
              DaggerAppComponent.this.provideRestInterfaceProvider);
      this.provideCampaignsInteractorProvider =
          CampaignInteractorModule_ProvideCampaignsInteractorFactory.create(
              campaignInteractorModuleParam, DaggerAppComponent.this.provideRestInterfaceProvider);
      // The detector must come before the scanner manager, which captures this provider.
      this.provideBarcodeDetectorProvider =
          DoubleCheck.provider(
              ScanQRActivityModule_ProvideBarcodeDetectorFactory.create(
                  scanQRActivityModuleParam,
                  arg0Provider));
      // Built from the activity and the memoized detector. It feeds only the transformer here.
      this.provideQrScannerManagerProvider =
          DoubleCheck.provider(
              ScanQRActivityModule_ProvideQrScannerManagerFactory.create(
                  scanQRActivityModuleParam,
                  arg0Provider,
                  provideBarcodeDetectorProvider));
      // Takes seven inputs: enroll and campaigns interactors, the activity, the QR scanner
      // manager, the repository, preferences and Retrofit. Every subcomponent-local one must
      // already be set.
      this.provideTransformerProvider =
          DoubleCheck.provider(
              ScanQRActivityModule_ProvideTransformerFactory.create(
                  scanQRActivityModuleParam,
                  provideConvertInteractorProvider,
                  provideCampaignsInteractorProvider,
                  arg0Provider,
                  provideQrScannerManagerProvider,
                  DaggerAppComponent.this.providePrisaVoRepoProvider,
                  DaggerAppComponent.this.provideSharedPreferencesRepositoryProvider,
                  DaggerAppComponent.this.provideRetrofitProvider));
      this.provideViewProvider =
          DoubleCheck.provider(
              ScanQRActivityModule_ProvideViewFactory.create(
                  scanQRActivityModuleParam,
                  arg0Provider));
      // Assembled from context, transformer and view, the same shape as the landing presenter.
      this.providePresenterProvider =
          DoubleCheck.provider(
              ScanQRActivityModule_ProvidePresenterFactory.create(
                  scanQRActivityModuleParam,
                  provideContextProvider,
                  provideTransformerProvider,
                  provideViewProvider));
    }

    @Override
    public void inject(ScanQRActivity scanQRActivity) {
      injectScanQRActivity(scanQRActivity);
    }

    /**
     * Presenter and view are injected from memoized providers, so the activity's view field
     * matches the one inside the presenter's inputs.
     */
    private ScanQRActivity injectScanQRActivity(ScanQRActivity instance) {
      ScanQRActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      ScanQRActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // Builds ContactEmail subcomponents with new ContactEmail, CampaignInteractor and
  // EnrollInteractor modules.
  private final class ContactEmailActivitySubcomponentFactory
      implements BuilderModule_BindContactEmailActivity.ContactEmailActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindContactEmailActivity.ContactEmailActivitySubcomponent create(
        ContactEmailActivity contactEmailActivity) {
      Preconditions.checkNotNull(contactEmailActivity);
      return new ContactEmailActivitySubcomponentImpl(
          new ContactEmailActivityModule(),
          new CampaignInteractorModule(),
          new EnrollInteractorModule(),
          contactEmailActivity);
    }
  }

  // Contact email graph, shaped like ScanQR without the barcode detector or QR scanner manager.
  private final class ContactEmailActivitySubcomponentImpl implements BuilderModule_BindContactEmailActivity.ContactEmailActivitySubcomponent {
    private Provider<ContactEmailActivity> arg0Provider;

    private Provider<ContactEmailActivityContract.Context> provideContextProvider;

    /**
     * Holds an EnrollInteractor, as in the ScanQR subcomponent.
     */
    private Provider<EnrollInteractor> provideConvertInteractorProvider;

    private Provider<CampaignsInteractor> provideCampaignsInteractorProvider;

    private Provider<ContactEmailActivityContract.Transformer> provideTransformerProvider;

    private Provider<ContactEmailActivityContract.View> provideViewProvider;

    private Provider<ContactEmailActivityContract.Presenter> providePresenterProvider;

    private ContactEmailActivitySubcomponentImpl(
        ContactEmailActivityModule contactEmailActivityModuleParam,
        CampaignInteractorModule campaignInteractorModuleParam,
        EnrollInteractorModule enrollInteractorModuleParam,
        ContactEmailActivity contactEmailActivityParam) {
      this.initialize(
          contactEmailActivityModuleParam,
          campaignInteractorModuleParam,
          enrollInteractorModuleParam,
          contactEmailActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ContactEmailActivityModule contactEmailActivityModuleParam,
        final CampaignInteractorModule campaignInteractorModuleParam,
        final EnrollInteractorModule enrollInteractorModuleParam,
        final ContactEmailActivity contactEmailActivityParam) {
      this.arg0Provider = InstanceFactory.create(contactEmailActivityParam);
      // Memoized context built from the activity provider assigned just above.
      this.provideContextProvider =
          DoubleCheck.provider(
              ContactEmailActivityModule_ProvideContextFactory.create(
                  contactEmailActivityModuleParam,
                  arg0Provider));
      // Both interactors are unscoped; each get() asks its module again.
      this.provideConvertInteractorProvider =
          EnrollInteractorModule_ProvideConvertInteractorFactory.create(
              enrollInteractorModuleParam,
              DaggerAppComponent.this.provideRestInterfaceProvider);
      this.provideCampaignsInteractorProvider =
          CampaignInteractorModule_ProvideCampaignsInteractorFactory.create(
              campaignInteractorModuleParam, DaggerAppComponent.this.provideRestInterfaceProvider);
      // The transformer gets both interactors, the activity, the repository and preferences.
      // Everything it captures is assigned above it.
      this.provideTransformerProvider =
          DoubleCheck.provider(
              ContactEmailActivityModule_ProvideTransformerFactory.create(
                  contactEmailActivityModuleParam,
                  provideConvertInteractorProvider,
                  provideCampaignsInteractorProvider,
                  arg0Provider,
                  DaggerAppComponent.this.providePrisaVoRepoProvider,
                  DaggerAppComponent.this.provideSharedPreferencesRepositoryProvider));
      this.provideViewProvider =
          DoubleCheck.provider(
              ContactEmailActivityModule_ProvideViewFactory.create(
                  contactEmailActivityModuleParam,
                  arg0Provider));
      // Last assignment, because it needs context, transformer and view.
      this.providePresenterProvider =
          DoubleCheck.provider(
              ContactEmailActivityModule_ProvidePresenterFactory.create(
                  contactEmailActivityModuleParam,
                  provideContextProvider,
                  provideTransformerProvider,
                  provideViewProvider));
    }

    @Override
    public void inject(ContactEmailActivity contactEmailActivity) {
      injectContactEmailActivity(contactEmailActivity);
    }

    /**
     * Injects the memoized presenter, then the memoized view that the presenter also received.
     */
    private ContactEmailActivity injectContactEmailActivity(ContactEmailActivity instance) {
      ContactEmailActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      ContactEmailActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // One subcomponent per DeviceNicknameActivity, each with a new module.
  private final class DeviceNicknameActivitySubcomponentFactory implements BuilderModule_BindDeviceNicknameActivity.DeviceNicknameActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindDeviceNicknameActivity.DeviceNicknameActivitySubcomponent create(
        DeviceNicknameActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeviceNicknameActivitySubcomponentImpl(new DeviceNicknameActivityModule(), activity);
    }
  }

  // Device nickname graph: context, transformer, view and presenter, all memoized.
  private final class DeviceNicknameActivitySubcomponentImpl implements BuilderModule_BindDeviceNicknameActivity.DeviceNicknameActivitySubcomponent {
    private Provider<DeviceNicknameActivity> deviceNicknameActivityProvider;

    private Provider<DeviceNicknameActivityContract.View> provideViewProvider;

    private Provider<DeviceNicknameActivityContract.Presenter> providePresenterProvider;

    private Provider<DeviceNicknameActivityContract.Transformer> provideTransformerProvider;

    private Provider<DeviceNicknameActivityContract.Context> provideContextProvider;

    private DeviceNicknameActivitySubcomponentImpl(
        DeviceNicknameActivityModule deviceNicknameActivityModuleParam,
        DeviceNicknameActivity deviceNicknameActivityParam) {
      initialize(deviceNicknameActivityModuleParam, deviceNicknameActivityParam);
    }

    private void initialize(final DeviceNicknameActivityModule deviceNicknameActivityModuleParam,
        final DeviceNicknameActivity deviceNicknameActivityParam) {
      // The activity wrapper must exist before the context and view factories capture it.
      this.deviceNicknameActivityProvider = InstanceFactory.create(deviceNicknameActivityParam);
      // Context comes first among the memoized objects; it feeds only the presenter.
      this.provideContextProvider = DoubleCheck.provider(DeviceNicknameActivityModule_ProvideContextFactory.create(deviceNicknameActivityModuleParam, deviceNicknameActivityProvider));
      // The transformer factory takes only the module, so its position relative to the context and
      // view lines does not matter. The presenter below must still come after all three.
      this.provideTransformerProvider = DoubleCheck.provider(DeviceNicknameActivityModule_ProvideTransformerFactory.create(deviceNicknameActivityModuleParam));
      // The view is built from the activity provider. Its memoized instance is shared by the
      // presenter and the activity field.
      this.provideViewProvider = DoubleCheck.provider(DeviceNicknameActivityModule_ProvideViewFactory.create(deviceNicknameActivityModuleParam, deviceNicknameActivityProvider));
      // Depends on all three earlier providers.
      this.providePresenterProvider = DoubleCheck.provider(DeviceNicknameActivityModule_ProvidePresenterFactory.create(deviceNicknameActivityModuleParam, provideContextProvider, provideTransformerProvider, provideViewProvider));
    }

    @Override
    public void inject(DeviceNicknameActivity activity) {
      injectDeviceNicknameActivity(activity);
    }

    /**
     * Presenter first, then the view; both come from this subcomponent's memoized providers.
     */
    private DeviceNicknameActivity injectDeviceNicknameActivity(DeviceNicknameActivity instance) {
      DeviceNicknameActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      DeviceNicknameActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // One LoginError subcomponent per activity, each with a new LoginErrorModule.
  private final class LoginErrorActivitySubcomponentFactory implements BuilderModule_BindLoginErrorActivity.LoginErrorActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindLoginErrorActivity.LoginErrorActivitySubcomponent create(
        LoginErrorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginErrorActivitySubcomponentImpl(new LoginErrorModule(), activity);
    }
  }

  // Login error graph in the Mvi style: the view feeds a transformer, and both feed the presenter.
  private final class LoginErrorActivitySubcomponentImpl implements BuilderModule_BindLoginErrorActivity.LoginErrorActivitySubcomponent {
    private Provider<LoginErrorActivity> loginErrorActivityProvider;

    /**
     * Memoized MviView built from the activity. Both the raw transformer and the raw presenter
     * factories take it.
     */
    private Provider<LoginErrorActivityContract.MviView> provideViewProvider;

    private Provider<LoginErrorPresenter> loginErrorPresenterProvider;

    private Provider<LoginErrorActivityContract.MviTransformer> provideTransformerProvider;

    /**
     * Unscoped constructor factory for the transformer; it is wrapped by the module provider
     * below.
     */
    private Provider<LoginErrorTransformer> loginErrorTransformerProvider;

    private Provider<LoginErrorActivityContract.MviPresenter> providePresenterProvider;

    private LoginErrorActivitySubcomponentImpl(LoginErrorModule loginErrorModuleParam,
        LoginErrorActivity loginErrorActivityParam) {
      initialize(loginErrorModuleParam, loginErrorActivityParam);
    }

    private void initialize(final LoginErrorModule loginErrorModuleParam,
        final LoginErrorActivity loginErrorActivityParam) {
      this.loginErrorActivityProvider = InstanceFactory.create(loginErrorActivityParam);
      // The view must come before the transformer factory, which captures it.
      this.provideViewProvider = DoubleCheck.provider(LoginErrorModule_ProvideViewFactory.create(loginErrorModuleParam, loginErrorActivityProvider));
      // Each get() on this raw factory would build a new transformer, which is why the memoized
      // wrapper below exists.
      this.loginErrorTransformerProvider = LoginErrorTransformer_Factory.create(provideViewProvider);
      // Memoized transformer; the presenter factory below takes this provider, not the raw one.
      this.provideTransformerProvider = DoubleCheck.provider(LoginErrorModule_ProvideTransformerFactory.create(loginErrorModuleParam, loginErrorTransformerProvider));
      // The presenter takes the scoped transformer, not the raw factory above. Presenter and
      // transformer therefore share one transformer instance.
      this.loginErrorPresenterProvider = LoginErrorPresenter_Factory.create(provideViewProvider, provideTransformerProvider);
      // Scoped once more through the module, so one presenter is created per subcomponent.
      this.providePresenterProvider = DoubleCheck.provider(LoginErrorModule_ProvidePresenterFactory.create(loginErrorModuleParam, loginErrorPresenterProvider));
    }

    @Override
    public void inject(LoginErrorActivity activity) {
      injectLoginErrorActivity(activity);
    }

    /**
     * Only the presenter is injected. The view reaches this screen's objects solely through the
     * presenter and transformer.
     */
    private LoginErrorActivity injectLoginErrorActivity(LoginErrorActivity instance) {
      LoginErrorActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // The arguments follow the constructor's parameter order: permissions, convert, campaign, user
  // service, then the activity.
  private final class PermissionsActivitySubcomponentFactory implements BuilderModule_BindPermissionsActivity.PermissionsActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindPermissionsActivity.PermissionsActivitySubcomponent create(PermissionsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PermissionsActivitySubcomponentImpl(new PermissionsActivityModule(), new ConvertInteractorModule(), new CampaignInteractorModule(), new UserServiceModule(), activity);
    }
  }

  // Permissions graph: the convert interactor and the user service feed a memoized transformer
  // beside the context and view.
  private final class PermissionsActivitySubcomponentImpl implements BuilderModule_BindPermissionsActivity.PermissionsActivitySubcomponent {
    private Provider<PermissionsActivity> permissionsActivityProvider;

    private Provider<ConvertInteractor> provideConvertInteractorProvider;

    private Provider<UserService> providesUserServiceProvider;

    private Provider<PermissionsActivityContract.View> provideViewProvider;

    private Provider<PermissionsActivityContract.Presenter> providePresenterProvider;

    private Provider<PermissionsActivityContract.Transformer> provideTransformerProvider;

    private Provider<CampaignsInteractor> provideCampaignsInteractorProvider;

    private Provider<PermissionsActivityContract.Context> provideContextProvider;

    private PermissionsActivitySubcomponentImpl(PermissionsActivityModule permissionsActivityModuleParam,
        ConvertInteractorModule convertInteractorModuleParam,
        CampaignInteractorModule campaignInteractorModuleParam,
        UserServiceModule userServiceModuleParam,
        PermissionsActivity permissionsActivityParam) {
      initialize(permissionsActivityModuleParam, convertInteractorModuleParam, campaignInteractorModuleParam, userServiceModuleParam, permissionsActivityParam);
    }

    private void initialize(final PermissionsActivityModule permissionsActivityModuleParam,
        final ConvertInteractorModule convertInteractorModuleParam,
        final CampaignInteractorModule campaignInteractorModuleParam,
        final UserServiceModule userServiceModuleParam,
        final PermissionsActivity permissionsActivityParam) {
      // Wrapped first; the context, transformer and view factories all read it.
      this.permissionsActivityProvider = InstanceFactory.create(permissionsActivityParam);
      // Memoized context for the presenter.
      this.provideContextProvider = DoubleCheck.provider(PermissionsActivityModule_ProvideContextFactory.create(permissionsActivityModuleParam, permissionsActivityProvider));
      // Unscoped convert interactor over the root RestInterface, Retrofit and application,
      // matching the login wiring.
      this.provideConvertInteractorProvider = ConvertInteractorModule_ProvideConvertInteractorFactory.create(convertInteractorModuleParam, DaggerAppComponent.this.provideRestInterfaceProvider, DaggerAppComponent.this.provideRetrofitProvider, DaggerAppComponent.this.applicationProvider);
      // Must precede the user service, which captures this provider.
      this.provideCampaignsInteractorProvider = CampaignInteractorModule_ProvideCampaignsInteractorFactory.create(campaignInteractorModuleParam, DaggerAppComponent.this.provideRestInterfaceProvider);
      // Built from the campaigns interactor provider set on the line above. Swapping the two lines
      // would hand this factory a null provider.
      this.providesUserServiceProvider = UserServiceModule_ProvidesUserServiceFactory.create(userServiceModuleParam, provideCampaignsInteractorProvider, DaggerAppComponent.this.providePrisaVoRepoProvider);
      // Takes the activity, repository, preferences, convert interactor and user service. All five
      // providers are already assigned.
      this.provideTransformerProvider = DoubleCheck.provider(PermissionsActivityModule_ProvideTransformerFactory.create(permissionsActivityModuleParam, permissionsActivityProvider, DaggerAppComponent.this.providePrisaVoRepoProvider, DaggerAppComponent.this.provideSharedPreferencesRepositoryProvider, provideConvertInteractorProvider, providesUserServiceProvider));
      // Memoized view from the activity.
      this.provideViewProvider = DoubleCheck.provider(PermissionsActivityModule_ProvideViewFactory.create(permissionsActivityModuleParam, permissionsActivityProvider));
      // Last, since context, transformer and view all feed it.
      this.providePresenterProvider = DoubleCheck.provider(PermissionsActivityModule_ProvidePresenterFactory.create(permissionsActivityModuleParam, provideContextProvider, provideTransformerProvider, provideViewProvider));
    }

    @Override
    public void inject(PermissionsActivity activity) {
      injectPermissionsActivity(activity);
    }

    /**
     * Presenter first, which builds the transformer chain lazily, then the shared view.
     */
    private PermissionsActivity injectPermissionsActivity(PermissionsActivity instance) {
      PermissionsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      PermissionsActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // Builds Campaigns subcomponents with new Campaigns and CampaignInteractor modules.
  private final class CampaignsActivitySubcomponentFactory implements BuilderModule_BindCampaignsActivity.CampaignsActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindCampaignsActivity.CampaignsActivitySubcomponent create(CampaignsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CampaignsActivitySubcomponentImpl(new CampaignsActivityModule(), new CampaignInteractorModule(), activity);
    }
  }

  // Campaigns list graph: bundle data and the campaigns interactor feed the transformer, while an
  // adapter and a divider feed the view.
  private final class CampaignsActivitySubcomponentImpl implements BuilderModule_BindCampaignsActivity.CampaignsActivitySubcomponent {
    private Provider<CampaignsActivity> campaignsActivityProvider;

    /**
     * Written fully qualified because several BundleData classes exist; the imported one belongs
     * to the share screen.
     */
    private Provider<com.prisavo.mobile.activity.campaign.BundleData> provideBundleDataProvider;

    private Provider<com.prisavo.mobile.activity.campaign.adapter.CampaignsAdapter> provideCampaignsAdapterProvider;

    private Provider<CampaignsInteractor> provideCampaignsInteractorProvider;

    private Provider<RecyclerViewDivider> provideRecyclerViewDividerProvider;

    private Provider<CampaignsActivityContract.View> provideViewProvider;

    private Provider<CampaignsActivityContract.Presenter> providePresenterProvider;

    private Provider<CampaignsActivityTransformer> campaignsActivityTransformerProvider;

    private Provider<CampaignsActivityContract.Transformer> provideTransformerProvider;

    private Provider<CampaignsActivityContract.Context> provideContextProvider;

    private CampaignsActivitySubcomponentImpl(CampaignsActivityModule campaignsActivityModuleParam,
        CampaignInteractorModule campaignInteractorModuleParam,
        CampaignsActivity campaignsActivityParam) {
      initialize(campaignsActivityModuleParam, campaignInteractorModuleParam, campaignsActivityParam);
    }

    private void initialize(final CampaignsActivityModule campaignsActivityModuleParam,
        final CampaignInteractorModule campaignInteractorModuleParam,
        final CampaignsActivity campaignsActivityParam) {
      this.campaignsActivityProvider = InstanceFactory.create(campaignsActivityParam);
      // Memoized context from the activity.
      this.provideContextProvider = DoubleCheck.provider(CampaignsActivityModule_ProvideContextFactory.create(campaignsActivityModuleParam, campaignsActivityProvider));
      // Bundle data is built once from the activity and then shared with the transformer.
      this.provideBundleDataProvider = DoubleCheck.provider(CampaignsActivityModule_ProvideBundleDataFactory.create(campaignsActivityModuleParam, campaignsActivityProvider));
      // Unscoped campaigns interactor over the root RestInterface.
      this.provideCampaignsInteractorProvider = CampaignInteractorModule_ProvideCampaignsInteractorFactory.create(campaignInteractorModuleParam, DaggerAppComponent.this.provideRestInterfaceProvider);
      // Raw transformer factory over bundle data, the interactor, preferences and the repository.
      // It is unscoped until wrapped below.
      this.campaignsActivityTransformerProvider = CampaignsActivityTransformer_Factory.create(provideBundleDataProvider, provideCampaignsInteractorProvider, DaggerAppComponent.this.provideSharedPreferencesRepositoryProvider, DaggerAppComponent.this.providePrisaVoRepoProvider);
      // The module wrapper memoizes the transformer, giving one per subcomponent.
      this.provideTransformerProvider = DoubleCheck.provider(CampaignsActivityModule_ProvideTransformerFactory.create(campaignsActivityModuleParam, campaignsActivityTransformerProvider));
      // Adapter and divider are built before the view, which captures both providers.
      this.provideCampaignsAdapterProvider = DoubleCheck.provider(CampaignsActivityModule_ProvideCampaignsAdapterFactory.create(campaignsActivityModuleParam, campaignsActivityProvider));
      this.provideRecyclerViewDividerProvider = DoubleCheck.provider(CampaignsActivityModule_ProvideRecyclerViewDividerFactory.create(campaignsActivityModuleParam, campaignsActivityProvider));
      // The view gets the activity, the memoized adapter and the memoized divider.
      this.provideViewProvider = DoubleCheck.provider(CampaignsActivityModule_ProvideViewFactory.create(campaignsActivityModuleParam, campaignsActivityProvider, provideCampaignsAdapterProvider, provideRecyclerViewDividerProvider));
      // Built from context, the memoized transformer and the memoized view.
      this.providePresenterProvider = DoubleCheck.provider(CampaignsActivityModule_ProvidePresenterFactory.create(campaignsActivityModuleParam, provideContextProvider, provideTransformerProvider, provideViewProvider));
    }

    @Override
    public void inject(CampaignsActivity activity) {
      injectCampaignsActivity(activity);
    }

    /**
     * The presenter and the shared view are set on the activity.
     */
    private CampaignsActivity injectCampaignsActivity(CampaignsActivity instance) {
      CampaignsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      CampaignsActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // The capture factory creates five new modules for each capture activity, so overlay, queue
  // count, animation and remove-background wiring is never shared between activities.
  private final class PrisaVoCaptureActivitySubcomponentFactory
      implements BuilderModule_BindPrisaVoCaptureActivity.PrisaVoCaptureActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindPrisaVoCaptureActivity.PrisaVoCaptureActivitySubcomponent create(PrisaVoCaptureActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PrisaVoCaptureActivitySubcomponentImpl(new PrisaVoCaptureActivityModule(), new OverlayModule(),
          new QueueCountViewModule(), new ForegroundAnimationInteractorModule(), new RemoveBgModule(), arg0);
    }
  }

  /**
   * Per-activity graph for PrisaVoCaptureActivity. Camera manager, capture model and video
   * recorder are memoized, so the transformer, presenter and activity fields all see the same
   * objects.
   */
  private final class PrisaVoCaptureActivitySubcomponentImpl
      implements BuilderModule_BindPrisaVoCaptureActivity.PrisaVoCaptureActivitySubcomponent {
    /**
     * Wraps the capture activity. The context, camera manager and transformer factories read it.
     */
    private Provider<PrisaVoCaptureActivity> arg0Provider;

    private Provider<ForegroundAnimationInteractor> foregroundAnimationInteractorProvider;

    private Provider<PrisaVoCaptureActivityTransformer> prisaVoCaptureActivityTransformerProvider;

    private Provider<PrisaVoCapturePresenter> prisaVoCapturePresenterProvider;

    private Provider<OverlayInteractorImpl> overlayInteractorImplProvider;

    private Provider<FZCameraManager> provideCameraManagerProvider;

    private Provider<CaptureModel> provideCaptureModelProvider;

    private Provider<CaptureActivityContract.Context> provideContextProvider;

    private Provider<LocationRequest> provideLocationRequestProvider;

    private Provider<QueueCountModel> provideModelProvider;

    private Provider<OverlayInteractor> provideOverlayInteractorProvider;

    private Provider<CaptureActivityContract.Presenter> providePresenterProvider;

    private Provider<RemoveBgInteractor> provideRemoveBgInteractorProvider;

    private Provider<CaptureActivityContract.Transformer> provideTransformerProvider;

    private Provider<VideoRecorder> provideVideoRecorderProvider;

    private PrisaVoCaptureActivitySubcomponentImpl(PrisaVoCaptureActivityModule prisaVoCaptureActivityModuleParam,
        OverlayModule overlayModuleParam, QueueCountViewModule queueCountViewModuleParam,
        ForegroundAnimationInteractorModule foregroundAnimationInteractorModuleParam,
        RemoveBgModule removeBgModuleParam, PrisaVoCaptureActivity arg0Param) {
      initialize(prisaVoCaptureActivityModuleParam, overlayModuleParam, queueCountViewModuleParam,
          foregroundAnimationInteractorModuleParam, removeBgModuleParam, arg0Param);
    }

    private void initialize(final PrisaVoCaptureActivityModule prisaVoCaptureActivityModuleParam,
        final OverlayModule overlayModuleParam, final QueueCountViewModule queueCountViewModuleParam,
        final ForegroundAnimationInteractorModule foregroundAnimationInteractorModuleParam,
        final RemoveBgModule removeBgModuleParam, final PrisaVoCaptureActivity arg0Param) {
      // The activity is wrapped first; both the context and camera manager factories below capture
      // it.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // Memoized context. The presenter receives it directly.
      this.provideContextProvider = DoubleCheck.provider(PrisaVoCaptureActivityModule_ProvideContextFactory.create(prisaVoCaptureActivityModuleParam, arg0Provider));
      // Unscoped: each get() builds a new OverlayInteractorImpl over the root Room provider.
      this.overlayInteractorImplProvider = OverlayInteractorImpl_Factory.create(DaggerAppComponent.this.provideRoomProvider);
      // Also unscoped, so the overlay interactor is built afresh whenever its consumer reads it.
      this.provideOverlayInteractorProvider = OverlayModule_ProvideOverlayInteractorFactory.create(overlayModuleParam, overlayInteractorImplProvider);
      // Capture model takes only the module, so it is free to sit anywhere before the transformer,
      // the presenter and the activity field injection.
      this.provideCaptureModelProvider = DoubleCheck.provider(PrisaVoCaptureActivityModule_ProvideCaptureModelFactory.create(prisaVoCaptureActivityModuleParam));
      // Built from the activity. It must precede the video recorder, which captures it.
      this.provideCameraManagerProvider = DoubleCheck.provider(PrisaVoCaptureActivityModule_ProvideCameraManagerFactory.create(prisaVoCaptureActivityModuleParam, arg0Provider));
      // The recorder combines the application, the memoized camera manager and the root media
      // manager.
      this.provideVideoRecorderProvider = DoubleCheck.provider(PrisaVoCaptureActivityModule_ProvideVideoRecorderFactory.create(prisaVoCaptureActivityModuleParam, DaggerAppComponent.this.applicationProvider, provideCameraManagerProvider, DaggerAppComponent.this.provideMediaManagerProvider));
      // Unscoped foreground animation interactor over the root repository and media manager.
      this.foregroundAnimationInteractorProvider = ForegroundAnimationInteractorModule_ForegroundAnimationInteractorFactory.create(foregroundAnimationInteractorModuleParam, DaggerAppComponent.this.providePrisaVoRepoProvider, DaggerAppComponent.this.provideMediaManagerProvider);
      // Unscoped remove-background interactor over the root remove-background REST interface.
      this.provideRemoveBgInteractorProvider = RemoveBgModule_ProvideRemoveBgInteractorFactory.create(removeBgModuleParam, DaggerAppComponent.this.provideRemoveBgRestInterfaceProvider);
      // Transformer factory with ten inputs; every subcomponent provider it names must already be
      // assigned. Unscoped here and memoized by the next line.
      this.prisaVoCaptureActivityTransformerProvider = PrisaVoCaptureActivityTransformer_Factory.create(arg0Provider, provideOverlayInteractorProvider, provideCaptureModelProvider, provideCameraManagerProvider, provideVideoRecorderProvider, DaggerAppComponent.this.provideMediaManagerProvider, DaggerAppComponent.this.providePrisaVoRepoProvider, DaggerAppComponent.this.providesDiskSpaceCheckerProvider, foregroundAnimationInteractorProvider, provideRemoveBgInteractorProvider);
      // One transformer per capture subcomponent.
      this.provideTransformerProvider = DoubleCheck.provider(PrisaVoCaptureActivityModule_ProvideTransformerFactory.create(prisaVoCaptureActivityModuleParam, prisaVoCaptureActivityTransformerProvider));
      // Raw presenter over context, the memoized transformer, camera manager, capture model and
      // recorder.
      this.prisaVoCapturePresenterProvider = PrisaVoCapturePresenter_Factory.create(provideContextProvider, provideTransformerProvider, provideCameraManagerProvider, provideCaptureModelProvider, provideVideoRecorderProvider);
      // Memoized presenter; the activity's presenter field receives this single instance.
      this.providePresenterProvider = DoubleCheck.provider(PrisaVoCaptureActivityModule_ProvidePresenterFactory.create(prisaVoCaptureActivityModuleParam, prisaVoCapturePresenterProvider));
      // Queue count model built from the root repository. It is independent of the presenter
      // chain, which is why it comes after it.
      this.provideModelProvider = DoubleCheck.provider(QueueCountViewModule_ProvideModelFactory.create(queueCountViewModuleParam, DaggerAppComponent.this.providePrisaVoRepoProvider));
      // LocationRequest depends only on the module and is injected straight into the activity.
      this.provideLocationRequestProvider = DoubleCheck.provider(PrisaVoCaptureActivityModule_ProvideLocationRequestFactory.create(prisaVoCaptureActivityModuleParam));
    }

    @Override
    public void inject(PrisaVoCaptureActivity arg0) {
      injectPrisaVoCaptureActivity(arg0);
    }

    /**
     * Four fields are set and no view. Getting the presenter first builds the transformer, camera
     * manager, capture model and recorder in one pass.
     */
    private PrisaVoCaptureActivity injectPrisaVoCaptureActivity(PrisaVoCaptureActivity instance) {
      PrisaVoCaptureActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      PrisaVoCaptureActivity_MembersInjector.injectCaptureModel(instance, provideCaptureModelProvider.get());
      PrisaVoCaptureActivity_MembersInjector.injectQueueCountModel(instance, provideModelProvider.get());
      PrisaVoCaptureActivity_MembersInjector.injectLocationRequest(instance, provideLocationRequestProvider.get());
      return instance;
    }
  }

  // Builds media review subcomponents with new media review, overlay and external scanner modules.
  private final class MediaReviewActivitySubcomponentFactory
      implements BuilderModule_BindMediaReviewActivity.MediaReviewActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindMediaReviewActivity.MediaReviewActivitySubcomponent create(MediaReviewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MediaReviewActivitySubcomponentImpl(new MediaReviewActivityModule(), new OverlayModule(), new ExternalScannerModule(), arg0);
    }
  }

  // Media review graph that pairs an external scanner chain with the media review presenter chain,
  // so the activity receives two transformers.
  private final class MediaReviewActivitySubcomponentImpl
      implements BuilderModule_BindMediaReviewActivity.MediaReviewActivitySubcomponent {
    private Provider<MediaReviewActivity> arg0Provider;

    private Provider<ExternalScannerModel> externalScannerModelProvider;

    private Provider<ExternalScannerTransformer> externalScannerTransformerProvider;

    private Provider<MediaReviewActivityTransformer> mediaReviewActivityTransformerProvider;

    private Provider<OverlayInteractorImpl> overlayInteractorImplProvider;

    /**
     * Fully qualified: this BundleData is the app media review one, distinct from the dslr and
     * share versions.
     */
    private Provider<com.prisavo.mobile.activity.mediaReview.app.activity.BundleData> provideBundleDataProvider;

    /**
     * Fully qualified because the imported CapturedMediaAdapter is the dslr one.
     */
    private Provider<com.prisavo.mobile.activity.mediaReview.app.activity.adapter.CapturedMediaAdapter> provideCapturedMediaAdapterProvider;

    private Provider<CommonMediaReviewActivityTransformer> provideCommonTransformerProvider;

    private Provider<MediaReviewActivityContract.Context> provideContextProvider;

    private Provider<ExternalScannerContract.Model> provideDataModelProvider;

    private Provider<OverlayCacheStrategy> provideOverlayCacheStrategyProvider;

    private Provider<OverlayInteractor> provideOverlayInteractorProvider;

    private Provider<MediaReviewActivityContract.Presenter> providePresenterProvider;

    /**
     * The external scanner transformer. The media review transformer is kept separately in the
     * field with the 2 suffix.
     */
    private Provider<ExternalScannerContract.Transformer> provideTransformerProvider;

    private Provider<MediaReviewActivityContract.Transformer> provideTransformerProvider2;

    private Provider<MediaReviewActivityContract.View> provideViewProvider;

    private MediaReviewActivitySubcomponentImpl(MediaReviewActivityModule mediaReviewActivityModuleParam,
        OverlayModule overlayModuleParam, ExternalScannerModule externalScannerModuleParam,
        MediaReviewActivity arg0Param) {
      initialize(mediaReviewActivityModuleParam, overlayModuleParam, externalScannerModuleParam, arg0Param);
    }

    private void initialize(final MediaReviewActivityModule mediaReviewActivityModuleParam,
        final OverlayModule overlayModuleParam, final ExternalScannerModule externalScannerModuleParam,
        final MediaReviewActivity arg0Param) {
      // The external scanner chain runs first: an unscoped model factory over the root repository
      // is wrapped into a memoized model.
      this.externalScannerModelProvider = ExternalScannerModel_Factory.create(DaggerAppComponent.this.providePrisaVoRepoProvider);
      this.provideDataModelProvider = DoubleCheck.provider(ExternalScannerModule_ProvideDataModelFactory.create(externalScannerModuleParam, externalScannerModelProvider));
      // The raw scanner transformer reads the memoized model, so every build shares one model.
      this.externalScannerTransformerProvider = ExternalScannerTransformer_Factory.create(provideDataModelProvider);
      // Memoized scanner transformer, which is injected into the base activity field.
      this.provideTransformerProvider = DoubleCheck.provider(ExternalScannerModule_ProvideTransformerFactory.create(externalScannerModuleParam, externalScannerTransformerProvider));
      // The activity is wrapped only now, because the scanner chain does not need it.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.provideContextProvider = DoubleCheck.provider(MediaReviewActivityModule_ProvideContextFactory.create(mediaReviewActivityModuleParam, arg0Provider));
      // Memoized bundle data from the activity; the media review transformer reads it.
      this.provideBundleDataProvider = DoubleCheck.provider(MediaReviewActivityModule_ProvideBundleDataFactory.create(mediaReviewActivityModuleParam, arg0Provider));
      // The default cache strategy factory takes no arguments. The module wrapper memoizes it, so
      // one strategy per subcomponent.
      this.provideOverlayCacheStrategyProvider = DoubleCheck.provider(OverlayModule_ProvideOverlayCacheStrategyFactory.create(overlayModuleParam, DefaultOverlayCacheStrategy_Factory.create()));
      // Unscoped overlay implementation over root Room, adapted by the unscoped module provider on
      // the next line.
      this.overlayInteractorImplProvider = OverlayInteractorImpl_Factory.create(DaggerAppComponent.this.provideRoomProvider);
      this.provideOverlayInteractorProvider = OverlayModule_ProvideOverlayInteractorFactory.create(overlayModuleParam, overlayInteractorImplProvider);
      // The common transformer is memoized here through the module, so the media review
      // transformer always gets one shared instance.
      this.provideCommonTransformerProvider = DoubleCheck.provider(MediaReviewActivityModule_ProvideCommonTransformerFactory.create(mediaReviewActivityModuleParam, provideOverlayCacheStrategyProvider, provideOverlayInteractorProvider, DaggerAppComponent.this.providePrisaVoRepoProvider, DaggerAppComponent.this.provideMediaManagerProvider));
      // Raw media review transformer over bundle data, the repository and the common transformer.
      this.mediaReviewActivityTransformerProvider = MediaReviewActivityTransformer_Factory.create(provideBundleDataProvider, DaggerAppComponent.this.providePrisaVoRepoProvider, provideCommonTransformerProvider);
      // Memoized media review transformer; the presenter below receives it.
      this.provideTransformerProvider2 = DoubleCheck.provider(MediaReviewActivityModule_ProvideTransformerFactory.create(mediaReviewActivityModuleParam, mediaReviewActivityTransformerProvider));
      // The adapter is built from the activity and must precede the view, which captures it.
      this.provideCapturedMediaAdapterProvider = DoubleCheck.provider(MediaReviewActivityModule_ProvideCapturedMediaAdapterFactory.create(mediaReviewActivityModuleParam, arg0Provider));
      this.provideViewProvider = DoubleCheck.provider(MediaReviewActivityModule_ProvideViewFactory.create(mediaReviewActivityModuleParam, arg0Provider, provideCapturedMediaAdapterProvider));
      // Presenter over context, the media review transformer and the view.
      this.providePresenterProvider = DoubleCheck.provider(MediaReviewActivityModule_ProvidePresenterFactory.create(mediaReviewActivityModuleParam, provideContextProvider, provideTransformerProvider2, provideViewProvider));
    }

    @Override
    public void inject(MediaReviewActivity arg0) {
      injectMediaReviewActivity(arg0);
    }

    /**
     * The scanner transformer is set first, then the fragment injector, presenter and view.
     * Getting the presenter builds the media review chain lazily.
     */
    private MediaReviewActivity injectMediaReviewActivity(MediaReviewActivity instance) {
      ExternalScannerActivity_MembersInjector.injectTransformer(instance, provideTransformerProvider.get());
      // This is the root's dispatching injector, built fresh for this call. Its map holds the 33
      // root activity and service keys.
      MediaReviewActivity_MembersInjector.injectDispatchingFragmentInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      MediaReviewActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      MediaReviewActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // One gallery import subcomponent per activity, with a new module.
  private final class GalleryImportActivitySubcomponentFactory
      implements BuilderModule_BindGalleryImportActivity.GalleryImportActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindGalleryImportActivity.GalleryImportActivitySubcomponent create(GalleryImportActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GalleryImportActivitySubcomponentImpl(new GalleryImportModule(), arg0);
    }
  }

  // Gallery import graph: view, model and RxPermissions feed the transformer, and view and
  // transformer feed the presenter.
  private final class GalleryImportActivitySubcomponentImpl
      implements BuilderModule_BindGalleryImportActivity.GalleryImportActivitySubcomponent {
    private Provider<GalleryImportContract.MviView> provideViewProvider;

    private Provider<GalleryImportModel> galleryImportModelProvider;

    private Provider<GalleryImportActivity> arg0Provider;

    private Provider<RxPermissions> provideRxPermissionsProvider;

    private Provider<GalleryImportTransformer> galleryImportTransformerProvider;

    private Provider<GalleryImportContract.MviTransformer> provideTransformerProvider;

    private Provider<GalleryImportPresenter> galleryImportPresenterProvider;

    private Provider<GalleryImportContract.MviPresenter> providePresenterProvider;

    private GalleryImportActivitySubcomponentImpl(GalleryImportModule galleryImportModuleParam, GalleryImportActivity activity) {
      initialize(galleryImportModuleParam, activity);
    }

    private void initialize(final GalleryImportModule galleryImportModuleParam,
        final GalleryImportActivity activity) {
      // Assigned first; the view and RxPermissions factories read it.
      arg0Provider = InstanceFactory.create(activity);
      // Memoized view shared by the transformer and the presenter.
      provideViewProvider = DoubleCheck.provider(GalleryImportModule_ProvideViewFactory.create(galleryImportModuleParam, arg0Provider));
      // Unscoped model over the root repository. It is read only when the memoized transformer is
      // built.
      galleryImportModelProvider = GalleryImportModel_Factory.create(DaggerAppComponent.this.providePrisaVoRepoProvider);
      // Memoized RxPermissions bound to this activity.
      provideRxPermissionsProvider = DoubleCheck.provider(GalleryImportModule_ProvideRxPermissionsFactory.create(galleryImportModuleParam, arg0Provider));
      // Raw transformer over view, model, the root media manager and RxPermissions.
      galleryImportTransformerProvider = GalleryImportTransformer_Factory.create(provideViewProvider, galleryImportModelProvider, DaggerAppComponent.this.provideMediaManagerProvider, provideRxPermissionsProvider);
      // Memoized transformer handed to the presenter factory.
      provideTransformerProvider = DoubleCheck.provider(GalleryImportModule_ProvideTransformerFactory.create(galleryImportModuleParam, galleryImportTransformerProvider));
      // The presenter receives the memoized view and transformer, so it shares them with the
      // transformer's own view.
      galleryImportPresenterProvider = GalleryImportPresenter_Factory.create(provideViewProvider, provideTransformerProvider);
      // One presenter per subcomponent.
      providePresenterProvider = DoubleCheck.provider(GalleryImportModule_ProvidePresenterFactory.create(galleryImportModuleParam, galleryImportPresenterProvider));
    }

    @Override
    public void inject(GalleryImportActivity arg0) {
      injectGalleryImportActivity(arg0);
    }

    /**
     * Only the presenter is injected; getting it builds the rest of the chain.
     */
    private GalleryImportActivity injectGalleryImportActivity(GalleryImportActivity instance) {
      GalleryImportActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // Builds DSLR media review subcomponents with new dslr review, overlay and external scanner
  // modules.
  private final class DslrMediaReviewActivitySubcomponentFactory implements BuilderModule_BindDslrMediaReviewActivity.DslrMediaReviewActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindDslrMediaReviewActivity.DslrMediaReviewActivitySubcomponent create(DslrMediaReviewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DslrMediaReviewActivitySubcomponentImpl(new DslrMediaReviewActivityModule(), new OverlayModule(), new ExternalScannerModule(), instance);
    }
  }

  // DSLR media review graph: the same scanner chain as app media review, with a DSLR transformer
  // over an unscoped common transformer.
  private final class DslrMediaReviewActivitySubcomponentImpl implements BuilderModule_BindDslrMediaReviewActivity.DslrMediaReviewActivitySubcomponent {
    private Provider<ExternalScannerTransformer> externalScannerTransformerProvider;

    private Provider<ExternalScannerContract.Model> provideDataModelProvider;

    private Provider<ExternalScannerModel> externalScannerModelProvider;

    private Provider<ExternalScannerContract.Transformer> provideTransformerProvider;

    private Provider<DslrMediaReviewActivityContract.Context> provideContextProvider;

    private Provider<DslrMediaReviewActivity> arg0Provider;

    /**
     * Fully qualified DSLR BundleData, distinct from the app and share versions.
     */
    private Provider<com.prisavo.mobile.activity.mediaReview.dslr.activity.BundleData> provideBundleDataProvider;

    private Provider<OverlayCacheStrategy> provideOverlayCacheStrategyProvider;

    private Provider<OverlayInteractorImpl> overlayInteractorImplProvider;

    private Provider<OverlayInteractor> provideOverlayInteractorProvider;

    private Provider<CommonMediaReviewActivityTransformer> commonMediaReviewActivityTransformerProvider;

    private Provider<DslrMediaReviewActivityTransformer> dslrMediaReviewActivityTransformerProvider;

    private Provider<DslrMediaReviewActivityContract.Transformer> provideTransformerProvider2;

    private Provider<DslrMediaReviewActivityPresenter> dslrMediaReviewActivityPresenterProvider;

    private Provider<DslrMediaReviewActivityContract.Presenter> providePresenterProvider;

    /**
     * This adapter type is the imported dslr one.
     */
    private Provider<CapturedMediaAdapter> provideCapturedMediaAdapterProvider;

    private Provider<DslrMediaReviewActivityContract.View> provideViewProvider;

    private DslrMediaReviewActivitySubcomponentImpl(DslrMediaReviewActivityModule dslrMediaReviewActivityModuleParam, OverlayModule overlayModuleParam, ExternalScannerModule externalScannerModuleParam, DslrMediaReviewActivity activity) {
      initialize(dslrMediaReviewActivityModuleParam, overlayModuleParam, externalScannerModuleParam, activity);
    }

    private void initialize(final DslrMediaReviewActivityModule dslrMediaReviewActivityModuleParam, final OverlayModule overlayModuleParam, final ExternalScannerModule externalScannerModuleParam, final DslrMediaReviewActivity activity) {
      // The scanner chain comes first: unscoped model, memoized model, raw transformer, then
      // memoized transformer.
      externalScannerModelProvider = ExternalScannerModel_Factory.create(DaggerAppComponent.this.providePrisaVoRepoProvider);
      provideDataModelProvider = DoubleCheck.provider(ExternalScannerModule_ProvideDataModelFactory.create(externalScannerModuleParam, externalScannerModelProvider));
      externalScannerTransformerProvider = ExternalScannerTransformer_Factory.create(provideDataModelProvider);
      provideTransformerProvider = DoubleCheck.provider(ExternalScannerModule_ProvideTransformerFactory.create(externalScannerModuleParam, externalScannerTransformerProvider));
      // The activity is wrapped once the scanner chain is done; context, bundle data, adapter and
      // view need it.
      arg0Provider = InstanceFactory.create(activity);
      provideContextProvider = DoubleCheck.provider(DslrMediaReviewActivityModule_ProvideContextFactory.create(dslrMediaReviewActivityModuleParam, arg0Provider));
      provideBundleDataProvider = DoubleCheck.provider(DslrMediaReviewActivityModule_ProvideBundleDataFactory.create(dslrMediaReviewActivityModuleParam, arg0Provider));
      // One memoized default cache strategy per subcomponent.
      provideOverlayCacheStrategyProvider = DoubleCheck.provider(OverlayModule_ProvideOverlayCacheStrategyFactory.create(overlayModuleParam, DefaultOverlayCacheStrategy_Factory.create()));
      overlayInteractorImplProvider = OverlayInteractorImpl_Factory.create(DaggerAppComponent.this.provideRoomProvider);
      provideOverlayInteractorProvider = OverlayModule_ProvideOverlayInteractorFactory.create(overlayModuleParam, overlayInteractorImplProvider);
      // Unscoped, unlike app media review. Because the DSLR transformer is memoized two lines
      // down, the common transformer is in practice built while that single transformer is built.
      commonMediaReviewActivityTransformerProvider = CommonMediaReviewActivityTransformer_Factory.create(provideOverlayCacheStrategyProvider, provideOverlayInteractorProvider, DaggerAppComponent.this.providePrisaVoRepoProvider, DaggerAppComponent.this.provideMediaManagerProvider);
      // Raw DSLR transformer over bundle data, the repository and the common transformer.
      dslrMediaReviewActivityTransformerProvider = DslrMediaReviewActivityTransformer_Factory.create(provideBundleDataProvider, DaggerAppComponent.this.providePrisaVoRepoProvider, commonMediaReviewActivityTransformerProvider);
      // Memoized DSLR transformer given to the presenter.
      provideTransformerProvider2 = DoubleCheck.provider(DslrMediaReviewActivityModule_ProvideTransformerFactory.create(dslrMediaReviewActivityModuleParam, dslrMediaReviewActivityTransformerProvider));
      // The adapter must precede the view, which captures it.
      provideCapturedMediaAdapterProvider = DoubleCheck.provider(DslrMediaReviewActivityModule_ProvideCapturedMediaAdapterFactory.create(dslrMediaReviewActivityModuleParam, arg0Provider));
      provideViewProvider = DoubleCheck.provider(DslrMediaReviewActivityModule_ProvideViewFactory.create(dslrMediaReviewActivityModuleParam, arg0Provider, provideCapturedMediaAdapterProvider));
      // Constructor factory for the concrete presenter over context, the DSLR transformer and the
      // view.
      dslrMediaReviewActivityPresenterProvider = DslrMediaReviewActivityPresenter_Factory.create(provideContextProvider, provideTransformerProvider2, provideViewProvider);
      // The module wrapper memoizes the presenter.
      providePresenterProvider = DoubleCheck.provider(DslrMediaReviewActivityModule_ProvidePresenterFactory.create(dslrMediaReviewActivityModuleParam, dslrMediaReviewActivityPresenterProvider));
    }

    @Override
    public void inject(DslrMediaReviewActivity activity) {
      injectDslrMediaReviewActivity(activity);
    }

    /**
     * Scanner transformer, presenter and view are set. Unlike app media review, no fragment
     * injector is injected.
     */
    private DslrMediaReviewActivity injectDslrMediaReviewActivity(DslrMediaReviewActivity instance) {
      ExternalScannerActivity_MembersInjector.injectTransformer(instance, provideTransformerProvider.get());
      DslrMediaReviewActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      DslrMediaReviewActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // Creates one guest subcomponent per GuestActivity with new guest and external scanner modules.
  private final class GuestActivitySubcomponentFactory implements BuilderModule_BindGuestActivity.GuestActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindGuestActivity.GuestActivitySubcomponent create(GuestActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GuestActivitySubcomponentImpl(new GuestActivityModule(), new ExternalScannerModule(), instance);
    }
  }

  // Guest graph that is also the parent of five fragment subcomponents. Those inner classes read
  // this subcomponent's fields and the root's fields directly.
  private final class GuestActivitySubcomponentImpl
      implements BuilderModule_BindGuestActivity.GuestActivitySubcomponent {
    private Provider<GuestActivity> arg0Provider;

    private Provider<com.prisavo.mobile.activity.guest.activity.main.BundleData> provideBundleDataProvider;

    /**
     * Named context but typed MviView; it is built from the activity by the module's context
     * factory.
     */
    private Provider<GuestActivityContract.MviView> provideContextProvider;

    private Provider<GuestActivityContract.MviModel> provideModelProvider;

    private Provider<GuestModel> guestModelProvider;

    private Provider<GuestActivityTransformer> guestActivityTransformerProvider;

    private Provider<ExternalScannerContract.Transformer> provideTransformerProvider;

    private Provider<GuestActivityContract.MviTransformer> provideTransformerProvider2;

    private Provider<ExternalScannerContract.Model> provideDataModelProvider;

    private Provider<ExternalScannerModel> externalScannerModelProvider;

    private Provider<GuestActivityPresenter> guestActivityPresenterProvider;

    private Provider<GuestActivityContract.MviPresenter> providePresenterProvider;

    /**
     * The five fragment factory providers start here. They are filled in initialize and read only
     * when the fragment map is built at injection time.
     */
    private Provider<GuestSurveyFragmentProvider_BindGuestSurveyFragment.GuestSurveyFragmentSubcomponent.Factory> guestSurveyFragmentSubcomponentFactoryProvider;

    private Provider<ExternalScannerTransformer> externalScannerTransformerProvider;

    private Provider<GuestFacebookFragmentProvider_BindGuestFacebookFragment.GuestFacebookFragmentSubcomponent.Factory> guestFacebookFragmentSubcomponentFactoryProvider;

    private Provider<GuestMobileFragmentProvider_BindGuestMobileFragment.GuestMobileFragmentSubcomponent.Factory> guestMobileFragmentSubcomponentFactoryProvider;

    private Provider<GuestQrCodeFragmentProvider_BindGuestQrCodeFragment.GuestQrCodeFragmentSubcomponent.Factory> guestQrCodeFragmentSubcomponentFactoryProvider;

    private Provider<GuestEmailFragmentProvider_ProvideGuestEmailFragment.GuestEmailFragmentSubcomponent.Factory> guestEmailFragmentSubcomponentFactoryProvider;

    private GuestActivitySubcomponentImpl(
        GuestActivityModule guestActivityModuleParam,
        ExternalScannerModule externalScannerModuleParam,
        GuestActivity guestActivityParam) {
      initialize(guestActivityModuleParam, externalScannerModuleParam, guestActivityParam);
    }

    /**
     * Extends the root map: 38 entries = the 33 root activity and service keys + 5 guest fragment
     * keys. The root providers are reached through the enclosing component.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(38).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(ScanQRActivity.class, (Provider) scanQRActivitySubcomponentFactoryProvider)
          .put(ContactEmailActivity.class, (Provider) contactEmailActivitySubcomponentFactoryProvider)
          .put(DeviceNicknameActivity.class, (Provider) deviceNicknameActivitySubcomponentFactoryProvider)
          .put(LoginErrorActivity.class, (Provider) loginErrorActivitySubcomponentFactoryProvider)
          .put(PermissionsActivity.class, (Provider) permissionsActivitySubcomponentFactoryProvider)
          .put(CampaignsActivity.class, (Provider) campaignsActivitySubcomponentFactoryProvider)
          .put(PrisaVoCaptureActivity.class, (Provider) prisaVoCaptureActivitySubcomponentFactoryProvider)
          .put(MediaReviewActivity.class, (Provider) mediaReviewActivitySubcomponentFactoryProvider)
          .put(GalleryImportActivity.class, (Provider) galleryImportActivitySubcomponentFactoryProvider)
          .put(DslrMediaReviewActivity.class, (Provider) dslrMediaReviewActivitySubcomponentFactoryProvider)
          .put(GuestActivity.class, (Provider) guestActivitySubcomponentFactoryProvider)
          .put(GuestWebContextActivity.class, (Provider) guestWebContextActivitySubcomponentFactoryProvider)
          .put(OfflineSurveyActivity.class, (Provider) offlineSurveyActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
          .put(PhotoReviewOptionsActivity.class, (Provider) photoReviewOptionsActivitySubcomponentFactoryProvider)
          .put(GreenscreenOptionsActivity.class, (Provider) greenscreenOptionsActivitySubcomponentFactoryProvider)
          .put(PrintOptionsActivity.class, (Provider) printOptionsActivitySubcomponentFactoryProvider)
          .put(WebContextActivity.class, (Provider) webContextActivitySubcomponentFactoryProvider)
          .put(LegalActivity.class, (Provider) legalActivitySubcomponentFactoryProvider)
          .put(ZipViewerActivity.class, (Provider) zipViewerActivitySubcomponentFactoryProvider)
          .put(SessionReviewActivity.class, (Provider) sessionReviewActivitySubcomponentFactoryProvider)
          .put(ShareActivity.class, (Provider) shareActivitySubcomponentFactoryProvider)
          .put(UploadQueueActivity.class, (Provider) uploadQueueActivitySubcomponentFactoryProvider)
          .put(PrepareUploadService.class, (Provider) prepareUploadServiceSubcomponentFactoryProvider)
          .put(FzSyncService.class, (Provider) fzSyncServiceSubcomponentFactoryProvider)
          .put(DslrService.class, (Provider) dslrServiceSubcomponentFactoryProvider)
          .put(CampaignsService.class, (Provider) campaignsServiceSubcomponentFactoryProvider)
          .put(AnalyticsService.class, (Provider) analyticsServiceSubcomponentFactoryProvider)
          .put(PrintService.class, (Provider) printServiceSubcomponentFactoryProvider)
          .put(CampaignMediaDownloadService.class, (Provider) campaignMediaDownloadServiceSubcomponentFactoryProvider)
          .put(GuestEmailFragment.class, (Provider) guestEmailFragmentSubcomponentFactoryProvider)
          .put(GuestMobileFragment.class, (Provider) guestMobileFragmentSubcomponentFactoryProvider)
          .put(GuestFacebookFragment.class, (Provider) guestFacebookFragmentSubcomponentFactoryProvider)
          .put(GuestSurveyFragment.class, (Provider) guestSurveyFragmentSubcomponentFactoryProvider)
          .put(GuestQrCodeFragment.class, (Provider) guestQrCodeFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Rebuilt on every call, like the root version, but over the 38-entry map, so guest fragments
     * can be injected through it.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Assigns several providers inside argument expressions. Java evaluates the innermost
     * assignment first, so each field is set before the factory that captures it.
     */
    private void initialize(final GuestActivityModule guestActivityModuleParam,
        final ExternalScannerModule externalScannerModuleParam, final GuestActivity guestActivityParam) {
      // Builds the scanner chain in one expression: model, memoized model, raw transformer,
      // memoized transformer. The repository provider read here is the root's field.
      this.provideTransformerProvider = DoubleCheck.provider(ExternalScannerModule_ProvideTransformerFactory.create(externalScannerModuleParam, externalScannerTransformerProvider = ExternalScannerTransformer_Factory.create(provideDataModelProvider = DoubleCheck.provider(ExternalScannerModule_ProvideDataModelFactory.create(externalScannerModuleParam, externalScannerModelProvider = ExternalScannerModel_Factory.create(providePrisaVoRepoProvider))))));
      // Each fragment factory provider returns a new factory on get(). The factories are inner
      // classes of this subcomponent, so their fragments share its enclosing root singletons.
      this.guestEmailFragmentSubcomponentFactoryProvider = new Provider<GuestEmailFragmentProvider_ProvideGuestEmailFragment.GuestEmailFragmentSubcomponent.Factory>() {
        @Override
        public GuestEmailFragmentProvider_ProvideGuestEmailFragment.GuestEmailFragmentSubcomponent.Factory get() {
          return new GuestEmailFragmentSubcomponentFactory();
        }
      };
      this.guestMobileFragmentSubcomponentFactoryProvider = new Provider<GuestMobileFragmentProvider_BindGuestMobileFragment.GuestMobileFragmentSubcomponent.Factory>() {
        @Override
        public GuestMobileFragmentProvider_BindGuestMobileFragment.GuestMobileFragmentSubcomponent.Factory get() {
          return new GuestMobileFragmentSubcomponentFactory();
        }
      };
      this.guestFacebookFragmentSubcomponentFactoryProvider = new Provider<GuestFacebookFragmentProvider_BindGuestFacebookFragment.GuestFacebookFragmentSubcomponent.Factory>() {
        @Override
        public GuestFacebookFragmentProvider_BindGuestFacebookFragment.GuestFacebookFragmentSubcomponent.Factory get() {
          return new GuestFacebookFragmentSubcomponentFactory();
        }
      };
      this.guestSurveyFragmentSubcomponentFactoryProvider = new Provider<GuestSurveyFragmentProvider_BindGuestSurveyFragment.GuestSurveyFragmentSubcomponent.Factory>() {
        @Override
        public GuestSurveyFragmentProvider_BindGuestSurveyFragment.GuestSurveyFragmentSubcomponent.Factory get() {
          return new GuestSurveyFragmentSubcomponentFactory();
        }
      };
      this.guestQrCodeFragmentSubcomponentFactoryProvider = new Provider<GuestQrCodeFragmentProvider_BindGuestQrCodeFragment.GuestQrCodeFragmentSubcomponent.Factory>() {
        @Override
        public GuestQrCodeFragmentProvider_BindGuestQrCodeFragment.GuestQrCodeFragmentSubcomponent.Factory get() {
          return new GuestQrCodeFragmentSubcomponentFactory();
        }
      };
      // Wraps the activity inside the argument, so arg0Provider is set before the context factory
      // captures it.
      this.provideContextProvider = DoubleCheck.provider(GuestActivityModule_ProvideContextFactory.create(guestActivityModuleParam, arg0Provider = InstanceFactory.create(guestActivityParam)));
      // The unscoped guest model factory is assigned inline and memoized through the module.
      this.provideModelProvider = DoubleCheck.provider(GuestActivityModule_ProvideModelFactory.create(guestActivityModuleParam, guestModelProvider = GuestModel_Factory.create(providePrisaVoRepoProvider)));
      // Reads arg0Provider, which the context line above has already assigned.
      this.provideBundleDataProvider = DoubleCheck.provider(GuestActivityModule_ProvideBundleDataFactory.create(guestActivityModuleParam, arg0Provider));
      // The raw transformer is built from context, model and bundle data, then memoized through
      // the module.
      this.provideTransformerProvider2 = DoubleCheck.provider(GuestActivityModule_ProvideTransformerFactory.create(guestActivityModuleParam, guestActivityTransformerProvider = GuestActivityTransformer_Factory.create(provideContextProvider, provideModelProvider, provideBundleDataProvider)));
      // The presenter receives context, model and the memoized guest transformer, so it shares the
      // model instance with the transformer.
      this.providePresenterProvider = DoubleCheck.provider(GuestActivityModule_ProvidePresenterFactory.create(guestActivityModuleParam, guestActivityPresenterProvider = GuestActivityPresenter_Factory.create(provideContextProvider, provideModelProvider, provideTransformerProvider2)));
    }

    @Override
    public void inject(GuestActivity guestActivity) {
      injectGuestActivity(guestActivity);
    }

    /**
     * Sets the scanner transformer, then this subcomponent's own dispatching injector, which holds
     * the five fragment keys, then the presenter.
     */
    private GuestActivity injectGuestActivity(GuestActivity instance) {
      ExternalScannerActivity_MembersInjector.injectTransformer(instance, provideTransformerProvider.get());
      GuestActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GuestActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    /**
     * Creates one email fragment subcomponent per fragment with a new module.
     */
    private final class GuestEmailFragmentSubcomponentFactory implements GuestEmailFragmentProvider_ProvideGuestEmailFragment.GuestEmailFragmentSubcomponent.Factory {
      @Override
      public GuestEmailFragmentProvider_ProvideGuestEmailFragment.GuestEmailFragmentSubcomponent create(GuestEmailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GuestEmailFragmentSubcomponentImpl(new GuestEmailFragmentModule(), instance);
      }
    }

    /**
     * Email fragment graph: view, model and RxPermissions feed a transformer, and view and
     * transformer feed the presenter.
     */
    private final class GuestEmailFragmentSubcomponentImpl implements GuestEmailFragmentProvider_ProvideGuestEmailFragment.GuestEmailFragmentSubcomponent {
      private Provider<GuestEmailFragment> arg0Provider;

      /**
       * Typed MviView despite its name, built from the fragment.
       */
      private Provider<GuestEmailFragmentContract.MviView> provideContextProvider;

      private Provider<GuestEmailModel> guestEmailModelProvider;

      private Provider<GuestEmailFragmentContract.MviModel> provideModelProvider;

      private Provider<RxPermissions> provideRxPermissionsProvider;

      private Provider<GuestEmailFragmentTransformer> guestEmailFragmentTransformerProvider;

      private Provider<GuestEmailFragmentContract.MviTransformer> provideTransformerProvider;

      private Provider<GuestEmailFragmentPresenter> guestEmailFragmentPresenterProvider;

      private Provider<GuestEmailFragmentContract.MviPresenter> providePresenterProvider;

      private GuestEmailFragmentSubcomponentImpl(GuestEmailFragmentModule guestEmailFragmentModuleParam, GuestEmailFragment fragment) {
        initialize(guestEmailFragmentModuleParam, fragment);
      }

      private void initialize(final GuestEmailFragmentModule guestEmailFragmentModuleParam, final GuestEmailFragment fragment) {
        // The fragment is wrapped first, because the context and RxPermissions factories capture
        // it.
        arg0Provider = InstanceFactory.create(fragment);

        // Memoized view, shared by the transformer and the presenter.
        provideContextProvider = DoubleCheck.provider(GuestEmailFragmentModule_ProvideContextFactory.create(guestEmailFragmentModuleParam, arg0Provider));

        // Unscoped model over the root repository.
        guestEmailModelProvider = GuestEmailModel_Factory.create(DaggerAppComponent.this.providePrisaVoRepoProvider);

        // Memoized model, so the transformer sees one model even if it is built more than once.
        this.provideModelProvider = DoubleCheck.provider(GuestEmailFragmentModule_ProvideModelFactory.create(guestEmailFragmentModuleParam, guestEmailModelProvider));

        // RxPermissions bound to the fragment and memoized.
        provideRxPermissionsProvider = DoubleCheck.provider(GuestEmailFragmentModule_ProvideRxPermissionsFactory.create(guestEmailFragmentModuleParam, arg0Provider));

        // Raw transformer over the view, the memoized model and RxPermissions.
        guestEmailFragmentTransformerProvider = GuestEmailFragmentTransformer_Factory.create(provideContextProvider, this.provideModelProvider, provideRxPermissionsProvider);

        // Memoized transformer for the presenter.
        provideTransformerProvider = DoubleCheck.provider(GuestEmailFragmentModule_ProvideTransformerFactory.create(guestEmailFragmentModuleParam, guestEmailFragmentTransformerProvider));

        // The presenter takes the same memoized view and transformer.
        guestEmailFragmentPresenterProvider = GuestEmailFragmentPresenter_Factory.create(provideContextProvider, provideTransformerProvider);

        // One presenter per fragment subcomponent.
        providePresenterProvider = DoubleCheck.provider(GuestEmailFragmentModule_ProvidePresenterFactory.create(guestEmailFragmentModuleParam, guestEmailFragmentPresenterProvider));
      }

      @Override
      public void inject(GuestEmailFragment fragment) {
        injectGuestEmailFragment(fragment);
      }

      /**
       * Only the presenter is injected into the fragment.
       */
      private GuestEmailFragment injectGuestEmailFragment(GuestEmailFragment instance) {
        GuestEmailFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Creates one mobile fragment subcomponent per fragment with a new module.
     */
    private final class GuestMobileFragmentSubcomponentFactory implements GuestMobileFragmentProvider_BindGuestMobileFragment.GuestMobileFragmentSubcomponent.Factory {
      @Override
      public GuestMobileFragmentProvider_BindGuestMobileFragment.GuestMobileFragmentSubcomponent create(GuestMobileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GuestMobileFragmentSubcomponentImpl(new GuestMobileFragmentModule(), instance);
      }
    }

    /**
     * Same layout as the QR code subcomponent, with RxPermissions in place of the scanner.
     */
    private final class GuestMobileFragmentSubcomponentImpl
        implements GuestMobileFragmentProvider_BindGuestMobileFragment.GuestMobileFragmentSubcomponent {
      private Provider<GuestMobileFragment> arg0Provider;

      private Provider<RxPermissions> provideRxPermissionsProvider;

      private Provider<GuestMobileFragmentTransformer> guestMobileFragmentTransformerProvider;

      private Provider<GuestMobileModel> guestMobileModelProvider;

      private Provider<GuestMobileFragmentContract.MviModel> provideModelProvider;

      private Provider<GuestMobileFragmentContract.MviPresenter> providePresenterProvider;

      private Provider<GuestMobileFragmentPresenter> guestMobileFragmentPresenterProvider;

      private Provider<GuestMobileFragmentContract.MviTransformer> provideTransformerProvider;

      private Provider<GuestMobileFragmentContract.MviView> provideViewProvider;

      private GuestMobileFragmentSubcomponentImpl(GuestMobileFragmentModule guestMobileFragmentModuleParam,
          GuestMobileFragment guestMobileFragmentParam) {
        initialize(guestMobileFragmentModuleParam, guestMobileFragmentParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final GuestMobileFragmentModule guestMobileFragmentModuleParam,
          final GuestMobileFragment guestMobileFragmentParam) {
        // Wrapped first; the view and RxPermissions factories read it.
        this.arg0Provider = InstanceFactory.create(guestMobileFragmentParam);
        // Memoized view used by the transformer and the presenter.
        this.provideViewProvider =
            DoubleCheck.provider(
                GuestMobileFragmentModule_ProvideViewFactory.create(
                    guestMobileFragmentModuleParam, arg0Provider));
        // Reads the outer providePrisaVoRepoProvider at this moment; the outer field must already
        // be set.
        this.guestMobileModelProvider = GuestMobileModel_Factory.create(providePrisaVoRepoProvider);
        // The memoized model keeps the transformer on one instance.
        this.provideModelProvider =
            DoubleCheck.provider(
                GuestMobileFragmentModule_ProvideModelFactory.create(
                    guestMobileFragmentModuleParam, guestMobileModelProvider));
        // RxPermissions built from the fragment wrapper.
        this.provideRxPermissionsProvider =
            DoubleCheck.provider(
                GuestMobileFragmentModule_ProvideRxPermissionsFactory.create(
                    guestMobileFragmentModuleParam, arg0Provider));
        // Raw transformer over the view, model and RxPermissions; every input is assigned above.
        this.guestMobileFragmentTransformerProvider =
            GuestMobileFragmentTransformer_Factory.create(
                provideViewProvider, provideModelProvider, provideRxPermissionsProvider);
        // Memoized transformer for the presenter.
        this.provideTransformerProvider =
            DoubleCheck.provider(
                GuestMobileFragmentModule_ProvideTransformerFactory.create(
                    guestMobileFragmentModuleParam, guestMobileFragmentTransformerProvider));
        // The presenter shares the memoized view and transformer.
        this.guestMobileFragmentPresenterProvider =
            GuestMobileFragmentPresenter_Factory.create(
                provideViewProvider, provideTransformerProvider);
        // Module wrapper, memoized per subcomponent.
        this.providePresenterProvider =
            DoubleCheck.provider(
                GuestMobileFragmentModule_ProvidePresenterFactory.create(
                    guestMobileFragmentModuleParam, guestMobileFragmentPresenterProvider));
      }

      @Override
      public void inject(GuestMobileFragment fragment) {
        injectGuestMobileFragment(fragment);
      }

      /**
       * Only the presenter is injected.
       */
      private GuestMobileFragment injectGuestMobileFragment(GuestMobileFragment instance) {
        GuestMobileFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Creates one Facebook fragment subcomponent per fragment with a new module.
     */
    private final class GuestFacebookFragmentSubcomponentFactory
        implements GuestFacebookFragmentProvider_BindGuestFacebookFragment.GuestFacebookFragmentSubcomponent.Factory {
      @Override
      public GuestFacebookFragmentProvider_BindGuestFacebookFragment.GuestFacebookFragmentSubcomponent create(
          GuestFacebookFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GuestFacebookFragmentSubcomponentImpl(
            new GuestFacebookFragmentModule(), instance);
      }
    }

    /**
     * Facebook fragment graph: view and model feed the transformer with no permissions object, and
     * view and transformer feed the presenter.
     */
    private final class GuestFacebookFragmentSubcomponentImpl
        implements GuestFacebookFragmentProvider_BindGuestFacebookFragment.GuestFacebookFragmentSubcomponent {
      private Provider<GuestFacebookFragment> arg0Provider;

      private Provider<GuestFacebookFragmentTransformer> guestFacebookFragmentTransformerProvider;

      private Provider<GuestFacebookModel> guestFacebookModelProvider;

      private Provider<GuestFacebookFragmentContract.MviView> provideContextProvider;

      private Provider<GuestFacebookFragmentContract.MviModel> provideModelProvider;

      /**
       * Holds the memoized presenter; the fragment receives it.
       */
      private Provider<GuestFacebookFragmentContract.MviPresenter> providePresneterProvider;

      private Provider<GuestFacebookFragmentPresenter> guestFacebookFragmentPresenterProvider;

      private Provider<GuestFacebookFragmentContract.MviTransformer> provideTransformerProvider;

      private GuestFacebookFragmentSubcomponentImpl(GuestFacebookFragmentModule guestFacebookFragmentModuleParam,
          GuestFacebookFragment guestFacebookFragmentParam) {
        initialize(guestFacebookFragmentModuleParam, guestFacebookFragmentParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final GuestFacebookFragmentModule guestFacebookFragmentModuleParam,
          final GuestFacebookFragment guestFacebookFragmentParam) {
        // The fragment is wrapped first for the context factory.
        this.arg0Provider = InstanceFactory.create(guestFacebookFragmentParam);
        // Memoized view typed MviView, built by the context factory.
        this.provideContextProvider =
            DoubleCheck.provider(
                GuestFacebookFragmentModule_ProvideContextFactory.create(
                    guestFacebookFragmentModuleParam, arg0Provider));
        // Unscoped model over the root repository, read through the outer component.
        this.guestFacebookModelProvider =
            GuestFacebookModel_Factory.create(providePrisaVoRepoProvider);
        // Memoized model shared with the transformer.
        this.provideModelProvider =
            DoubleCheck.provider(
                GuestFacebookFragmentModule_ProvideModelFactory.create(
                    guestFacebookFragmentModuleParam, guestFacebookModelProvider));
        // The transformer takes only view and model.
        this.guestFacebookFragmentTransformerProvider =
            GuestFacebookFragmentTransformer_Factory.create(
                provideContextProvider, provideModelProvider);
        // Memoized transformer for the presenter.
        this.provideTransformerProvider =
            DoubleCheck.provider(
                GuestFacebookFragmentModule_ProvideTransformerFactory.create(
                    guestFacebookFragmentModuleParam, guestFacebookFragmentTransformerProvider));
        // The raw presenter gets the memoized view and transformer.
        this.guestFacebookFragmentPresenterProvider = GuestFacebookFragmentPresenter_Factory.create(provideContextProvider, provideTransformerProvider);
        // Memoized through the module's presenter method, spelled as it stands.
        this.providePresneterProvider =
            DoubleCheck.provider(
                GuestFacebookFragmentModule_ProvidePresneterFactory.create(
                    guestFacebookFragmentModuleParam, guestFacebookFragmentPresenterProvider));
      }

      @Override
      public void inject(GuestFacebookFragment guestFacebookFragment) {
        injectGuestFacebookFragment(guestFacebookFragment);
      }

      /**
       * Only the presenter is injected.
       */
      private GuestFacebookFragment injectGuestFacebookFragment(GuestFacebookFragment instance) {
        GuestFacebookFragment_MembersInjector.injectPresenter(
            instance, providePresneterProvider.get());
        return instance;
      }
    }

    /**
     * Creates one survey fragment subcomponent per fragment with a new module.
     */
    private final class GuestSurveyFragmentSubcomponentFactory
        implements GuestSurveyFragmentProvider_BindGuestSurveyFragment.GuestSurveyFragmentSubcomponent.Factory {
      @Override
      public GuestSurveyFragmentProvider_BindGuestSurveyFragment.GuestSurveyFragmentSubcomponent create(
          GuestSurveyFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GuestSurveyFragmentSubcomponentImpl(new GuestSurveyFragmentModule(), instance);
      }
    }

    /**
     * Survey fragment graph with the same view, model, transformer and presenter layout as the
     * Facebook fragment.
     */
    private final class GuestSurveyFragmentSubcomponentImpl
        implements GuestSurveyFragmentProvider_BindGuestSurveyFragment.GuestSurveyFragmentSubcomponent {
      private Provider<GuestSurveyModel> guestSurveyModelProvider;

      private Provider<GuestSurveyFragmentTransformer> guestSurveyFragmentTransformerProvider;

      private Provider<GuestSurveyFragmentContract.MviView> provideViewProvider;

      private Provider<GuestSurveyFragmentContract.MviTransformer> provideTransformerProvider;

      private Provider<GuestSurveyFragmentContract.MviModel> provideModelProvider;

      private Provider<GuestSurveyFragmentPresenter> guestSurveyFragmentPresenterProvider;

      private Provider<GuestSurveyFragmentContract.MviPresenter> providePresenterProvider;

      private Provider<GuestSurveyFragment> arg0Provider;

      private GuestSurveyFragmentSubcomponentImpl(GuestSurveyFragmentModule guestSurveyFragmentModuleParam,
          GuestSurveyFragment guestSurveyFragmentParam) {
        initialize(guestSurveyFragmentModuleParam, guestSurveyFragmentParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final GuestSurveyFragmentModule guestSurveyFragmentModuleParam,
          final GuestSurveyFragment guestSurveyFragmentParam) {
        // The fragment wrapper must exist before the view factory captures it.
        this.arg0Provider = InstanceFactory.create(guestSurveyFragmentParam);
        // Memoized view shared by the transformer and the presenter.
        this.provideViewProvider =
            DoubleCheck.provider(
                GuestSurveyFragmentModule_ProvideViewFactory.create(
                    guestSurveyFragmentModuleParam, arg0Provider));
        // Unscoped survey model over the root repository.
        this.guestSurveyModelProvider =
            GuestSurveyModel_Factory.create(providePrisaVoRepoProvider);
        // Memoized model for the transformer.
        this.provideModelProvider =
            DoubleCheck.provider(
                GuestSurveyFragmentModule_ProvideModelFactory.create(
                    guestSurveyFragmentModuleParam, guestSurveyModelProvider));
        // Raw transformer over the view and model.
        this.guestSurveyFragmentTransformerProvider =
            GuestSurveyFragmentTransformer_Factory.create(
                provideViewProvider,
                provideModelProvider);
        // Memoized transformer for the presenter.
        this.provideTransformerProvider =
            DoubleCheck.provider(
                GuestSurveyFragmentModule_ProvideTransformerFactory.create(
                    guestSurveyFragmentModuleParam, guestSurveyFragmentTransformerProvider));
        // The presenter receives the memoized view and transformer.
        this.guestSurveyFragmentPresenterProvider = GuestSurveyFragmentPresenter_Factory.create(provideViewProvider, provideTransformerProvider);
        // One presenter per survey fragment subcomponent.
        this.providePresenterProvider =
            DoubleCheck.provider(
                GuestSurveyFragmentModule_ProvidePresenterFactory.create(
                    guestSurveyFragmentModuleParam, guestSurveyFragmentPresenterProvider));
      }

      @Override
      public void inject(GuestSurveyFragment guestSurveyFragment) {
        injectGuestSurveyFragment(guestSurveyFragment);
      }

      /**
       * Only the presenter is injected.
       */
      private GuestSurveyFragment injectGuestSurveyFragment(GuestSurveyFragment instance) {
        GuestSurveyFragment_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Creates one QR code fragment subcomponent per fragment with a new module.
     */
    private final class GuestQrCodeFragmentSubcomponentFactory
        implements GuestQrCodeFragmentProvider_BindGuestQrCodeFragment.GuestQrCodeFragmentSubcomponent.Factory {
      @Override
      public GuestQrCodeFragmentProvider_BindGuestQrCodeFragment.GuestQrCodeFragmentSubcomponent create(
          GuestQrCodeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GuestQrCodeFragmentSubcomponentImpl(new GuestQrCodeFragmentModule(), instance);
      }
    }

    /**
     * QR code fragment graph: a barcode detector feeds the scanner manager, which joins view,
     * model and root Resources in the transformer.
     */
    private final class GuestQrCodeFragmentSubcomponentImpl
        implements GuestQrCodeFragmentProvider_BindGuestQrCodeFragment.GuestQrCodeFragmentSubcomponent {
      private Provider<GuestQrCodeModel> guestQrCodeModelProvider;

      private Provider<BarcodeDetector> provideBarcodeDetectorProvider;

      private Provider<GuestQrCodeFragment> arg0Provider;

      private Provider<QrScannerManager> provideQrScannerManagerProvider;

      private Provider<GuestQrCodeFragmentTransformer> guestQrCodeFragmentTransformerProvider;

      /**
       * The contract is named QuestQrCodeFragmentContract, and its types are used as they stand.
       */
      private Provider<QuestQrCodeFragmentContract.MviModel> provideModelProvider;

      private Provider<GuestQrCodeFragmentPresenter> guestQrCodeFragmentPresenterProvider;

      private Provider<QuestQrCodeFragmentContract.MviTransformer> provideTransformerProvider;

      private Provider<QuestQrCodeFragmentContract.MviView> provideViewProvider;

      private Provider<QuestQrCodeFragmentContract.MviPresenter> providePresenterProvider;

      private GuestQrCodeFragmentSubcomponentImpl(GuestQrCodeFragmentModule guestQrCodeFragmentModuleParam,
          GuestQrCodeFragment guestQrCodeFragmentParam) {
        initialize(guestQrCodeFragmentModuleParam, guestQrCodeFragmentParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final GuestQrCodeFragmentModule guestQrCodeFragmentModuleParam,
          final GuestQrCodeFragment guestQrCodeFragmentParam) {
        // The fragment is wrapped first; the view, detector and scanner manager factories read it.
        this.arg0Provider = InstanceFactory.create(guestQrCodeFragmentParam);
        // Memoized view shared by the transformer and the presenter.
        this.provideViewProvider =
            DoubleCheck.provider(
                GuestQrCodeFragmentModule_ProvideViewFactory.create(
                    guestQrCodeFragmentModuleParam, arg0Provider));
        // Unscoped model over the root repository.
        this.guestQrCodeModelProvider = GuestQrCodeModel_Factory.create(providePrisaVoRepoProvider);
        // Memoized model for the transformer.
        this.provideModelProvider =
            DoubleCheck.provider(
                GuestQrCodeFragmentModule_ProvideModelFactory.create(
                    guestQrCodeFragmentModuleParam, guestQrCodeModelProvider));
        // The detector must come before the scanner manager, which captures this provider.
        this.provideBarcodeDetectorProvider =
            DoubleCheck.provider(
                GuestQrCodeFragmentModule_ProvideBarcodeDetectorFactory.create(
                    guestQrCodeFragmentModuleParam, arg0Provider));
        // The scanner manager combines the fragment with the memoized detector.
        this.provideQrScannerManagerProvider = DoubleCheck.provider(GuestQrCodeFragmentModule_ProvideQrScannerManagerFactory.create(guestQrCodeFragmentModuleParam, arg0Provider, provideBarcodeDetectorProvider));
        // Four inputs: view, model, the root Resources and the scanner manager. Resources comes
        // from the root component.
        this.guestQrCodeFragmentTransformerProvider = GuestQrCodeFragmentTransformer_Factory.create(
            provideViewProvider,
            provideModelProvider,
            provideResourcesProvider,
            provideQrScannerManagerProvider);
        // Memoized transformer for the presenter.
        this.provideTransformerProvider =
            DoubleCheck.provider(
                GuestQrCodeFragmentModule_ProvideTransformerFactory.create(
                    guestQrCodeFragmentModuleParam, guestQrCodeFragmentTransformerProvider));
        // The presenter gets the memoized view and transformer.
        this.guestQrCodeFragmentPresenterProvider =
            GuestQrCodeFragmentPresenter_Factory.create(
                provideViewProvider, provideTransformerProvider);
        // One presenter per QR fragment subcomponent.
        this.providePresenterProvider =
            DoubleCheck.provider(
                GuestQrCodeFragmentModule_ProvidePresenterFactory.create(
                    guestQrCodeFragmentModuleParam, guestQrCodeFragmentPresenterProvider));
      }

      @Override
      public void inject(GuestQrCodeFragment guestQrCodeFragment) {
        injectGuestQrCodeFragment(guestQrCodeFragment);
      }

      /**
       * Only the presenter is injected.
       */
      private GuestQrCodeFragment injectGuestQrCodeFragment(GuestQrCodeFragment instance) {
        GuestQrCodeFragment_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }
  }

  // Creates one guest web subcomponent per activity with a new module.
  private final class GuestWebContextActivitySubcomponentFactory
      implements
          BuilderModule_BindGuestWebViewActivity.GuestWebContextActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindGuestWebViewActivity.GuestWebContextActivitySubcomponent create(
        GuestWebContextActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GuestWebContextActivitySubcomponentImpl(
          new GuestWebViewActivityModule(), instance);
    }
  }

  // Keeps no providers, only the module and the activity. Each helper method builds its objects
  // anew on every call, so nothing here is memoized.
  private final class GuestWebContextActivitySubcomponentImpl
      implements
          BuilderModule_BindGuestWebViewActivity.GuestWebContextActivitySubcomponent {
    /**
     * Kept so the helper methods can call the module's provide methods directly.
     */
    private final GuestWebViewActivityModule guestWebViewActivityModule;

    /**
     * The activity this subcomponent injects; the view factory method receives it.
     */
    private final GuestWebContextActivity guestWebContextActivity;

    private GuestWebContextActivitySubcomponentImpl(
        GuestWebViewActivityModule guestWebViewActivityModuleParam,
        GuestWebContextActivity guestWebContextActivityParam) {
      this.guestWebViewActivityModule = guestWebViewActivityModuleParam;
      this.guestWebContextActivity = guestWebContextActivityParam;
    }

    /**
     * Builds a new context from the module and the activity on each call.
     */
    private GuestWebViewActivityContext guestWebViewActivityContext() {
      return GuestWebViewActivityModule_ProvideGuestWebViewActivityViewFactory
          .provideGuestWebViewActivityView(guestWebViewActivityModule, guestWebContextActivity);
    }

    /**
     * Creates the concrete presenter with a fresh context, then field-injects Resources before
     * returning it.
     */
    private GuestWebViewActivityPresenterImpl guestWebViewActivityPresenterImpl() {
      return injectGuestWebViewActivityPresenterImpl(
          GuestWebViewActivityPresenterImpl_Factory.newInstance(guestWebViewActivityContext()));
    }

    /**
     * Passes a freshly built concrete presenter through the module to obtain the contract type.
     */
    private GuestWebViewActivityPresenter guestWebViewActivityPresenter() {
      return GuestWebViewActivityModule_ProvideGuestWebViewActivityPresenterFactory
          .provideGuestWebViewActivityPresenter(guestWebViewActivityModule,
              guestWebViewActivityPresenterImpl());
    }

    @Override
    public void inject(GuestWebContextActivity arg0) {
      injectGuestWebContextActivity(arg0);
    }

    /**
     * Sets Resources from the root provider. It runs right after construction, so the presenter is
     * complete before any caller gets it.
     */
    private GuestWebViewActivityPresenterImpl injectGuestWebViewActivityPresenterImpl(
        GuestWebViewActivityPresenterImpl instance) {
      GuestWebViewActivityPresenterImpl_MembersInjector.injectResources(instance,
          provideResourcesProvider.get());
      return instance;
    }

    /**
     * Each inject call builds one new presenter, with its own new context.
     */
    private GuestWebContextActivity injectGuestWebContextActivity(
        GuestWebContextActivity instance) {
      GuestWebContextActivity_MembersInjector.injectPresenter(instance, guestWebViewActivityPresenter());
      return instance;
    }
  }

  // Creates one offline survey subcomponent per activity with a new module.
  private final class OfflineSurveyActivitySubcomponentFactory
      implements BuilderModule_BindOfflineSurveyActivity.OfflineSurveyActivitySubcomponent
          .Factory {
    @Override
    public BuilderModule_BindOfflineSurveyActivity.OfflineSurveyActivitySubcomponent create(
        OfflineSurveyActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OfflineSurveyActivitySubcomponentImpl(
          new OfflineSurveyModule(), instance);
    }
  }

  // Keeps only the module and the activity; the model and the context are rebuilt on each request.
  private final class OfflineSurveyActivitySubcomponentImpl
      implements BuilderModule_BindOfflineSurveyActivity.OfflineSurveyActivitySubcomponent {
    private final OfflineSurveyModule offlineSurveyModule;

    private final OfflineSurveyActivity offlineSurveyActivity;

    private OfflineSurveyActivitySubcomponentImpl(
        OfflineSurveyModule offlineSurveyModuleParam,
        OfflineSurveyActivity offlineSurveyActivityParam) {
      this.offlineSurveyModule = offlineSurveyModuleParam;
      this.offlineSurveyActivity = offlineSurveyActivityParam;
    }

    /**
     * New survey context from the module and the activity on each call.
     */
    private OfflineSurveyContract.Context context() {
      return OfflineSurveyModule_ProvideSurveyContextFactory.provideSurveyContext(
          offlineSurveyModule, offlineSurveyActivity);
    }

    /**
     * The model gets the root repository through its constructor, then its context through field
     * injection.
     */
    private OfflineSurveyModel offlineSurveyModel() {
      return injectOfflineSurveyModel(
          OfflineSurveyModel_Factory.newInstance(providePrisaVoRepoProvider.get()));
    }

    @Override
    public void inject(OfflineSurveyActivity arg0) {
      injectOfflineSurveyActivity(arg0);
    }

    /**
     * Sets the context after construction; without this step the model would lack its context.
     */
    private OfflineSurveyModel injectOfflineSurveyModel(OfflineSurveyModel instance) {
      OfflineSurveyModel_MembersInjector.injectContext(instance, context());
      return instance;
    }

    /**
     * Injects one newly built and fully injected model per inject call.
     */
    private OfflineSurveyActivity injectOfflineSurveyActivity(OfflineSurveyActivity instance) {
      OfflineSurveyActivity_MembersInjector.injectModel(instance, offlineSurveyModel());
      return instance;
    }
  }

  // Creates settings subcomponents with new settings and CampaignInteractor modules.
  private final class SettingsActivitySubcomponentFactory
      implements BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsActivitySubcomponentImpl(
          new SettingsActivityModule(), new CampaignInteractorModule(), instance);
    }
  }

  // Settings graph that reuses CampaignsAdapter and RecyclerViewDivider for its view, like the
  // campaigns list screen.
  private final class SettingsActivitySubcomponentImpl
      implements BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> settingsActivityProvider;

    private Provider<SettingsActivityContract.Context> provideContextProvider;

    private Provider<CampaignsInteractor> provideCampaignsInteractorProvider;

    private Provider<SettingsActivityTransformer> settingsActivityTransformerProvider;

    private Provider<SettingsActivityContract.Transformer> provideTransformerProvider;

    private Provider<CampaignsAdapter> provideCampaignsAdapterProvider;

    private Provider<RecyclerViewDivider> provideRecyclerViewDividerProvider;

    /**
     * Named as it stands; it holds the memoized settings view.
     */
    private Provider<SettingsActivityContract.View> provideSViewProvider;

    private Provider<SettingsActivityPresenter> settingsActivityPresenterProvider;

    private Provider<SettingsActivityContract.Presenter> providePresenterProvider;

    private SettingsActivitySubcomponentImpl(
        SettingsActivityModule settingsActivityModuleParam,
        CampaignInteractorModule campaignInteractorModuleParam,
        SettingsActivity settingsActivityParam) {
      initialize(settingsActivityModuleParam, campaignInteractorModuleParam, settingsActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final SettingsActivityModule settingsActivityModuleParam,
        final CampaignInteractorModule campaignInteractorModuleParam,
        final SettingsActivity settingsActivityParam) {
      // Wrapped first; the context, transformer, adapter, divider and view factories read it.
      this.settingsActivityProvider = InstanceFactory.create(settingsActivityParam);
      // Memoized context for the presenter.
      this.provideContextProvider =
          DoubleCheck.provider(
              SettingsActivityModule_ProvideContextFactory.create(
                  settingsActivityModuleParam, settingsActivityProvider));
      // Reads the root RestInterface provider through the enclosing component without the
      // qualified prefix; it is the same field.
      this.provideCampaignsInteractorProvider =
          CampaignInteractorModule_ProvideCampaignsInteractorFactory.create(
              campaignInteractorModuleParam, provideRestInterfaceProvider);
      // The transformer takes the activity, the campaigns interactor, the repository and
      // preferences.
      this.settingsActivityTransformerProvider =
          SettingsActivityTransformer_Factory.create(
              settingsActivityProvider,
              provideCampaignsInteractorProvider,
              providePrisaVoRepoProvider,
              provideSharedPreferencesRepositoryProvider);
      // Memoized transformer for the presenter.
      this.provideTransformerProvider =
          DoubleCheck.provider(
              SettingsActivityModule_ProvideTransformerFactory.create(
                  settingsActivityModuleParam, settingsActivityTransformerProvider));
      // The adapter and divider must precede the view, which captures both.
      this.provideCampaignsAdapterProvider =
          DoubleCheck.provider(
              SettingsActivityModule_ProvideCampaignsAdapterFactory.create(
                  settingsActivityModuleParam, settingsActivityProvider));
      this.provideRecyclerViewDividerProvider =
          DoubleCheck.provider(
              SettingsActivityModule_ProvideRecyclerViewDividerFactory.create(
                  settingsActivityModuleParam, settingsActivityProvider));
      // The view takes the activity, the memoized adapter and the memoized divider.
      this.provideSViewProvider =
          DoubleCheck.provider(
              SettingsActivityModule_ProvideSViewFactory.create(
                  settingsActivityModuleParam,
                  settingsActivityProvider,
                  provideCampaignsAdapterProvider,
                  provideRecyclerViewDividerProvider));
      // The raw presenter gets context, transformer and view.
      this.settingsActivityPresenterProvider =
          SettingsActivityPresenter_Factory.create(
              provideContextProvider, provideTransformerProvider, provideSViewProvider);
      // One presenter per settings subcomponent.
      this.providePresenterProvider =
          DoubleCheck.provider(
              SettingsActivityModule_ProvidePresenterFactory.create(
                  settingsActivityModuleParam, settingsActivityPresenterProvider));
    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    /**
     * Presenter and view are both injected; the view is the instance the presenter received.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      SettingsActivity_MembersInjector.injectView(instance, provideSViewProvider.get());
      return instance;
    }
  }

  // One photo review options subcomponent per activity, with a new module.
  private final class PhotoReviewOptionsActivitySubcomponentFactory implements BuilderModule_BindSettingsPhotoReviewActivity.PhotoReviewOptionsActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindSettingsPhotoReviewActivity.PhotoReviewOptionsActivitySubcomponent create(
        PhotoReviewOptionsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PhotoReviewOptionsActivitySubcomponentImpl(new PhotoReviewOptionsActivityModule(), arg0);
    }
  }

  // Photo review options graph: Resources and the repository feed the transformer, and an adapter
  // and a divider feed the view.
  private final class PhotoReviewOptionsActivitySubcomponentImpl implements BuilderModule_BindSettingsPhotoReviewActivity.PhotoReviewOptionsActivitySubcomponent {
    private Provider<PhotoReviewOptionsActivity> activityProvider;

    private Provider<PhotoReviewOptionsActivityPresenter> photoReviewOptionsActivityPresenterProvider;

    private Provider<PhotoReviewOptionsActivityTransformer> photoReviewOptionsActivityTransformerProvider;

    private Provider<RecyclerViewDivider> provideAdapterDividerProvider;

    private Provider<PhotoReviewOptionsAdapter> provideAdapterProvider;

    private Provider<PhotoReviewOptionsActivityContract.Context> provideContextProvider;

    private Provider<PhotoReviewOptionsActivityContract.Presenter> providePresenterProvider;

    private Provider<PhotoReviewOptionsActivityContract.Transformer> provideTransformerProvider;

    private Provider<PhotoReviewOptionsActivityContract.View> provideViewProvider;

    private PhotoReviewOptionsActivitySubcomponentImpl(PhotoReviewOptionsActivityModule photoReviewOptionsActivityModule,
        PhotoReviewOptionsActivity photoReviewOptionsActivityParam) {

      initialize(photoReviewOptionsActivityModule, photoReviewOptionsActivityParam);
    }

    private void initialize(final PhotoReviewOptionsActivityModule photoReviewOptionsActivityModule,
        final PhotoReviewOptionsActivity photoReviewOptionsActivityParam) {
      // Wrapped first; the context, adapter, divider and view factories read it.
      this.activityProvider = InstanceFactory.create(photoReviewOptionsActivityParam);
      // Memoized context for the presenter.
      this.provideContextProvider = DoubleCheck.provider(PhotoReviewOptionsActivityModule_ProvideContextFactory.create( photoReviewOptionsActivityModule, activityProvider));
      // The transformer uses only root singletons, Resources and the repository, and not the
      // activity.
      this.photoReviewOptionsActivityTransformerProvider = PhotoReviewOptionsActivityTransformer_Factory.create(DaggerAppComponent.this.provideResourcesProvider, DaggerAppComponent.this.providePrisaVoRepoProvider);
      // Memoized transformer for the presenter.
      this.provideTransformerProvider = DoubleCheck.provider(PhotoReviewOptionsActivityModule_ProvideTransformerFactory.create( photoReviewOptionsActivityModule, photoReviewOptionsActivityTransformerProvider));
      // Adapter and divider are built before the view that captures them.
      this.provideAdapterProvider = DoubleCheck.provider(PhotoReviewOptionsActivityModule_ProvideAdapterFactory.create( photoReviewOptionsActivityModule, activityProvider));
      this.provideAdapterDividerProvider = DoubleCheck.provider(PhotoReviewOptionsActivityModule_ProvideAdapterDividerFactory.create( photoReviewOptionsActivityModule, activityProvider));
      // The view takes the activity, adapter and divider.
      this.provideViewProvider = DoubleCheck.provider(PhotoReviewOptionsActivityModule_ProvideViewFactory.create( photoReviewOptionsActivityModule, activityProvider, provideAdapterProvider, provideAdapterDividerProvider));
      // The raw presenter gets context, transformer and view.
      this.photoReviewOptionsActivityPresenterProvider = PhotoReviewOptionsActivityPresenter_Factory.create(provideContextProvider, provideTransformerProvider, provideViewProvider);
      // Module wrapper, memoized per subcomponent.
      this.providePresenterProvider = DoubleCheck.provider(PhotoReviewOptionsActivityModule_ProvidePresenterFactory.create( photoReviewOptionsActivityModule, photoReviewOptionsActivityPresenterProvider));
    }

    @Override
    public void inject(PhotoReviewOptionsActivity photoReviewOptionsActivity) {
      injectPhotoReviewOptionsActivity(photoReviewOptionsActivity);
    }

    /**
     * Presenter and the shared view are set.
     */
    private PhotoReviewOptionsActivity injectPhotoReviewOptionsActivity(PhotoReviewOptionsActivity instance) {
      PhotoReviewOptionsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      PhotoReviewOptionsActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // One greenscreen options subcomponent per activity, with a new module.
  private final class GreenscreenOptionsActivitySubcomponentFactory implements BuilderModule_BindSettingsGreenscreenOptionsActivity.GreenscreenOptionsActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindSettingsGreenscreenOptionsActivity.GreenscreenOptionsActivitySubcomponent create(
        GreenscreenOptionsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GreenscreenOptionsActivitySubcomponentImpl(new GreenscreenOptionsModule(), arg0);
    }
  }

  // Greenscreen options graph: a repository-only transformer, and a view built with a divider but
  // no adapter.
  private final class GreenscreenOptionsActivitySubcomponentImpl implements BuilderModule_BindSettingsGreenscreenOptionsActivity.GreenscreenOptionsActivitySubcomponent {
    private Provider<GreenscreenOptionsActivity> activityProvider;

    private Provider<GreenscreenOptionsPresenter> greenscreenOptionsPresenterProvider;

    private Provider<GreenscreenOptionsTransformer> greenscreenOptionsTransformerProvider;

    private Provider<GreenscreenOptionsContract.Context> provideContextProvider;

    private Provider<GreenscreenOptionsContract.Presenter> providePresenterProvider;

    private Provider<RecyclerViewDivider> provideRecyclerViewDividerProvider;

    private Provider<GreenscreenOptionsContract.Transformer> provideTransformerProvider;

    private Provider<GreenscreenOptionsContract.View> provideViewProvider;

    private GreenscreenOptionsActivitySubcomponentImpl(GreenscreenOptionsModule greenscreenOptionsModule,
        GreenscreenOptionsActivity greenscreenOptionsActivityParam) {

      initialize(greenscreenOptionsModule, greenscreenOptionsActivityParam);
    }

    private void initialize(final GreenscreenOptionsModule greenscreenOptionsModule,
        final GreenscreenOptionsActivity greenscreenOptionsActivityParam) {
      // The activity wrapper comes first for the context, divider and view factories.
      this.activityProvider = InstanceFactory.create(greenscreenOptionsActivityParam);
      // Memoized context for the presenter.
      this.provideContextProvider = DoubleCheck.provider(GreenscreenOptionsModule_ProvideContextFactory.create( greenscreenOptionsModule, activityProvider));
      // The transformer takes only the root repository.
      this.greenscreenOptionsTransformerProvider = GreenscreenOptionsTransformer_Factory.create(DaggerAppComponent.this.providePrisaVoRepoProvider);
      // Memoized transformer.
      this.provideTransformerProvider = DoubleCheck.provider(GreenscreenOptionsModule_ProvideTransformerFactory.create( greenscreenOptionsModule, greenscreenOptionsTransformerProvider));
      // The divider must precede the view.
      this.provideRecyclerViewDividerProvider = DoubleCheck.provider(GreenscreenOptionsModule_ProvideRecyclerViewDividerFactory.create( greenscreenOptionsModule, activityProvider));
      // The view takes the activity and the divider.
      this.provideViewProvider = DoubleCheck.provider(GreenscreenOptionsModule_ProvideViewFactory.create( greenscreenOptionsModule, activityProvider, provideRecyclerViewDividerProvider));
      // The presenter gets context, transformer and view.
      this.greenscreenOptionsPresenterProvider = GreenscreenOptionsPresenter_Factory.create(provideContextProvider, provideTransformerProvider, provideViewProvider);
      // One presenter per subcomponent.
      this.providePresenterProvider = DoubleCheck.provider(GreenscreenOptionsModule_ProvidePresenterFactory.create( greenscreenOptionsModule, greenscreenOptionsPresenterProvider));
    }

    @Override
    public void inject(GreenscreenOptionsActivity greenscreenOptionsActivity) {
      injectGreenscreenOptionsActivity(greenscreenOptionsActivity);
    }

    /**
     * Presenter and view are injected.
     */
    private GreenscreenOptionsActivity injectGreenscreenOptionsActivity(GreenscreenOptionsActivity instance) {
      GreenscreenOptionsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      GreenscreenOptionsActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // One print options subcomponent per activity, with a new module.
  private final class PrintOptionsActivitySubcomponentFactory implements BuilderModule_BindSettingsPrintOptionsActivity.PrintOptionsActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindSettingsPrintOptionsActivity.PrintOptionsActivitySubcomponent create(
        PrintOptionsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PrintOptionsActivitySubcomponentImpl(new PrintOptionsActivityModule(), arg0);
    }
  }

  // Print options graph, laid out like photo review options with its own adapter type.
  private final class PrintOptionsActivitySubcomponentImpl implements BuilderModule_BindSettingsPrintOptionsActivity.PrintOptionsActivitySubcomponent {
    private Provider<PrintOptionsActivity> activityProvider;

    private Provider<PrintOptionsActivityPresenter> printOptionsActivityPresenterProvider;

    private Provider<PrintOptionsActivityTransformer> printOptionsActivityTransformerProvider;

    private Provider<PrintOptionsAdapter> provideAdapterProvider;

    private Provider<PrintOptionsActivityContract.Context> provideContextProvider;

    private Provider<PrintOptionsActivityContract.Presenter> providePresenterProvider;

    private Provider<RecyclerViewDivider> provideRecyclerViewDividerProvider;

    private Provider<PrintOptionsActivityContract.Transformer> provideTransformerProvider;

    private Provider<PrintOptionsActivityContract.View> provideViewProvider;

    private PrintOptionsActivitySubcomponentImpl(PrintOptionsActivityModule printOptionsActivityModule,
        PrintOptionsActivity printOptionsActivityParam) {

      initialize(printOptionsActivityModule, printOptionsActivityParam);
    }

    private void initialize(final PrintOptionsActivityModule printOptionsActivityModule,
        final PrintOptionsActivity printOptionsActivityParam) {
      // Wrapped first for the context, adapter, divider and view factories.
      this.activityProvider = InstanceFactory.create(printOptionsActivityParam);
      // Memoized context for the presenter.
      this.provideContextProvider = DoubleCheck.provider(PrintOptionsActivityModule_ProvideContextFactory.create( printOptionsActivityModule, activityProvider));
      // The transformer takes the root Resources and repository only.
      this.printOptionsActivityTransformerProvider = PrintOptionsActivityTransformer_Factory.create(DaggerAppComponent.this.provideResourcesProvider, DaggerAppComponent.this.providePrisaVoRepoProvider);
      // Memoized transformer.
      this.provideTransformerProvider = DoubleCheck.provider(PrintOptionsActivityModule_ProvideTransformerFactory.create( printOptionsActivityModule, printOptionsActivityTransformerProvider));
      // Adapter and divider are built before the view.
      this.provideAdapterProvider = DoubleCheck.provider(PrintOptionsActivityModule_ProvideAdapterFactory.create( printOptionsActivityModule, activityProvider));
      this.provideRecyclerViewDividerProvider = DoubleCheck.provider(PrintOptionsActivityModule_ProvideRecyclerViewDividerFactory.create( printOptionsActivityModule, activityProvider));
      // The view takes the activity, adapter and divider.
      this.provideViewProvider = DoubleCheck.provider(PrintOptionsActivityModule_ProvideViewFactory.create( printOptionsActivityModule, activityProvider, provideAdapterProvider, provideRecyclerViewDividerProvider));
      // The presenter takes context, transformer and view.
      this.printOptionsActivityPresenterProvider = PrintOptionsActivityPresenter_Factory.create(provideContextProvider, provideTransformerProvider, provideViewProvider);
      // One presenter per subcomponent.
      this.providePresenterProvider = DoubleCheck.provider(PrintOptionsActivityModule_ProvidePresenterFactory.create( printOptionsActivityModule, printOptionsActivityPresenterProvider));
    }

    @Override
    public void inject(PrintOptionsActivity printOptionsActivity) {
      injectPrintOptionsActivity(printOptionsActivity);
    }

    /**
     * Presenter and view are injected.
     */
    private PrintOptionsActivity injectPrintOptionsActivity(PrintOptionsActivity instance) {
      PrintOptionsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      PrintOptionsActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // One web context subcomponent per activity, with a new module.
  private final class WebContextActivitySubcomponentFactory implements BuilderModule_BindWebViewActivity.WebContextActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindWebViewActivity.WebContextActivitySubcomponent create(
        WebContextActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new WebContextActivitySubcomponentImpl(new WebViewActivityModule(), arg0);
    }
  }

  // Web view graph with no transformer: the presenter takes only context and view.
  private final class WebContextActivitySubcomponentImpl implements BuilderModule_BindWebViewActivity.WebContextActivitySubcomponent {
    private Provider<WebContextActivity> activityProvider;

    private Provider<WebViewActivityContract.Presenter> providePresenterProvider;

    private Provider<WebViewActivityContract.View> provideViewProvider;

    private Provider<WebViewActivityContract.Context> provideContextProvider;

    private WebContextActivitySubcomponentImpl(WebViewActivityModule webViewActivityModule,
        WebContextActivity webContextActivityParam) {

      initialize(webViewActivityModule, webContextActivityParam);
    }

    private void initialize(final WebViewActivityModule webViewActivityModule,
        final WebContextActivity webContextActivityParam) {
      // Wrapped first; the context and view factories capture it.
      this.activityProvider = InstanceFactory.create(webContextActivityParam);
      // Memoized context.
      this.provideContextProvider = DoubleCheck.provider(WebViewActivityModule_ProvideContextFactory.create( webViewActivityModule, activityProvider));
      // Memoized view shared by the presenter and the activity field.
      this.provideViewProvider = DoubleCheck.provider(WebViewActivityModule_ProvideViewFactory.create( webViewActivityModule, activityProvider));
      // The presenter comes last, after both of its inputs.
      this.providePresenterProvider = DoubleCheck.provider(WebViewActivityModule_ProvidePresenterFactory.create( webViewActivityModule, provideContextProvider, provideViewProvider));
    }

    @Override
    public void inject(WebContextActivity webContextActivity) {
      injectWebContextActivity(webContextActivity);
    }

    /**
     * Presenter and view are injected.
     */
    private WebContextActivity injectWebContextActivity(WebContextActivity instance) {
      WebContextActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      WebContextActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // One legal subcomponent per activity, with a new module.
  private final class LegalActivitySubcomponentFactory implements BuilderModule_BindLegalActivity.LegalActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindLegalActivity.LegalActivitySubcomponent create(LegalActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LegalActivitySubcomponentImpl(new LegalActivityModule(), arg0);
    }
  }

  // Legal screen graph: context, view and presenter, with root Resources fed to the presenter.
  private final class LegalActivitySubcomponentImpl implements BuilderModule_BindLegalActivity.LegalActivitySubcomponent {
    private Provider<LegalActivity> activityProvider;

    private Provider<LegalActivityContract.Context> provideContextProvider;

    private Provider<LegalActivityContract.View> provideViewProvider;

    private Provider<LegalActivityContract.Presenter> providePresenterProvider;

    private LegalActivitySubcomponentImpl(LegalActivityModule legalActivityModuleParam, LegalActivity activityParam) {

      initialize(legalActivityModuleParam, activityParam);

    }

    private void initialize(final LegalActivityModule legalActivityModuleParam, final LegalActivity activityParam) {
      // Wrapped first for the context and view factories.
      this.activityProvider = InstanceFactory.create(activityParam);
      // Memoized context.
      this.provideContextProvider = DoubleCheck.provider(LegalActivityModule_ProvideContextFactory.create(legalActivityModuleParam, activityProvider));
      // Memoized view.
      this.provideViewProvider = DoubleCheck.provider(LegalActivityModule_ProvideViewFactory.create(legalActivityModuleParam, activityProvider));
      // The presenter takes context, view and the root Resources provider.
      this.providePresenterProvider = DoubleCheck.provider(LegalActivityModule_ProvidePresenterFactory.create(legalActivityModuleParam, provideContextProvider, provideViewProvider, provideResourcesProvider));
    }

    @Override
    public void inject(LegalActivity activity) {
      injectLegalActivity(activity);
    }

    /**
     * Presenter and view are injected.
     */
    private LegalActivity injectLegalActivity(LegalActivity instance) {
      LegalActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      LegalActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // One zip viewer subcomponent per activity, with a new module.
  private final class ZipViewerActivitySubcomponentFactory implements BuilderModule_BindZipViewerActivity.ZipViewerActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindZipViewerActivity.ZipViewerActivitySubcomponent create(ZipViewerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ZipViewerActivitySubcomponentImpl(new ZipViewerActivityModule(), activity);
    }
  }

  // Zip viewer graph: a transformer built from the activity, a view, and a presenter over both.
  private final class ZipViewerActivitySubcomponentImpl implements BuilderModule_BindZipViewerActivity.ZipViewerActivitySubcomponent {
    private Provider<ZipViewerActivity> activityProvider;

    private Provider<ZipViewerActivityContract.View> provideViewProvider;

    private Provider<ZipViewerActivityContract.Transformer> provideTransformerProvider;

    private Provider<ZipViewerActivityContract.Presenter> providePresenterProvider;

    private ZipViewerActivitySubcomponentImpl(ZipViewerActivityModule zipViewerActivityModuleParam, ZipViewerActivity activityParam) {

      initialize(zipViewerActivityModuleParam, activityParam);

    }

    private void initialize(final ZipViewerActivityModule zipViewerActivityModuleParam, final ZipViewerActivity activityParam) {
      // Wrapped first; the view and transformer factories read it.
      this.activityProvider = InstanceFactory.create(activityParam);
      // Memoized view.
      this.provideViewProvider = DoubleCheck.provider(ZipViewerActivityModule_ProvideViewFactory.create(zipViewerActivityModuleParam, activityProvider));
      // The transformer is built from the activity itself rather than from root singletons.
      this.provideTransformerProvider = DoubleCheck.provider(ZipViewerActivityModule_ProvideTransformerFactory.create(zipViewerActivityModuleParam, activityProvider));
      // The presenter takes transformer and view.
      this.providePresenterProvider = DoubleCheck.provider(ZipViewerActivityModule_ProvidePresenterFactory.create(zipViewerActivityModuleParam, provideTransformerProvider, provideViewProvider));
    }

    @Override
    public void inject(ZipViewerActivity activity) {
      injectZipViewerActivity(activity);
    }

    /**
     * The view is set before the presenter. Both come from memoized providers, so this order does
     * not change which instances the activity gets.
     */
    private ZipViewerActivity injectZipViewerActivity(ZipViewerActivity instance) {
      ZipViewerActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      ZipViewerActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // Creates session review subcomponents with new session review and external scanner modules.
  private final class SessionReviewActivitySubcomponentFactory implements BuilderModule_BindSessionReviewActivity.SessionReviewActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindSessionReviewActivity.SessionReviewActivitySubcomponent create(SessionReviewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SessionReviewActivitySubcomponentImpl(new SessionReviewActivityModule(), new ExternalScannerModule(), activity);
    }
  }

  // Session review graph: an external scanner chain beside an Mvi chain of view, model,
  // transformer and presenter.
  private final class SessionReviewActivitySubcomponentImpl implements BuilderModule_BindSessionReviewActivity.SessionReviewActivitySubcomponent {
    private Provider<SessionReviewActivity> activityProvider;

    private Provider<ExternalScannerModel> externalScannerModelProvider;

    private Provider<ExternalScannerContract.Model> provideDataModelProvider;

    private Provider<ExternalScannerTransformer> externalScannerTransformerProvider;

    private Provider<ExternalScannerContract.Transformer> provideTransformerProvider;

    /**
     * Named context but typed MviView, built from the activity.
     */
    private Provider<SessionReviewActivityContract.MviView> provideContextProvider;

    private Provider<SessionReviewActivityContract.MviModel> provideSessionReviewModelProvider;

    private Provider<SessionReviewModel> sessionReviewModelProvider;

    private Provider<SessionReviewActivityContract.MviTransformer> provideSessionReviewTransformerProvider;

    private Provider<SessionReviewActivityTransformer> sessionReviewActivityTransformerProvider;

    private Provider<SessionReviewActivityPresenter> sessionReviewActivityPresenterProvider;

    private Provider<SessionReviewActivityContract.MviPresenter> providePresenterProvider;

    private SessionReviewActivitySubcomponentImpl(SessionReviewActivityModule sessionReviewActivityModuleParam, ExternalScannerModule externalScannerModuleParam, SessionReviewActivity activityParam) {

      initialize(sessionReviewActivityModuleParam, externalScannerModuleParam, activityParam);

    }

    /**
     * Builds a new QueueCountModel straight from the root repository on each call, without going
     * through a module.
     */
    private QueueCountModel queueCountModel() {
      return new QueueCountModel(providePrisaVoRepoProvider.get());
    }

    private void initialize(final SessionReviewActivityModule sessionReviewActivityModuleParam, final ExternalScannerModule externalScannerModuleParam, final SessionReviewActivity activityParam) {
      // The scanner chain comes first, wired the same way as in the other scanner-based screens.
      this.externalScannerModelProvider = ExternalScannerModel_Factory.create(providePrisaVoRepoProvider);
      this.provideDataModelProvider = DoubleCheck.provider(ExternalScannerModule_ProvideDataModelFactory.create(externalScannerModuleParam, externalScannerModelProvider));
      this.externalScannerTransformerProvider = ExternalScannerTransformer_Factory.create(provideDataModelProvider);
      this.provideTransformerProvider = DoubleCheck.provider(ExternalScannerModule_ProvideTransformerFactory.create(externalScannerModuleParam, externalScannerTransformerProvider));
      // The activity is wrapped after the scanner chain, which does not need it.
      this.activityProvider = InstanceFactory.create(activityParam);
      // Memoized MviView shared by the transformer and the presenter.
      this.provideContextProvider = DoubleCheck.provider(SessionReviewActivityModule_ProvideContextFactory.create(sessionReviewActivityModuleParam, activityProvider));
      // Unscoped session review model over the root repository.
      this.sessionReviewModelProvider = SessionReviewModel_Factory.create(providePrisaVoRepoProvider);
      // Memoized model, which the transformer and the presenter both receive.
      this.provideSessionReviewModelProvider = DoubleCheck.provider(SessionReviewActivityModule_ProvideDataModelFactory.create(sessionReviewActivityModuleParam, sessionReviewModelProvider));
      // The transformer also takes the root repository directly, besides the model.
      this.sessionReviewActivityTransformerProvider = SessionReviewActivityTransformer_Factory.create(provideContextProvider, provideSessionReviewModelProvider, providePrisaVoRepoProvider);
      // Memoized transformer for the presenter.
      this.provideSessionReviewTransformerProvider = DoubleCheck.provider(SessionReviewActivityModule_ProvideTransformerFactory.create(sessionReviewActivityModuleParam, sessionReviewActivityTransformerProvider));
      // The presenter takes view, transformer and the same memoized model.
      this.sessionReviewActivityPresenterProvider = SessionReviewActivityPresenter_Factory.create(provideContextProvider, provideSessionReviewTransformerProvider, provideSessionReviewModelProvider);
      // One presenter per subcomponent.
      this.providePresenterProvider = DoubleCheck.provider(SessionReviewActivityModule_ProvidePresenterFactory.create(sessionReviewActivityModuleParam, sessionReviewActivityPresenterProvider));
    }

    @Override
    public void inject(SessionReviewActivity activity) {
      injectSessionReviewActivity(activity);
    }

    /**
     * Sets the scanner transformer, then a freshly built queue count model, then the presenter.
     */
    private SessionReviewActivity injectSessionReviewActivity(SessionReviewActivity instance) {
      ExternalScannerActivity_MembersInjector.injectTransformer(instance, provideTransformerProvider.get());
      SessionReviewActivity_MembersInjector.injectQueueCountModel(instance, queueCountModel());
      SessionReviewActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // One share subcomponent per activity, with a new module.
  private final class ShareActivitySubcomponentFactory implements BuilderModule_BindShareActivity.ShareActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindShareActivity.ShareActivitySubcomponent create(ShareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ShareActivitySubcomponentImpl(new ShareActivityModule(), activity);
    }
  }

  // Share graph: context, bundle data, the media manager and the repository feed the transformer,
  // and context, transformer and view feed the presenter.
  private final class ShareActivitySubcomponentImpl implements BuilderModule_BindShareActivity.ShareActivitySubcomponent {
    private Provider<ShareActivity> activityProvider;

    private Provider<ShareActivityContract.Context> provideContextProvider;

    /**
     * The imported BundleData belongs to the share package.
     */
    private Provider<BundleData> provideBundleDataProvider;

    private Provider<ShareActivityTransformer> shareActivityTransformerProvider;

    private Provider<ShareActivityContract.Transformer> provideTransformerProvider;

    private Provider<ShareActivityContract.View> provideViewProvider;

    private Provider<ShareActivityPresenter> shareActivityPresenterProvider;

    private Provider<ShareActivityContract.Presenter> providePresenterProvider;

    private ShareActivitySubcomponentImpl(ShareActivityModule shareActivityModuleParam, ShareActivity activityParam) {

      initialize(shareActivityModuleParam, activityParam);

    }

    private void initialize(final ShareActivityModule shareActivityModuleParam, final ShareActivity activityParam) {
      // Wrapped first; the context, bundle data and view factories read it.
      this.activityProvider = InstanceFactory.create(activityParam);
      // Memoized context used by the transformer and the presenter.
      this.provideContextProvider = DoubleCheck.provider(ShareActivityModule_ProvideContextFactory.create(shareActivityModuleParam, activityProvider));
      // Memoized bundle data from the activity.
      this.provideBundleDataProvider = DoubleCheck.provider(ShareActivityModule_ProvideBundleDataFactory.create(shareActivityModuleParam, activityProvider));
      // Raw transformer over context, bundle data, the root media manager and the repository.
      this.shareActivityTransformerProvider = ShareActivityTransformer_Factory.create(provideContextProvider, provideBundleDataProvider, provideMediaManagerProvider, providePrisaVoRepoProvider);
      // Memoized transformer.
      this.provideTransformerProvider = DoubleCheck.provider(ShareActivityModule_ProvideTransformerFactory.create(shareActivityModuleParam, shareActivityTransformerProvider));
      // Memoized view, reached only through the presenter.
      this.provideViewProvider = DoubleCheck.provider(ShareActivityModule_ProvideViewFactory.create(shareActivityModuleParam, activityProvider));
      // The presenter takes context, transformer and view.
      this.shareActivityPresenterProvider = ShareActivityPresenter_Factory.create(provideContextProvider, provideTransformerProvider, provideViewProvider);
      // One presenter per subcomponent.
      this.providePresenterProvider = DoubleCheck.provider(ShareActivityModule_ProvidePresenterFactory.create(shareActivityModuleParam, shareActivityPresenterProvider));
    }

    @Override
    public void inject(ShareActivity activity) {
      injectShareActivity(activity);
    }

    /**
     * Only the presenter is injected.
     */
    private ShareActivity injectShareActivity(ShareActivity instance) {
      ShareActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // One upload queue subcomponent per activity, with a new module.
  private final class UploadQueueActivitySubcomponentFactory implements BuilderModule_BindUploadQueueActivity.UploadQueueActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindUploadQueueActivity.UploadQueueActivitySubcomponent create(UploadQueueActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UploadQueueActivitySubcomponentImpl(new UploadQueueModule(), activity);
    }
  }

  // Upload queue graph: a model over the shared sync model, and a transformer over the repository
  // and the marked-to-remove repository.
  private final class UploadQueueActivitySubcomponentImpl implements BuilderModule_BindUploadQueueActivity.UploadQueueActivitySubcomponent {
    private Provider<UploadQueueActivity> activityProvider;

    private Provider<UploadQueueContract.MviView> provideViewProvider;

    private Provider<UploadQueueModel> uploadQueueModelProvider;

    private Provider<UploadQueueContract.MviModel> provideModelProvider;

    private Provider<UploadQueueTransformer> uploadQueueTransformerProvider;

    private Provider<UploadQueueContract.MviTransformer> provideTransformerProvider;

    private Provider<UploadQueuePresenter> uploadQueuePresenterProvider;

    private Provider<UploadQueueContract.MviPresenter> providePresenterProvider;

    private UploadQueueActivitySubcomponentImpl(UploadQueueModule uploadQueueModuleParam, UploadQueueActivity activityParam) {

      initialize(uploadQueueModuleParam, activityParam);

    }

    private void initialize(final UploadQueueModule uploadQueueModuleParam, final UploadQueueActivity activityParam) {
      // Wrapped first for the view factory.
      this.activityProvider = InstanceFactory.create(activityParam);
      // Memoized view shared by the transformer and the presenter.
      this.provideViewProvider = DoubleCheck.provider(UploadQueueModule_ProvideViewFactory.create(uploadQueueModuleParam, activityProvider));
      // Unscoped model over the root SyncModel.
      this.uploadQueueModelProvider = UploadQueueModel_Factory.create(provideUploadsModelProvider);
      // Memoized model, shared by the presenter and the activity field.
      this.provideModelProvider = DoubleCheck.provider(UploadQueueModule_ProvideModelFactory.create(uploadQueueModuleParam, uploadQueueModelProvider));
      // The transformer uses the view, the repository and the marked-to-remove repository.
      this.uploadQueueTransformerProvider = UploadQueueTransformer_Factory.create(provideViewProvider, providePrisaVoRepoProvider, providesUploadEntityMarkedToRemoveRepoProvider);
      // Memoized transformer.
      this.provideTransformerProvider = DoubleCheck.provider(UploadQueueModule_ProvideTransformerFactory.create(uploadQueueModuleParam, uploadQueueTransformerProvider));
      // The presenter takes view, model and transformer.
      this.uploadQueuePresenterProvider = UploadQueuePresenter_Factory.create(provideViewProvider, provideModelProvider, provideTransformerProvider);
      // One presenter per subcomponent.
      this.providePresenterProvider = DoubleCheck.provider(UploadQueueModule_ProvidePresenterFactory.create(uploadQueueModuleParam, uploadQueuePresenterProvider));
    }

    @Override
    public void inject(UploadQueueActivity activity) {
      injectUploadQueueActivity(activity);
    }

    /**
     * The activity's model field gets the same memoized model the presenter holds.
     */
    private UploadQueueActivity injectUploadQueueActivity(UploadQueueActivity instance) {
      UploadQueueActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      UploadQueueActivity_MembersInjector.injectModel(instance, provideModelProvider.get());
      return instance;
    }
  }

  // Needs no module: the prepare-upload subcomponent uses root singletons only.
  private final class PrepareUploadServiceSubcomponentFactory implements BuilderModule_BindPrepareUploadService.PrepareUploadServiceSubcomponent.Factory {
    @Override
    public BuilderModule_BindPrepareUploadService.PrepareUploadServiceSubcomponent create(PrepareUploadService service) {
      Preconditions.checkNotNull(service);
      return new PrepareUploadServiceSubcomponentImpl(service);
    }
  }

  // Keeps no state; injection reads two root singletons.
  private final class PrepareUploadServiceSubcomponentImpl
      implements BuilderModule_BindPrepareUploadService.PrepareUploadServiceSubcomponent {
    private PrepareUploadServiceSubcomponentImpl(
        PrepareUploadService prepareUploadServiceParam) {}

    @Override
    public void inject(PrepareUploadService service) {
      injectPrepareUploadService(service);
    }

    /**
     * Sets the shared repository and the shared SyncModel, the same instances the upload queue and
     * the sync adapter receive.
     */
    private PrepareUploadService injectPrepareUploadService(PrepareUploadService instance) {
      PrepareUploadService_MembersInjector.injectPrisaVoRoomRepo(instance, providePrisaVoRepoProvider.get());
      PrepareUploadService_MembersInjector.injectSyncModel(instance, provideUploadsModelProvider.get());
      return instance;
    }
  }

  // Creates sync service subcomponents with new media and survey interactor modules.
  private final class FzSyncServiceSubcomponentFactory
      implements BuilderModule_BindFzSyncService.FzSyncServiceSubcomponent.Factory {
    @Override
    public BuilderModule_BindFzSyncService.FzSyncServiceSubcomponent create(FzSyncService service) {
      Preconditions.checkNotNull(service);
      return new FzSyncServiceSubcomponentImpl(
          new MediaInteractorModule(), new SurveyInteractorModule(), service);
    }
  }

  // Builds the sync adapter from root singletons and two interactors, keeping no providers of its
  // own.
  private final class FzSyncServiceSubcomponentImpl
      implements BuilderModule_BindFzSyncService.FzSyncServiceSubcomponent {
    /**
     * The service handed to the adapter's constructor.
     */
    private final FzSyncService fzSyncService;

    private final MediaInteractorModule mediaInteractorModule;

    private final SurveyInteractorModule surveyInteractorModule;

    private FzSyncServiceSubcomponentImpl(
        MediaInteractorModule mediaInteractorModuleParam,
        SurveyInteractorModule surveyInteractorModuleParam,
        FzSyncService fzSyncServiceParam) {
      this.fzSyncService = fzSyncServiceParam;
      this.mediaInteractorModule = mediaInteractorModuleParam;
      this.surveyInteractorModule = surveyInteractorModuleParam;
    }

    /**
     * A new MediaInteractor on each call, built from the root RestInterface and PrisaVoRoom.
     */
    private MediaInteractor mediaInteractor() {
      return MediaInteractorModule_ProvideMediaInteractorFactory.provideMediaInteractor(
          mediaInteractorModule, provideRestInterfaceProvider.get(), provideRoomProvider.get());
    }

    /**
     * Builds a new SurveyInteractor over the root RestInterface on each call.
     */
    private SurveyInteractor surveyInteractor() {
      return SurveyInteractorModule_ProvideAnalyticsInteractorFactory.provideAnalyticsInteractor(
          surveyInteractorModule, provideRestInterfaceProvider.get());
    }

    /**
     * A new adapter per call, built from the service, the repository, preferences, fresh media and
     * survey interactors, the sync model and the marked-to-remove repository.
     */
    private FzSyncAdapter fzSyncAdapter() {
      return new FzSyncAdapter(
          fzSyncService,
          providePrisaVoRepoProvider.get(),
          providePrisaVoPreferencesProvider.get(),
          mediaInteractor(),
          surveyInteractor(),
          provideUploadsModelProvider.get(),
          providesUploadEntityMarkedToRemoveRepoProvider.get());
    }

    @Override
    public void inject(FzSyncService service) {
      injectFzSyncService(service);
    }

    /**
     * Each inject call gives the service a newly built adapter.
     */
    private FzSyncService injectFzSyncService(FzSyncService instance) {
      FzSyncService_MembersInjector.injectFzSyncAdapter(instance, fzSyncAdapter());
      return instance;
    }
  }

  // One DSLR service subcomponent per service, with a new module.
  private final class DslrServiceSubcomponentFactory
      implements BuilderModule_BindDslrService.DslrServiceSubcomponent.Factory {
    @Override
    public BuilderModule_BindDslrService.DslrServiceSubcomponent create(DslrService service) {
      Preconditions.checkNotNull(service);
      return new DslrServiceSubcomponentImpl(new DslrServiceModule(), service);
    }
  }

  // DSLR service graph: the transformer feeds the presenter, and the notification manager and
  // location request are injected as separate fields.
  private final class DslrServiceSubcomponentImpl
      implements BuilderModule_BindDslrService.DslrServiceSubcomponent {
    private Provider<DslrService> dslrServiceProvider;

    private Provider<DslrServiceTransformer> dslrServiceTransformerProvider;

    private Provider<DslrServiceContract.Context> provideContextProvider;

    private Provider<DslrServiceContract.Transformer> provideTransformerProvider;

    private Provider<DslrServicePresenter> dslrServicePresenterProvider;

    private Provider<DslrServiceContract.Presenter> providePresenterProvider;

    private Provider<NotificationManager> provideNotificationManagerProvider;

    private Provider<LocationRequest> provideLocationRequestProvider;

    private DslrServiceSubcomponentImpl(
        DslrServiceModule dslrServiceModuleParam, DslrService dslrServiceParam) {
      initialize(dslrServiceModuleParam, dslrServiceParam);
    }

    private void initialize(
        final DslrServiceModule dslrServiceModuleParam, final DslrService dslrServiceParam) {
      // Wrapped first; the context and transformer factories read it.
      this.dslrServiceProvider = InstanceFactory.create(dslrServiceParam);
      // Memoized context for the presenter.
      this.provideContextProvider =
          DoubleCheck.provider(
              DslrServiceModule_ProvideContextFactory.create(
                  dslrServiceModuleParam, dslrServiceProvider));
      // The transformer takes the service, the media manager, the repository and the disk space
      // checker.
      this.dslrServiceTransformerProvider =
          DslrServiceTransformer_Factory.create(
              dslrServiceProvider,
              provideMediaManagerProvider,
              providePrisaVoRepoProvider,
              providesDiskSpaceCheckerProvider);
      // Memoized transformer.
      this.provideTransformerProvider =
          DoubleCheck.provider(
              DslrServiceModule_ProvideTransformerFactory.create(
                  dslrServiceModuleParam, dslrServiceTransformerProvider));
      // The presenter takes context and transformer.
      this.dslrServicePresenterProvider =
          DslrServicePresenter_Factory.create(provideContextProvider, provideTransformerProvider);
      // One presenter per subcomponent.
      this.providePresenterProvider =
          DoubleCheck.provider(
              DslrServiceModule_ProvidePresenterFactory.create(
                  dslrServiceModuleParam, dslrServicePresenterProvider));
      // The NotificationManager is built from the application provider, not from the service
      // instance.
      this.provideNotificationManagerProvider =
          DoubleCheck.provider(
              DslrServiceModule_ProvideNotificationManagerFactory.create(
                  dslrServiceModuleParam, applicationProvider));
      // The location request depends only on the module.
      this.provideLocationRequestProvider =
          DoubleCheck.provider(
              DslrServiceModule_ProvideLocationRequestFactory.create(dslrServiceModuleParam));
    }

    @Override
    public void inject(DslrService service) {
      injectDslrService(service);
    }

    /**
     * Sets the presenter, NotificationManager, the root Gson and the LocationRequest. Getting the
     * presenter builds its chain lazily.
     */
    private DslrService injectDslrService(DslrService instance) {
      DslrService_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      DslrService_MembersInjector.injectNotificationManager(
          instance, provideNotificationManagerProvider.get());
      DslrService_MembersInjector.injectGson(instance, provideGsonProvider.get());
      DslrService_MembersInjector.injectLocationRequest(
          instance, provideLocationRequestProvider.get());
      return instance;
    }
  }

  // Creates campaigns service subcomponents with new service and CampaignInteractor modules.
  private final class CampaignsServiceSubcomponentFactory
      implements BuilderModule_BindCampaignsService.CampaignsServiceSubcomponent.Factory {
    @Override
    public BuilderModule_BindCampaignsService.CampaignsServiceSubcomponent create(
        CampaignsService service) {
      Preconditions.checkNotNull(service);
      return new CampaignsServiceSubcomponentImpl(
          new CampaignsServiceModule(), new CampaignInteractorModule(), service);
    }
  }

  // Campaigns service graph: the interactor, preferences and the repository feed the transformer,
  // and the module builds the presenter from context and transformer.
  private final class CampaignsServiceSubcomponentImpl
      implements BuilderModule_BindCampaignsService.CampaignsServiceSubcomponent {
    private Provider<CampaignsService> campaignsServiceProvider;

    private Provider<CampaignsServiceTransformer> campaignsServiceTransformerProvider;

    private Provider<CampaignsServiceContract.Context> provideContextProvider;

    private Provider<CampaignsInteractor> provideCampaignsInteractorProvider;

    private Provider<CampaignsServiceContract.Transformer> provideTransformerProvider;

    private Provider<CampaignsServiceContract.Presenter> providePresenterProvider;

    private CampaignsServiceSubcomponentImpl(
        CampaignsServiceModule campaignsServiceModuleParam,
        CampaignInteractorModule campaignInteractorModuleParam,
        CampaignsService campaignsServiceParam) {
      initialize(campaignsServiceModuleParam, campaignInteractorModuleParam, campaignsServiceParam);
    }

    private void initialize(
        final CampaignsServiceModule campaignsServiceModuleParam,
        final CampaignInteractorModule campaignInteractorModuleParam,
        final CampaignsService campaignsServiceParam) {
      // Wrapped first for the context factory.
      this.campaignsServiceProvider = InstanceFactory.create(campaignsServiceParam);
      // Memoized context for the presenter.
      this.provideContextProvider =
          DoubleCheck.provider(
              CampaignsServiceModule_ProvideContextFactory.create(
                  campaignsServiceModuleParam, campaignsServiceProvider));
      // Unscoped interactor over the root RestInterface.
      this.provideCampaignsInteractorProvider =
          CampaignInteractorModule_ProvideCampaignsInteractorFactory.create(
              campaignInteractorModuleParam, provideRestInterfaceProvider);
      // The transformer takes the interactor, preferences and the repository.
      this.campaignsServiceTransformerProvider =
          CampaignsServiceTransformer_Factory.create(
              provideCampaignsInteractorProvider,
              provideSharedPreferencesRepositoryProvider,
              providePrisaVoRepoProvider);
      // Memoized transformer.
      this.provideTransformerProvider =
          DoubleCheck.provider(
              CampaignsServiceModule_ProvideTransformerFactory.create(
                  campaignsServiceModuleParam, campaignsServiceTransformerProvider));
      // The module's presenter method receives context and transformer directly, with no separate
      // presenter factory.
      this.providePresenterProvider =
          DoubleCheck.provider(
              CampaignsServiceModule_ProvidePresenterFactory.create(
                  campaignsServiceModuleParam, provideContextProvider, provideTransformerProvider));
    }

    @Override
    public void inject(CampaignsService service) {
      injectCampaignsService(service);
    }

    /**
     * Only the presenter is injected.
     */
    private CampaignsService injectCampaignsService(CampaignsService instance) {
      CampaignsService_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // One analytics service subcomponent per service, with a new module.
  private final class AnalyticsServiceSubcomponentFactory
      implements BuilderModule_BindAnalyticsService.AnalyticsServiceSubcomponent.Factory {
    @Override
    public BuilderModule_BindAnalyticsService.AnalyticsServiceSubcomponent create(
        AnalyticsService service) {
      Preconditions.checkNotNull(service);
      return new AnalyticsServiceSubcomponentImpl(new AnalyticsInteractorModule(), service);
    }
  }

  // Keeps only its module; the interactor is rebuilt on each request.
  private final class AnalyticsServiceSubcomponentImpl
      implements BuilderModule_BindAnalyticsService.AnalyticsServiceSubcomponent {
    private final AnalyticsInteractorModule analyticsInteractorModule;

    private AnalyticsServiceSubcomponentImpl(
        AnalyticsInteractorModule analyticsInteractorModuleParam,
        AnalyticsService analyticsServiceParam) {
      this.analyticsInteractorModule = analyticsInteractorModuleParam;
    }

    /**
     * New AnalyticsInteractor over the root RestInterface on each call.
     */
    private AnalyticsInteractor analyticsInteractor() {
      return AnalyticsInteractorModule_ProvideAnalyticsInteractorFactory.provideAnalyticsInteractor(
          analyticsInteractorModule, provideRestInterfaceProvider.get());
    }

    @Override
    public void inject(AnalyticsService service) {
      injectAnalyticsService(service);
    }

    /**
     * Sets a fresh interactor and the shared repository.
     */
    private AnalyticsService injectAnalyticsService(AnalyticsService instance) {
      AnalyticsService_MembersInjector.injectInteractor(instance, analyticsInteractor());
      AnalyticsService_MembersInjector.injectRepo(instance, providePrisaVoRepoProvider.get());
      return instance;
    }
  }

  // Creates print service subcomponents with new print service and print modules.
  private final class PrintServiceSubcomponentFactory
      implements BuilderModule_BindPrintService.PrintServiceSubcomponent.Factory {
    @Override
    public BuilderModule_BindPrintService.PrintServiceSubcomponent create(PrintService service) {
      Preconditions.checkNotNull(service);
      return new PrintServiceSubcomponentImpl(new PrintServiceModule(), new PrintModule(), service);
    }
  }

  // Print service graph: a model, a print interactor over file transfer, and a WifiManager feed
  // the transformer, and the service and transformer feed the presenter.
  private final class PrintServiceSubcomponentImpl
      implements BuilderModule_BindPrintService.PrintServiceSubcomponent {
    private Provider<PrintService> printServiceProvider;

    private Provider<PrintServiceContract.Context> provideContextProvider;

    private Provider<PrintServiceContract.DataModel> provideModelProvider;

    private Provider<PrintServiceModel> printServiceModelProvider;

    private Provider<FileTransfer> provideFileTransferProvider;

    private Provider<PrintInteractor> providePrintInteractorProvider;

    private Provider<WifiManager> provideWifiManagerProvider;

    private Provider<PrintServiceContract.Transformer> provideTransformerProvider;

    private Provider<PrintServicePresenter> printServicePresenterProvider;

    private Provider<PrintServiceContract.Presenter> providePresenterProvider;

    private Provider<PrintServiceTransformer> printServiceTransformerProvider;

    private PrintServiceSubcomponentImpl(
        PrintServiceModule printServiceModuleParam,
        PrintModule printModuleParam,
        PrintService printServiceParam) {
      initialize(printServiceModuleParam, printModuleParam, printServiceParam);
    }

    private void initialize(
        final PrintServiceModule printServiceModuleParam,
        final PrintModule printModuleParam,
        final PrintService printServiceParam) {
      // Wrapped first; the context factory and the presenter factory read it.
      this.printServiceProvider = InstanceFactory.create(printServiceParam);
      // Memoized context used by the model and the transformer.
      this.provideContextProvider =
          DoubleCheck.provider(
              PrintServiceModule_ProvideContextFactory.create(
                  printServiceModuleParam, printServiceProvider));
      // Unscoped model over context and the repository.
      this.printServiceModelProvider =
          PrintServiceModel_Factory.create(provideContextProvider, providePrisaVoRepoProvider);
      // Memoized model for the transformer.
      this.provideModelProvider =
          DoubleCheck.provider(
              PrintServiceModule_ProvideModelFactory.create(
                  printServiceModuleParam, printServiceModelProvider));
      // File transfer and print interactor are unscoped. Because the transformer is memoized, they
      // are in practice read only while that single transformer is built.
      this.provideFileTransferProvider =
          PrintModule_ProvideFileTransferFactory.create(printModuleParam, applicationProvider);
      this.providePrintInteractorProvider =
          PrintModule_ProvidePrintInteractorFactory.create(
              printModuleParam, provideFileTransferProvider);
      // The WifiManager comes from the application provider and is memoized.
      this.provideWifiManagerProvider =
          DoubleCheck.provider(
              PrintServiceModule_ProvideWifiManagerFactory.create(
                  printServiceModuleParam, applicationProvider));
      // Transformer with six inputs: model, context, the media manager, the print interactor,
      // WifiManager and the repository.
      this.printServiceTransformerProvider =
          PrintServiceTransformer_Factory.create(
              provideModelProvider,
              provideContextProvider,
              provideMediaManagerProvider,
              providePrintInteractorProvider,
              provideWifiManagerProvider,
              providePrisaVoRepoProvider);
      // Memoized transformer.
      this.provideTransformerProvider =
          DoubleCheck.provider(
              PrintServiceModule_ProvideTransformerFactory.create(
                  printServiceModuleParam, printServiceTransformerProvider));
      // The presenter takes the service instance itself, not the context, plus the transformer.
      this.printServicePresenterProvider =
          PrintServicePresenter_Factory.create(printServiceProvider, provideTransformerProvider);
      // One presenter per subcomponent.
      this.providePresenterProvider =
          DoubleCheck.provider(
              PrintServiceModule_ProvidePresenterFactory.create(
                  printServiceModuleParam, printServicePresenterProvider));
    }

    @Override
    public void inject(PrintService service) {
      injectPrintService(service);
    }

    /**
     * Only the presenter is injected.
     */
    private PrintService injectPrintService(PrintService instance) {
      PrintService_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // Creates campaign media download subcomponents with a new foreground animation module.
  private final class CampaignMediaDownloadServiceSubcomponentFactory
      implements BuilderModule_BindCampaignMediaDownloadService
          .CampaignMediaDownloadServiceSubcomponent.Factory {
    @Override
    public BuilderModule_BindCampaignMediaDownloadService.CampaignMediaDownloadServiceSubcomponent
        create(CampaignMediaDownloadService service) {
      Preconditions.checkNotNull(service);
      return new CampaignMediaDownloadServiceSubcomponentImpl(
          new ForegroundAnimationInteractorModule(), service);
    }
  }

  // Keeps only its module; the interactor is built on each request.
  private final class CampaignMediaDownloadServiceSubcomponentImpl implements BuilderModule_BindCampaignMediaDownloadService.CampaignMediaDownloadServiceSubcomponent {
    private final ForegroundAnimationInteractorModule foregroundAnimationInteractorModule;

    /**
     * The service argument is not kept; injection needs only the module and root singletons.
     */
    private CampaignMediaDownloadServiceSubcomponentImpl(ForegroundAnimationInteractorModule foregroundAnimationInteractorModuleParam,
        CampaignMediaDownloadService campaignMediaDownloadServiceParam) {
      this.foregroundAnimationInteractorModule = foregroundAnimationInteractorModuleParam;
    }

    /**
     * A new interactor per call over the root repository and media manager.
     */
    private ForegroundAnimationInteractor foregroundAnimationInteractor() {
      return ForegroundAnimationInteractorModule_ForegroundAnimationInteractorFactory.foregroundAnimationInteractor(foregroundAnimationInteractorModule, providePrisaVoRepoProvider.get(), provideMediaManagerProvider.get());
    }

    @Override
    public void inject(CampaignMediaDownloadService campaignMediaDownloadService) {
      injectCampaignMediaDownloadService(campaignMediaDownloadService);
    }

    /**
     * Sets a fresh foreground animation interactor and the shared repository.
     */
    private CampaignMediaDownloadService injectCampaignMediaDownloadService(
        CampaignMediaDownloadService instance) {
      CampaignMediaDownloadService_MembersInjector.injectForegroundAnimationInteractor(
          instance, foregroundAnimationInteractor());
      CampaignMediaDownloadService_MembersInjector.injectPrisaVoRoomRepo(
          instance, providePrisaVoRepoProvider.get());
      return instance;
    }
  }
}
