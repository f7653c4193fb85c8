package com.prisavo.mobile.base;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityContract;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityModule;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.contactEmail.mvp.ContactEmailActivity;
import com.prisavo.mobile.activity.contactEmail.mvp.ContactEmailActivity_MembersInjector;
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
import com.prisavo.mobile.activity.landing.LandingActivityContract;
import com.prisavo.mobile.activity.landing.LandingActivityModule;
import com.prisavo.mobile.activity.landing.LandingActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.landing.LandingActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.landing.LandingActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.landing.LandingActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.landing.mvp.LandingActivity;
import com.prisavo.mobile.activity.landing.mvp.LandingActivity_MembersInjector;
import com.prisavo.mobile.activity.splash.SplashActivityContract;
import com.prisavo.mobile.activity.splash.SplashActivityModule;
import com.prisavo.mobile.activity.splash.SplashActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.splash.SplashActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.splash.SplashActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.splash.mvp.SplashActivity;
import com.prisavo.mobile.activity.splash.mvp.SplashActivity_MembersInjector;
import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.api.interactor.convert.ConvertInteractor;
import com.prisavo.mobile.api.interactor.enroll.EnrollInteractor;
import com.prisavo.mobile.api.module.CampaignInteractorModule;
import com.prisavo.mobile.api.module.CampaignInteractorModule_ProvideCampaignsInteractorFactory;
import com.prisavo.mobile.api.module.ConvertInteractorModule;
import com.prisavo.mobile.api.module.ConvertInteractorModule_ProvideConvertInteractorFactory;
import com.prisavo.mobile.api.module.EnrollInteractorModule;
import com.prisavo.mobile.api.module.EnrollInteractorModule_ProvideConvertInteractorFactory;
import com.prisavo.mobile.api.module.UserServiceModule;
import com.prisavo.mobile.api.module.UserServiceModule_ProvidesUserServiceFactory;
import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.manager.camera.models.QrScannerManager;
import com.prisavo.mobile.service.user.UserService;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger component for the application graph: each activity gets a subcomponent whose factory
 * builds fresh activity-level modules around the activity passed in.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // The five outer providers are shared by every subcomponent through DaggerAppComponent.this, so
  // a subcomponent's initialize must not run before they are assigned.
  private Provider<SharedPreferenceRepository> provideSharedPreferencesRepositoryProvider;

  private Provider<PrisaVoApplication> applicationProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RestInterface> provideRestInterfaceProvider;

  private Provider<PrisaVoRoomRepo> providePrisaVoRepoProvider;

  // Graph for one LandingActivity: the activity becomes a constant provider, and the context,
  // transformer, view and presenter are each cached, so within this subcomponent each is built at
  // most once.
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
      // InstanceFactory wraps the activity as a provider that hands back the same object on every
      // get(); later factories read from it.
      this.arg0Provider = InstanceFactory.create(landingActivityParam);
      // DoubleCheck memoizes the factory result, so every later get() on this subcomponent returns
      // the same context.
      this.provideContextProvider =
          DoubleCheck.provider(
              LandingActivityModule_ProvideContextFactory.create(
                  landingActivityModuleParam,
                  arg0Provider));
      this.provideTransformerProvider =
          DoubleCheck.provider(
              LandingActivityModule_ProvideTransformerFactory.create(landingActivityModuleParam));
      this.provideViewProvider =
          DoubleCheck.provider(
              LandingActivityModule_ProvideViewFactory.create(
                  landingActivityModuleParam,
                  arg0Provider));
      // The presenter is built from the three cached providers, so it shares the very context,
      // transformer and view instances used elsewhere in this subcomponent.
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
     * The presenter is injected before the view; both come from cached providers, so the view
     * injected here is the same instance the presenter was built with.
     */
    private LandingActivity injectLandingActivity(LandingActivity instance) {
      LandingActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      LandingActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // Graph for one LoginActivity; unlike the other activities, the presenter comes from the
  // LoginActivityPresenter factory and is then passed through the module's presenter method.
  private final class LoginActivitySubcomponentImpl
      implements BuilderModule_BindLoginActivity.LoginActivitySubcomponent {
    private Provider<LoginActivity> arg0Provider;

    private Provider<ConvertInteractor> provideConvertInteractorProvider;

    private Provider<CampaignsInteractor> provideCampaignsInteractorProvider;

    private Provider<LoginActivityPresenter> loginActivityPresenterProvider;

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
      // Left uncached: every get() calls the module method again, and the cached transformer calls
      // it at most once in this subcomponent.
      this.provideConvertInteractorProvider =
          ConvertInteractorModule_ProvideConvertInteractorFactory.create(
              convertInteractorModuleParam,
              DaggerAppComponent.this.provideRestInterfaceProvider,
              DaggerAppComponent.this.provideRetrofitProvider,
              DaggerAppComponent.this.applicationProvider);
      this.provideCampaignsInteractorProvider =
          CampaignInteractorModule_ProvideCampaignsInteractorFactory.create(
              campaignInteractorModuleParam, DaggerAppComponent.this.provideRestInterfaceProvider);
      // The user service depends on this subcomponent's campaigns interactor plus the outer Room
      // repository, and is also left uncached.
      this.providesUserServiceProvider =
          UserServiceModule_ProvidesUserServiceFactory.create(
              userServiceModuleParam,
              provideCampaignsInteractorProvider,
              DaggerAppComponent.this.providePrisaVoRepoProvider);
      // Must come after the convert interactor and user service providers it reads; assigning them
      // later would hand the factory null providers.
      this.provideTransformerProvider =
          DoubleCheck.provider(
              LoginActivityModule_ProvideTransformerFactory.create(
                  loginActivityModuleParam,
                  provideConvertInteractorProvider,
                  DaggerAppComponent.this.provideSharedPreferencesRepositoryProvider,
                  providesUserServiceProvider));
      // Assigned only here, after the transformer, because nothing before this point reads it; the
      // view provider below needs it set.
      this.arg0Provider = InstanceFactory.create(loginActivityParam);
      this.provideViewProvider =
          DoubleCheck.provider(
              LoginActivityModule_ProvideViewFactory.create(
                  loginActivityModuleParam,
                  arg0Provider));
      // Uncached: each get() would make a new LoginActivityPresenter, but the DoubleCheck wrapper
      // below keeps just the first one.
      this.loginActivityPresenterProvider =
          LoginActivityPresenter_Factory.create(
              provideTransformerProvider, provideViewProvider);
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
     * Presenter first, then view; the view is the cached instance the presenter was also built
     * with.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      LoginActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // Graph for one ScanQRActivity, adding a barcode detector and QR scanner manager to the usual
  // context, transformer, view and presenter.
  private final class ScanQRActivitySubcomponentImpl
      implements BuilderModule_BindScanQRActivity.ScanQRActivitySubcomponent {
    private Provider<ScanQRActivity> arg0Provider;

    private Provider<ScanQRActivityContract.Context> provideContextProvider;

    /**
     * Named like the convert provider but holds an EnrollInteractor from EnrollInteractorModule.
     */
    private Provider<EnrollInteractor> provideConvertInteractorProvider;

    private Provider<CampaignsInteractor> provideCampaignsInteractorProvider;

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
      this.arg0Provider = InstanceFactory.create(scanQRActivityParam);
      this.provideContextProvider =
          DoubleCheck.provider(
              ScanQRActivityModule_ProvideContextFactory.create(
                  scanQRActivityModuleParam,
                  arg0Provider));
      // Enroll and campaigns interactors are uncached; the cached transformer asks for each only
      // once.
      this.provideConvertInteractorProvider =
          EnrollInteractorModule_ProvideConvertInteractorFactory.create(
              enrollInteractorModuleParam,
              DaggerAppComponent.this.provideRestInterfaceProvider);
      this.provideCampaignsInteractorProvider =
          CampaignInteractorModule_ProvideCampaignsInteractorFactory.create(
              campaignInteractorModuleParam, DaggerAppComponent.this.provideRestInterfaceProvider);
      // The detector is cached so the scanner manager and any other reader in this subcomponent
      // share one instance.
      this.provideBarcodeDetectorProvider =
          DoubleCheck.provider(
              ScanQRActivityModule_ProvideBarcodeDetectorFactory.create(
                  scanQRActivityModuleParam,
                  arg0Provider));
      // Depends on the detector provider, so it must be assigned after it.
      this.provideQrScannerManagerProvider =
          DoubleCheck.provider(
              ScanQRActivityModule_ProvideQrScannerManagerFactory.create(
                  scanQRActivityModuleParam,
                  arg0Provider,
                  provideBarcodeDetectorProvider));
      // The transformer takes the most inputs here: both interactors, the activity, the scanner
      // manager and three outer providers; all of them must be assigned before this line.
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
      // Assigned last because it reads the context, transformer and view providers.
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
     * Presenter first, then view, both from cached providers.
     */
    private ScanQRActivity injectScanQRActivity(ScanQRActivity instance) {
      ScanQRActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      ScanQRActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // Graph for one SplashActivity, with no context binding; the presenter gets only the transformer
  // and view.
  private final class SplashActivitySubcomponentImpl
      implements BuilderModule_BindSplashActivity.SplashActivitySubcomponent {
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
      // The transformer needs no activity, so it can be built before arg0Provider is set.
      this.provideTransformerProvider =
          DoubleCheck.provider(
              SplashActivityModule_ProvideTransformerFactory.create(splashActivityModuleParam));
      this.arg0Provider = InstanceFactory.create(splashActivityParam);
      this.provideViewProvider =
          DoubleCheck.provider(
              SplashActivityModule_ProvideViewFactory.create(
                  splashActivityModuleParam,
                  arg0Provider));
      // Reads both cached providers, so it must follow them.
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
     * Presenter first, then the same cached view.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      SplashActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // Graph for one ContactEmailActivity; like ScanQRActivity but with no scanner, and its
  // transformer does not take Retrofit.
  private final class ContactEmailActivitySubcomponentImpl
      implements BuilderModule_BindContactEmailActivity.ContactEmailActivitySubcomponent {
    private Provider<ContactEmailActivity> arg0Provider;

    private Provider<ContactEmailActivityContract.Context> provideContextProvider;

    /**
     * Named like the convert provider but holds an EnrollInteractor.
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
      this.provideContextProvider =
          DoubleCheck.provider(
              ContactEmailActivityModule_ProvideContextFactory.create(
                  contactEmailActivityModuleParam,
                  arg0Provider));
      this.provideConvertInteractorProvider =
          EnrollInteractorModule_ProvideConvertInteractorFactory.create(
              enrollInteractorModuleParam,
              DaggerAppComponent.this.provideRestInterfaceProvider);
      this.provideCampaignsInteractorProvider =
          CampaignInteractorModule_ProvideCampaignsInteractorFactory.create(
              campaignInteractorModuleParam, DaggerAppComponent.this.provideRestInterfaceProvider);
      // Reads both interactor providers, the activity and two outer providers; all must be set
      // before this.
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
      // Assigned last because it reads the context, transformer and view providers.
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
     * Presenter first, then the cached view.
     */
    private ContactEmailActivity injectContactEmailActivity(ContactEmailActivity instance) {
      ContactEmailActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      ContactEmailActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  // Builds a new subcomponent for each call, so each landing activity gets its own cached objects
  // and a module made just for it.
  private final class LandingActivitySubcomponentFactory
      implements BuilderModule_BindLandingActivity.LandingActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindLandingActivity.LandingActivitySubcomponent create(
        LandingActivity landingActivity) {
      // A null activity throws here, before any provider captures it.
      Preconditions.checkNotNull(landingActivity);
      return new LandingActivitySubcomponentImpl(
          new LandingActivityModule(), landingActivity);
    }
  }

  // Each call makes fresh instances of all four modules; nothing module-level is shared between
  // two login activities.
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

  // Fresh scan, campaign and enroll modules on each call.
  private final class ScanQRActivitySubcomponentFactory
      implements BuilderModule_BindScanQRActivity.ScanQRActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindScanQRActivity.ScanQRActivitySubcomponent create(
        ScanQRActivity scanQRActivity) {
      // A null activity throws here, before any provider captures it.
      Preconditions.checkNotNull(scanQRActivity);
      return new ScanQRActivitySubcomponentImpl(
          new ScanQRActivityModule(),
          new CampaignInteractorModule(),
          new EnrollInteractorModule(),
          scanQRActivity);
    }
  }

  // One fresh splash module per call.
  private final class SplashActivitySubcomponentFactory
      implements BuilderModule_BindSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindSplashActivity.SplashActivitySubcomponent create(
        SplashActivity splashActivity) {
      // A null activity throws here, before any provider captures it.
      Preconditions.checkNotNull(splashActivity);
      return new SplashActivitySubcomponentImpl(
          new SplashActivityModule(), splashActivity);
    }
  }

  // Fresh contact-email, campaign and enroll modules on each call.
  private final class ContactEmailActivitySubcomponentFactory
      implements BuilderModule_BindContactEmailActivity.ContactEmailActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindContactEmailActivity.ContactEmailActivitySubcomponent create(
        ContactEmailActivity contactEmailActivity) {
      // A null activity throws here, before any provider captures it.
      Preconditions.checkNotNull(contactEmailActivity);
      return new ContactEmailActivitySubcomponentImpl(
          new ContactEmailActivityModule(),
          new CampaignInteractorModule(),
          new EnrollInteractorModule(),
          contactEmailActivity);
    }
  }

  // Collects the single required input, the application, before the component can be built.
  private static final class Builder implements AppComponent.Builder {
    private PrisaVoApplication application;

    @Override
    public DaggerAppComponent.Builder application(PrisaVoApplication application) {
      // A null application throws here, right away, not later at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if application() was never called, so the component is never built without the
      // application instance.
      Preconditions.checkBuilderRequirement(application, PrisaVoApplication.class);
      // The app and service modules are always built new here, so callers cannot pass their own.
      return new DaggerAppComponent(
          new AppModule(), new ServiceModule(), application);
    }
  }
}
