package com.prisavo.mobile.base;
import android.content.res.Resources;
import com.prisavo.mobile.api.RemoveBgRestInterface;
import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.foregroundAnimation.ForegroundAnimationInteractor;
import com.prisavo.mobile.api.module.ForegroundAnimationInteractorModule;
import com.prisavo.mobile.api.module.ForegroundAnimationInteractorModule_ForegroundAnimationInteractorFactory;
import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.app.PrisaVoApplication_MembersInjector;
import com.prisavo.mobile.base.repository.PrisaVoPreferences;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.service.campaign.CampaignMediaDownloadService;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

// <editor-fold desc="DaggerAppComponent"> 
public final class DaggerAppComponent implements AppComponent {

    private Provider<Gson> provideGsonProvider;

    private Provider<PrisaVoApplication> applicationProvider;

    private Provider<BuilderModule_BindLandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

    private Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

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

    private Provider<BuilderModule_BindSettingsPhotoReviewActivity.PhotoReviewOptionsActivitySubcomponent.Factory> photoReviewOptionsActivitySubcomponentFactoryProvider;

    private Provider<BuilderModule_BindSettingsGreenscreenOptionsActivity.GreenscreenOptionsActivitySubcomponent.Factory> greenscreenOptionsActivitySubcomponentFactoryProvider;

    private Provider<BuilderModule_BindSettingsPrintOptionsActivity.PrintOptionsActivitySubcomponent.Factory> printOptionsActivitySubcomponentFactoryProvider;

    private Provider<BuilderModule_BindLegalActivity.LegalActivitySubcomponent.Factory> legalActivitySubcomponentFactoryProvider;

    private Provider<Interceptor> provideInterceptorProvider;

    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<RestInterface> provideRestInterfaceProvider;

    private Provider<BuilderModule_BindPrepareUploadService.PrepareUploadServiceSubcomponent.Factory> prepareUploadServiceSubcomponentFactoryProvider;

    private Provider<BuilderModule_BindFzSyncService.FzSyncServiceSubcomponent.Factory> fzSyncServiceSubcomponentFactoryProvider;

    private Provider<BuilderModule_BindDslrService.DslrServiceSubcomponent.Factory> dslrServiceSubcomponentFactoryProvider;

    private Provider<BuilderModule_BindCampaignsService.CampaignsServiceSubcomponent.Factory> campaignsServiceSubcomponentFactoryProvider;

    private Provider<BuilderModule_BindAnalyticsService.AnalyticsServiceSubcomponent.Factory> analyticsServiceSubcomponentFactoryProvider;

    private Provider<BuilderModule_BindPrintService.PrintServiceSubcomponent.Factory> printServiceSubcomponentFactoryProvider;

    private Provider<BuilderModule_BindCampaignMediaDownloadService.CampaignMediaDownloadServiceSubcomponent.Factory> campaignMediaDownloadServiceSubcomponentFactoryProvider;

    private Provider<PrisaVoRoomRepo> providePrisaVoRepoProvider;

    private Provider<MediaManager> provideMediaManagerProvider;

    private Provider<RemoveBgRestInterface> provideRemoveBgRestInterfaceProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<PrisaVoPreferences> providePrisaVoPreferencesProvider;

    // Builds the subcomponent factory providers and the app-wide singleton providers.
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final ServiceModule serviceModuleParam,
            final PrisaVoApplication applicationParam) {
        // Each activity and service subcomponent factory provider returns a new factory on every
        // get() call, and none of them is cached. The factories are inner classes, so they can
        // reach this component's singleton providers. These assignments come before the singleton
        // wiring, but their order does not matter because none of them reads another provider when
        // it is assigned.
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
        this.loginActivitySubcomponentFactoryProvider = new Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
            @Override
            public BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
                return new LoginActivitySubcomponentFactory();
            }
        };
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
        // The service subcomponent factories below follow the same pattern as the activity ones:
        // each get() returns a fresh factory.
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
        // The application instance is passed in by the caller and wrapped as a fixed value. Every
        // get() returns that same object, and it is the root that most of the providers below
        // depend on.
        this.applicationProvider = InstanceFactory.create(applicationParam);
        this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
        // Every singleton below is wrapped in DoubleCheck, so each module factory runs at most
        // once per component and later get() calls return the same instance. The order of these
        // assignments matters: each provider must already be assigned before it is passed into a
        // later factory, otherwise the later factory would capture a null provider. For example,
        // the Gson provider is built here before the preferences repository, Retrofit and Room
        // providers that take it as an argument.
        this.provideSharedPreferencesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesRepositoryFactory.create(appModuleParam, applicationProvider, provideGsonProvider));
        this.provideUserAgentCreatorProvider = DoubleCheck.provider(ServiceModule_ProvideUserAgentCreatorFactory.create(serviceModuleParam, applicationProvider));
        // The interceptor depends on both the shared preferences repository and the user agent
        // creator, so both of those providers have to be assigned first. Because the interceptor
        // is a DoubleCheck singleton, it is created once and shared by every client built from it.
        this.provideInterceptorProvider = DoubleCheck.provider(ServiceModule_ProvideInterceptorFactory.create(serviceModuleParam, provideSharedPreferencesRepositoryProvider, provideUserAgentCreatorProvider));
        // The HTTP client takes only the interceptor provider. Moving this line above the
        // interceptor assignment would pass a null provider into the factory.
        this.provideHttpClientProvider = DoubleCheck.provider(ServiceModule_ProvideHttpClientFactory.create(serviceModuleParam, provideInterceptorProvider));
        // Retrofit is built from the application, the shared Gson instance and the shared HTTP
        // client. This means every REST interface created from it uses the same JSON settings and
        // the same interceptor chain.
        this.provideRetrofitProvider = DoubleCheck.provider(ServiceModule_ProvideRetrofitFactory.create(serviceModuleParam, applicationProvider, provideGsonProvider, provideHttpClientProvider));
        // The REST interface depends only on the Retrofit provider and is cached once per
        // component.
        this.provideRestInterfaceProvider = DoubleCheck.provider(ServiceModule_ProvideRestInterfaceFactory.create(serviceModuleParam, provideRetrofitProvider));
        // Room is given the shared Gson instance as well as the application. The repository on the
        // next line wraps this one database instance.
        this.provideRoomProvider = DoubleCheck.provider(AppModule_ProvideRoomFactory.create(appModuleParam, applicationProvider, provideGsonProvider));
        // Since both this provider and the Room provider are DoubleCheck singletons, every
        // consumer of the repository shares one database instance.
        this.providePrisaVoRepoProvider = DoubleCheck.provider(AppModule_ProvidePrisaVoRepoFactory.create(appModuleParam, provideRoomProvider));
        this.provideMediaManagerProvider = DoubleCheck.provider(AppModule_ProvideMediaManagerFactory.create(appModuleParam, applicationProvider));
        this.providesDiskSpaceCheckerProvider = DoubleCheck.provider(AppModule_ProvidesDiskSpaceCheckerFactory.create(appModuleParam));
        // This interface is built from the application alone, not from the shared Retrofit or HTTP
        // client providers above, so it does not take part in their interceptor chain.
        this.provideRemoveBgRestInterfaceProvider = DoubleCheck.provider(ServiceModule_ProvideRemoveBgRestInterfaceFactory.create(serviceModuleParam, applicationProvider));
        this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModuleParam, applicationProvider));
        // The uploads model depends on the repository provider, so it must be assigned after the
        // repository.
        this.provideUploadsModelProvider = DoubleCheck.provider(AppModule_ProvideUploadsModelFactory.create(appModuleParam, providePrisaVoRepoProvider));
        this.providesUploadEntityMarkedToRemoveRepoProvider = DoubleCheck.provider(AppModule_ProvidesUploadEntityMarkedToRemoveRepoFactory.create(appModuleParam, applicationProvider));
        this.providePrisaVoPreferencesProvider = DoubleCheck.provider(AppModule_ProvidePrisaVoPreferencesFactory.create(appModuleParam, applicationProvider));
    }

    /**
     * This is the entry point for field injection into the application. Only the dispatching
     * Android injector is set on it.
     */
    @Override
    public void inject(PrisaVoApplication app) {
        injectPrisaVoApplication(app);
    }

    /**
     * This returns the same instance it was given, so the caller can chain calls after injection.
     */
    private PrisaVoApplication injectPrisaVoApplication(PrisaVoApplication instance) {
        // The dispatching injector is built at the moment of injection. The activities and
        // services it serves then reach their subcomponent factories through the providers
        // assigned in initialize.
        PrisaVoApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
    }

    // <editor-fold desc="CampaignMediaDownloadServiceSubcomponentImpl"> 
    private final class CampaignMediaDownloadServiceSubcomponentImpl implements BuilderModule_BindCampaignMediaDownloadService.CampaignMediaDownloadServiceSubcomponent {
        private final ForegroundAnimationInteractorModule foregroundAnimationInteractorModule;

        /**
         * The service instance passed in is not kept. Only the module is stored, because the
         * interactor is built from it later.
         */
        private CampaignMediaDownloadServiceSubcomponentImpl(ForegroundAnimationInteractorModule foregroundAnimationInteractorModuleParam,
                CampaignMediaDownloadService campaignMediaDownloadServiceParam) {
            this.foregroundAnimationInteractorModule = foregroundAnimationInteractorModuleParam;
        }

        /**
         * Each call builds a new interactor through the module, but the repository and media
         * manager passed to it are the component-wide singletons. Two interactors therefore share
         * the same database and media state.
         */
        private ForegroundAnimationInteractor foregroundAnimationInteractor() {
            return ForegroundAnimationInteractorModule_ForegroundAnimationInteractorFactory.foregroundAnimationInteractor(foregroundAnimationInteractorModule, providePrisaVoRepoProvider.get(), provideMediaManagerProvider.get());
        }

        @Override
        public void inject(CampaignMediaDownloadService campaignMediaDownloadService) {
            injectCampaignMediaDownloadService(campaignMediaDownloadService);
        }
    }
    // </editor-fold> 
}
// </editor-fold>
