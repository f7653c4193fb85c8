package com.prisavo.mobile.base;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.contactEmail.mvp.ContactEmailActivity;
import com.prisavo.mobile.activity.credentials.error.mvi.LoginErrorActivity;
import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivity;
import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivity;
import com.prisavo.mobile.activity.deviceNickname.mvp.DeviceNicknameActivity;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportActivity;
import com.prisavo.mobile.activity.gifViewer.mvp.ZipViewerActivity;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityModule;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityModule_ProvideBundleDataFactory;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityModule_ProvideModelFactory;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivityPresenter_Factory;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivityTransformer_Factory;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity_MembersInjector;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestModel_Factory;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyActivity;
import com.prisavo.mobile.activity.guest.activity.web.view.GuestWebContextActivity;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentProvider_ProvideGuestEmailFragment;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragment;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentProvider_BindGuestFacebookFragment;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookFragment;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentProvider_BindGuestMobileFragment;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragment;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrCodeFragmentProvider_BindGuestQrCodeFragment;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.QuestQrCodeFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragment;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragmentPresenter;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragmentTransformer;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeModel;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentProvider_BindGuestSurveyFragment;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyFragment;
import com.prisavo.mobile.activity.landing.mvp.LandingActivity;
import com.prisavo.mobile.activity.legal.mvp.LegalActivity;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivity;
import com.prisavo.mobile.activity.permissions.mvp.PermissionsActivity;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivity;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivity;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsActivity;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivity;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivity;
import com.prisavo.mobile.activity.share.mvi.ShareActivity;
import com.prisavo.mobile.activity.splash.mvp.SplashActivity;
import com.prisavo.mobile.activity.upload.mvi.UploadQueueActivity;
import com.prisavo.mobile.activity.web.mvp.WebContextActivity;
import com.prisavo.mobile.base.externalScanner.ExternalScannerActivity_MembersInjector;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModel_Factory;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModule;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModule_ProvideDataModelFactory;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModule_ProvideTransformerFactory;
import com.prisavo.mobile.base.externalScanner.ExternalScannerTransformer_Factory;
import com.prisavo.mobile.manager.camera.models.QrScannerManager;
import com.prisavo.mobile.service.analytics.AnalyticsService;
import com.prisavo.mobile.service.campaign.CampaignMediaDownloadService;
import com.prisavo.mobile.service.campaign.mvi.CampaignsService;
import com.prisavo.mobile.service.dslr.mvi.DslrService;
import com.prisavo.mobile.service.print.mvi.PrintService;
import com.prisavo.mobile.service.sync.FzSyncService;
import com.prisavo.mobile.service.sync.PrepareUploadService;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<BuilderModule_BindAnalyticsService.AnalyticsServiceSubcomponent.Factory> analyticsServiceSubcomponentFactoryProvider;

  private Provider<BuilderModule_BindCampaignMediaDownloadService.CampaignMediaDownloadServiceSubcomponent.Factory> campaignMediaDownloadServiceSubcomponentFactoryProvider;

  private Provider<BuilderModule_BindCampaignsActivity.CampaignsActivitySubcomponent.Factory> campaignsActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindCampaignsService.CampaignsServiceSubcomponent.Factory> campaignsServiceSubcomponentFactoryProvider;

  private Provider<BuilderModule_BindContactEmailActivity.ContactEmailActivitySubcomponent.Factory> contactEmailActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindDeviceNicknameActivity.DeviceNicknameActivitySubcomponent.Factory> deviceNicknameActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindDslrMediaReviewActivity.DslrMediaReviewActivitySubcomponent.Factory> dslrMediaReviewActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindDslrService.DslrServiceSubcomponent.Factory> dslrServiceSubcomponentFactoryProvider;

  private Provider<BuilderModule_BindPrisaVoCaptureActivity.PrisaVoCaptureActivitySubcomponent.Factory> prisaVoCaptureActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindFzSyncService.FzSyncServiceSubcomponent.Factory> fzSyncServiceSubcomponentFactoryProvider;

  private Provider<BuilderModule_BindGalleryImportActivity.GalleryImportActivitySubcomponent.Factory> galleryImportActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindSettingsGreenscreenOptionsActivity.GreenscreenOptionsActivitySubcomponent.Factory> greenscreenOptionsActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindGuestActivity.GuestActivitySubcomponent.Factory> guestActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindGuestWebViewActivity.GuestWebContextActivitySubcomponent.Factory> guestWebContextActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindLandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindLegalActivity.LegalActivitySubcomponent.Factory> legalActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindLoginErrorActivity.LoginErrorActivitySubcomponent.Factory> loginErrorActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindMediaReviewActivity.MediaReviewActivitySubcomponent.Factory> mediaReviewActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindOfflineSurveyActivity.OfflineSurveyActivitySubcomponent.Factory> offlineSurveyActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindPermissionsActivity.PermissionsActivitySubcomponent.Factory> permissionsActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindSettingsPhotoReviewActivity.PhotoReviewOptionsActivitySubcomponent.Factory> photoReviewOptionsActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindPrepareUploadService.PrepareUploadServiceSubcomponent.Factory> prepareUploadServiceSubcomponentFactoryProvider;

  private Provider<BuilderModule_BindSettingsPrintOptionsActivity.PrintOptionsActivitySubcomponent.Factory> printOptionsActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindPrintService.PrintServiceSubcomponent.Factory> printServiceSubcomponentFactoryProvider;

  private Provider<BuilderModule_BindScanQRActivity.ScanQRActivitySubcomponent.Factory> scanQRActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindSessionReviewActivity.SessionReviewActivitySubcomponent.Factory> sessionReviewActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindShareActivity.ShareActivitySubcomponent.Factory> shareActivitySubcomponentFactoryProvider;

  // Scoped to one GuestActivity: a new instance is created per injection request, so the
  // DoubleCheck providers it owns live exactly as long as that subcomponent.
  private final class GuestActivitySubcomponentImpl implements BuilderModule_BindGuestActivity.GuestActivitySubcomponent {
    private Provider<GuestActivity> arg0Provider;

    /**
     * The map is rebuilt on every call, and it is called once per injection of a GuestActivity, so
     * it reads the provider fields from the enclosing component and the fragment fields set in
     * initialize. Those fields must be assigned before inject runs, or a null value lands in the
     * map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Maps each injectable Android class to the factory of its own subcomponent, 38 entries in
      // all: 26 activities, 7 services and 5 guest fragments. The number passed to newMapBuilder
      // is only a capacity hint and should track the entry count when bindings are added or
      // removed.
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
     * The second argument is the string-keyed map, which is empty here, so lookups rely only on
     * the concrete class of the object being injected. A class missing from the class-keyed map
     * gets no injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The order of steps matters: arg0Provider must wrap the activity before the context and
     * bundle-data providers read it, and the context, model and bundle-data providers must exist
     * before the transformer, which must exist before the presenter. Reordering these lines would
     * pass null providers into the factories.
     */
    private void initialize(final GuestActivityModule guestActivityModuleParam,
        final ExternalScannerModule externalScannerModuleParam, final GuestActivity guestActivityParam) {
      // Both module-scoped providers are wrapped in DoubleCheck, so each GuestActivity
      // subcomponent builds a single ExternalScannerModel and transformer and shares them; the
      // nested assignments also keep the raw factories in fields for later reuse.
      this.provideTransformerProvider = DoubleCheck.provider(ExternalScannerModule_ProvideTransformerFactory.create(externalScannerModuleParam, externalScannerTransformerProvider = ExternalScannerTransformer_Factory.create(provideDataModelProvider = DoubleCheck.provider(ExternalScannerModule_ProvideDataModelFactory.create(externalScannerModuleParam, externalScannerModelProvider = ExternalScannerModel_Factory.create(providePrisaVoRepoProvider))))));
      // Each fragment factory provider is an anonymous class that returns a fresh factory instance
      // on every get(), with no caching. This is harmless because the factories hold no state of
      // their own and reach shared state through the enclosing instance.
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
      // InstanceFactory holds the exact GuestActivity passed into this subcomponent, so the
      // context and bundle data come from that instance. The DoubleCheck wrappers make each of
      // them resolve once per subcomponent.
      this.provideContextProvider = DoubleCheck.provider(GuestActivityModule_ProvideContextFactory.create(guestActivityModuleParam, arg0Provider = InstanceFactory.create(guestActivityParam)));
      this.provideModelProvider = DoubleCheck.provider(GuestActivityModule_ProvideModelFactory.create(guestActivityModuleParam, guestModelProvider = GuestModel_Factory.create(providePrisaVoRepoProvider)));
      // Bundle data is read through the same arg0Provider as the context, so both describe the
      // activity currently being injected.
      this.provideBundleDataProvider = DoubleCheck.provider(GuestActivityModule_ProvideBundleDataFactory.create(guestActivityModuleParam, arg0Provider));
      // Named provideTransformerProvider2 to keep it apart from the external scanner transformer
      // set at the top of initialize; the two providers produce different transformer types.
      this.provideTransformerProvider2 = DoubleCheck.provider(GuestActivityModule_ProvideTransformerFactory.create(guestActivityModuleParam, guestActivityTransformerProvider = GuestActivityTransformer_Factory.create(provideContextProvider, provideModelProvider, provideBundleDataProvider)));
      // The presenter gets provideTransformerProvider2, the guest transformer. It does not get the
      // external scanner transformer, which goes only to the ExternalScannerActivity field.
      this.providePresenterProvider = DoubleCheck.provider(GuestActivityModule_ProvidePresenterFactory.create(guestActivityModuleParam, guestActivityPresenterProvider = GuestActivityPresenter_Factory.create(provideContextProvider, provideModelProvider, provideTransformerProvider2)));
    }

    @Override
    public void inject(GuestActivity guestActivity) {
      injectGuestActivity(guestActivity);
    }

    /**
     * Fields are injected in this order: the transformer inherited through ExternalScannerActivity
     * first, then the fragment injector, then the presenter. Each get() on a DoubleCheck provider
     * returns the same instance for this subcomponent, so injecting twice would reuse the same
     * presenter and transformer.
     */
    private GuestActivity injectGuestActivity(GuestActivity instance) {
      ExternalScannerActivity_MembersInjector.injectTransformer(instance, provideTransformerProvider.get());
      // A new DispatchingAndroidInjector is built on every injection, with the map snapshot taken
      // at that moment. Fragments hosted by this activity are injected through it, which gives
      // them access to the activity-scoped providers of this subcomponent.
      GuestActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GuestActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    /**
     * The fragment subcomponent is an inner class of the activity subcomponent, so its bindings
     * can draw on the activity-scoped providers. These include providePrisaVoRepoProvider and the
     * context.
     */
    private final class GuestQrCodeFragmentSubcomponentImpl implements GuestQrCodeFragmentProvider_BindGuestQrCodeFragment.GuestQrCodeFragmentSubcomponent {
      private Provider<GuestQrCodeFragment> arg0Provider;

      private Provider<GuestQrCodeFragmentPresenter> guestQrCodeFragmentPresenterProvider;

      private Provider<GuestQrCodeFragmentTransformer> guestQrCodeFragmentTransformerProvider;

      private Provider<GuestQrCodeModel> guestQrCodeModelProvider;

      private Provider<BarcodeDetector> provideBarcodeDetectorProvider;

      /**
       * The contract types are named with the "Quest" prefix, while the fragment classes use
       * "Guest". Both names have to be kept as they stand to match the declared types.
       */
      private Provider<QuestQrCodeFragmentContract.MviModel> provideModelProvider;

      private Provider<QuestQrCodeFragmentContract.MviPresenter> providePresenterProvider;

      private Provider<QrScannerManager> provideQrScannerManagerProvider;

      private Provider<QuestQrCodeFragmentContract.MviTransformer> provideTransformerProvider;

      private Provider<QuestQrCodeFragmentContract.MviView> provideViewProvider;
    }
  }
}
