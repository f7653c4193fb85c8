package com.prisavo.mobile.base;

import android.app.NotificationManager;
import android.net.wifi.WifiManager;
import com.prisavo.mobile.api.FileTransfer;
import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.analytics.AnalyticsInteractor;
import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.api.interactor.media.MediaInteractor;
import com.prisavo.mobile.api.interactor.print.PrintInteractor;
import com.prisavo.mobile.api.interactor.survey.SurveyInteractor;
import com.prisavo.mobile.api.module.AnalyticsInteractorModule;
import com.prisavo.mobile.api.module.AnalyticsInteractorModule_ProvideAnalyticsInteractorFactory;
import com.prisavo.mobile.api.module.CampaignInteractorModule;
import com.prisavo.mobile.api.module.CampaignInteractorModule_ProvideCampaignsInteractorFactory;
import com.prisavo.mobile.api.module.ForegroundAnimationInteractorModule;
import com.prisavo.mobile.api.module.MediaInteractorModule;
import com.prisavo.mobile.api.module.MediaInteractorModule_ProvideMediaInteractorFactory;
import com.prisavo.mobile.api.module.PrintModule;
import com.prisavo.mobile.api.module.PrintModule_ProvideFileTransferFactory;
import com.prisavo.mobile.api.module.PrintModule_ProvidePrintInteractorFactory;
import com.prisavo.mobile.api.module.SurveyInteractorModule;
import com.prisavo.mobile.api.module.SurveyInteractorModule_ProvideAnalyticsInteractorFactory;
import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.base.repository.PrisaVoPreferences;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.UploadEntityMarkedToRemoveRepo;
import com.prisavo.mobile.manager.MediaManager;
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
import com.prisavo.mobile.service.sync.SyncModel;
import com.prisavo.mobile.util.DiskSpaceChecker;
import com.google.android.gms.location.LocationRequest;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component. Its providers are shared by every per-service subcomponent below. Each
 * subcomponent reads them at build or inject time, so they must be set before any Factory.create
 * runs.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferencesRepositoryProvider;

  private Provider<PrisaVoRoom> provideRoomProvider;

  private Provider<PrisaVoRoomRepo> providePrisaVoRepoProvider;

  private Provider<PrisaVoPreferences> providePrisaVoPreferencesProvider;

  private Provider<SyncModel> provideUploadsModelProvider;

  private Provider<UploadEntityMarkedToRemoveRepo> providesUploadEntityMarkedToRemoveRepoProvider;

  private Provider<MediaManager> provideMediaManagerProvider;

  private Provider<DiskSpaceChecker> providesDiskSpaceCheckerProvider;

  private Provider<PrisaVoApplication> applicationProvider;

  private Provider<RestInterface> provideRestInterfaceProvider;

  /**
   * Built once per AnalyticsService instance. It keeps only the module, because the service itself
   * is reached only through inject.
   */
  private final class AnalyticsServiceSubcomponentImpl
      implements BuilderModule_BindAnalyticsService.AnalyticsServiceSubcomponent {
    private final AnalyticsInteractorModule analyticsInteractorModule;

    /**
     * The service argument is accepted to match the factory signature and is never stored.
     */
    private AnalyticsServiceSubcomponentImpl(
        AnalyticsInteractorModule analyticsInteractorModuleParam,
        AnalyticsService analyticsServiceParam) {
      this.analyticsInteractorModule = analyticsInteractorModuleParam;
    }

    /**
     * Not cached: each call asks the module for a new interactor, using the RestInterface the root
     * provider returns at that moment.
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
     * The interactor is injected before the repo, but neither depends on the other, so swapping
     * the two calls changes nothing observable.
     */
    private AnalyticsService injectAnalyticsService(AnalyticsService instance) {
      AnalyticsService_MembersInjector.injectInteractor(instance, analyticsInteractor());
      AnalyticsService_MembersInjector.injectRepo(instance, providePrisaVoRepoProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new AnalyticsInteractorModule for every service, so no module state carries over
   * between service instances.
   */
  private final class AnalyticsServiceSubcomponentFactory
      implements BuilderModule_BindAnalyticsService.AnalyticsServiceSubcomponent.Factory {
    @Override
    public BuilderModule_BindAnalyticsService.AnalyticsServiceSubcomponent create(
        AnalyticsService service) {
      // Fails fast with a NullPointerException on a null service, before any subcomponent is
      // built.
      Preconditions.checkNotNull(service);
      return new AnalyticsServiceSubcomponentImpl(new AnalyticsInteractorModule(), service);
    }
  }

  private final class CampaignMediaDownloadServiceSubcomponentImpl
      implements BuilderModule_BindCampaignMediaDownloadService
          .CampaignMediaDownloadServiceSubcomponent {

    /**
     * The foreground animation interactor is resolved through foregroundAnimationInteractor(), and
     * the room repo comes from the root-scoped provider.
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

  private final class CampaignMediaDownloadServiceSubcomponentFactory
      implements BuilderModule_BindCampaignMediaDownloadService
          .CampaignMediaDownloadServiceSubcomponent.Factory {
    @Override
    public BuilderModule_BindCampaignMediaDownloadService.CampaignMediaDownloadServiceSubcomponent
        create(CampaignMediaDownloadService service) {
      Preconditions.checkNotNull(service);
      // A new ForegroundAnimationInteractorModule is built for each service, along with the
      // service instance itself.
      return new CampaignMediaDownloadServiceSubcomponentImpl(
          new ForegroundAnimationInteractorModule(), service);
    }
  }

  /**
   * Holds one provider graph per CampaignsService. The DoubleCheck-wrapped providers give one
   * instance per subcomponent, which means one per service.
   */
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

    /**
     * The order matters: each provider may only reference fields already assigned above it. Moving
     * an assignment earlier leaves a null provider captured inside a factory.
     */
    private void initialize(
        final CampaignsServiceModule campaignsServiceModuleParam,
        final CampaignInteractorModule campaignInteractorModuleParam,
        final CampaignsService campaignsServiceParam) {
      // Wraps the already-built service so that module factories can depend on it like any other
      // binding.
      this.campaignsServiceProvider = InstanceFactory.create(campaignsServiceParam);
      this.provideContextProvider =
          DoubleCheck.provider(
              CampaignsServiceModule_ProvideContextFactory.create(
                  campaignsServiceModuleParam, campaignsServiceProvider));
      // Not scoped, so each get() builds a new interactor. Only the transformer factory reads it.
      this.provideCampaignsInteractorProvider =
          CampaignInteractorModule_ProvideCampaignsInteractorFactory.create(
              campaignInteractorModuleParam, provideRestInterfaceProvider);
      // Unscoped. Because provideTransformerProvider below is wrapped in DoubleCheck, only one
      // transformer is kept per subcomponent in practice.
      this.campaignsServiceTransformerProvider =
          CampaignsServiceTransformer_Factory.create(
              provideCampaignsInteractorProvider,
              provideSharedPreferencesRepositoryProvider,
              providePrisaVoRepoProvider);
      this.provideTransformerProvider =
          DoubleCheck.provider(
              CampaignsServiceModule_ProvideTransformerFactory.create(
                  campaignsServiceModuleParam, campaignsServiceTransformerProvider));
      // The presenter is scoped per subcomponent, and it shares the single context and transformer
      // instances with any other consumer in this subcomponent.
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
     * Only the presenter is injected. The context, transformer and interactor reach the service
     * only through the presenter.
     */
    private CampaignsService injectCampaignsService(CampaignsService instance) {
      CampaignsService_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private final class CampaignsServiceSubcomponentFactory
      implements BuilderModule_BindCampaignsService.CampaignsServiceSubcomponent.Factory {
    @Override
    public BuilderModule_BindCampaignsService.CampaignsServiceSubcomponent create(
        CampaignsService service) {
      Preconditions.checkNotNull(service);
      // Every subcomponent gets new module instances, so scoped bindings are never shared between
      // two CampaignsService objects.
      return new CampaignsServiceSubcomponentImpl(
          new CampaignsServiceModule(), new CampaignInteractorModule(), service);
    }
  }

  /**
   * Provider graph for one DslrService. The presenter, context, transformer, notification manager
   * and location request are each created at most once per subcomponent.
   */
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

    /**
     * Same ordering rule as the other initialize methods: a provider must be assigned before any
     * factory that captures it is created.
     */
    private void initialize(
        final DslrServiceModule dslrServiceModuleParam, final DslrService dslrServiceParam) {
      this.dslrServiceProvider = InstanceFactory.create(dslrServiceParam);
      this.provideContextProvider =
          DoubleCheck.provider(
              DslrServiceModule_ProvideContextFactory.create(
                  dslrServiceModuleParam, dslrServiceProvider));
      // The transformer takes the raw service provider, not the Context binding, as well as
      // root-scoped media, repo and disk-space providers.
      this.dslrServiceTransformerProvider =
          DslrServiceTransformer_Factory.create(
              dslrServiceProvider,
              provideMediaManagerProvider,
              providePrisaVoRepoProvider,
              providesDiskSpaceCheckerProvider);
      this.provideTransformerProvider =
          DoubleCheck.provider(
              DslrServiceModule_ProvideTransformerFactory.create(
                  dslrServiceModuleParam, dslrServiceTransformerProvider));
      // Unscoped factory, cached only through the DoubleCheck in providePresenterProvider below.
      // Any other code that reads dslrServicePresenterProvider directly would get a new presenter
      // each time.
      this.dslrServicePresenterProvider =
          DslrServicePresenter_Factory.create(provideContextProvider, provideTransformerProvider);
      this.providePresenterProvider =
          DoubleCheck.provider(
              DslrServiceModule_ProvidePresenterFactory.create(
                  dslrServiceModuleParam, dslrServicePresenterProvider));
      // Uses the application, not the service, as its source, so the manager it yields does not
      // depend on this service instance.
      this.provideNotificationManagerProvider =
          DoubleCheck.provider(
              DslrServiceModule_ProvideNotificationManagerFactory.create(
                  dslrServiceModuleParam, applicationProvider));
      // Depends only on the module, so every DslrService gets its own request, built once per
      // subcomponent.
      this.provideLocationRequestProvider =
          DoubleCheck.provider(
              DslrServiceModule_ProvideLocationRequestFactory.create(dslrServiceModuleParam));
    }

    @Override
    public void inject(DslrService service) {
      injectDslrService(service);
    }

    /**
     * The order of these injections is the order in which the scoped providers are first called.
     * Creating the presenter pulls in the context and transformer graph first.
     */
    private DslrService injectDslrService(DslrService instance) {
      DslrService_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      DslrService_MembersInjector.injectNotificationManager(
          instance, provideNotificationManagerProvider.get());
      // Gson comes from the root component and is not rebuilt per service.
      DslrService_MembersInjector.injectGson(instance, provideGsonProvider.get());
      DslrService_MembersInjector.injectLocationRequest(
          instance, provideLocationRequestProvider.get());
      return instance;
    }
  }

  private final class DslrServiceSubcomponentFactory
      implements BuilderModule_BindDslrService.DslrServiceSubcomponent.Factory {
    @Override
    public BuilderModule_BindDslrService.DslrServiceSubcomponent create(DslrService service) {
      Preconditions.checkNotNull(service);
      return new DslrServiceSubcomponentImpl(new DslrServiceModule(), service);
    }
  }

  /**
   * Stores the service and its modules instead of building providers. Every value is therefore
   * built again on each call to a method below.
   */
  private final class FzSyncServiceSubcomponentImpl
      implements BuilderModule_BindFzSyncService.FzSyncServiceSubcomponent {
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
     * Despite the factory's name, this returns the SurveyInteractor built by
     * SurveyInteractorModule.
     */
    private SurveyInteractor surveyInteractor() {
      return SurveyInteractorModule_ProvideAnalyticsInteractorFactory.provideAnalyticsInteractor(
          surveyInteractorModule, provideRestInterfaceProvider.get());
    }

    /**
     * Builds a new adapter each time it is called. inject calls it once, so repeated inject calls
     * on the same service replace the adapter.
     */
    private FzSyncAdapter fzSyncAdapter() {
      // The argument order must match the FzSyncAdapter constructor parameters, because this calls
      // the constructor directly rather than going through a factory.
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

    private FzSyncService injectFzSyncService(FzSyncService instance) {
      FzSyncService_MembersInjector.injectFzSyncAdapter(instance, fzSyncAdapter());
      return instance;
    }
  }

  private final class FzSyncServiceSubcomponentFactory
      implements BuilderModule_BindFzSyncService.FzSyncServiceSubcomponent.Factory {
    @Override
    public BuilderModule_BindFzSyncService.FzSyncServiceSubcomponent create(FzSyncService service) {
      Preconditions.checkNotNull(service);
      return new FzSyncServiceSubcomponentImpl(
          new MediaInteractorModule(), new SurveyInteractorModule(), service);
    }
  }

  /**
   * Keeps no state. The service argument exists only to match the subcomponent factory shape.
   */
  private final class PrepareUploadServiceSubcomponentImpl
      implements BuilderModule_BindPrepareUploadService.PrepareUploadServiceSubcomponent {
    private PrepareUploadServiceSubcomponentImpl(
        PrepareUploadService prepareUploadServiceParam) {}

    @Override
    public void inject(PrepareUploadService service) {
      injectPrepareUploadService(service);
    }
  }

  /**
   * Provider graph for one PrintService. The context, model, wifi manager, transformer and
   * presenter are each built at most once per subcomponent.
   */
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

    /**
     * Assignment order follows the dependencies. The model needs the context, the interactor needs
     * the file transfer, and the transformer needs all of these, so reordering would capture null
     * providers.
     */
    private void initialize(
        final PrintServiceModule printServiceModuleParam,
        final PrintModule printModuleParam,
        final PrintService printServiceParam) {
      this.printServiceProvider = InstanceFactory.create(printServiceParam);
      this.provideContextProvider =
          DoubleCheck.provider(
              PrintServiceModule_ProvideContextFactory.create(
                  printServiceModuleParam, printServiceProvider));
      // Unscoped model factory. It is cached per subcomponent only through provideModelProvider on
      // the next line.
      this.printServiceModelProvider =
          PrintServiceModel_Factory.create(provideContextProvider, providePrisaVoRepoProvider);
      this.provideModelProvider =
          DoubleCheck.provider(
              PrintServiceModule_ProvideModelFactory.create(
                  printServiceModuleParam, printServiceModelProvider));
      // Neither the file transfer nor the print interactor is scoped, so each transformer creation
      // gets new ones. The scoped transformer makes this effectively once per service.
      this.provideFileTransferProvider =
          PrintModule_ProvideFileTransferFactory.create(printModuleParam, applicationProvider);
      this.providePrintInteractorProvider =
          PrintModule_ProvidePrintInteractorFactory.create(
              printModuleParam, provideFileTransferProvider);
      // Built from the application provider, not the service, but still scoped to this
      // subcomponent.
      this.provideWifiManagerProvider =
          DoubleCheck.provider(
              PrintServiceModule_ProvideWifiManagerFactory.create(
                  printServiceModuleParam, applicationProvider));
      this.printServiceTransformerProvider =
          PrintServiceTransformer_Factory.create(
              provideModelProvider,
              provideContextProvider,
              provideMediaManagerProvider,
              providePrintInteractorProvider,
              provideWifiManagerProvider,
              providePrisaVoRepoProvider);
      this.provideTransformerProvider =
          DoubleCheck.provider(
              PrintServiceModule_ProvideTransformerFactory.create(
                  printServiceModuleParam, printServiceTransformerProvider));
      // The presenter takes the service itself directly, while the transformer reaches the service
      // through the Context binding.
      this.printServicePresenterProvider =
          PrintServicePresenter_Factory.create(printServiceProvider, provideTransformerProvider);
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
     * Injecting the presenter triggers construction of the whole scoped chain the first time it
     * runs.
     */
    private PrintService injectPrintService(PrintService instance) {
      PrintService_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private final class PrintServiceSubcomponentFactory
      implements BuilderModule_BindPrintService.PrintServiceSubcomponent.Factory {
    @Override
    public BuilderModule_BindPrintService.PrintServiceSubcomponent create(PrintService service) {
      Preconditions.checkNotNull(service);
      // New module instances for each service, so neither module is shared between print services.
      return new PrintServiceSubcomponentImpl(new PrintServiceModule(), new PrintModule(), service);
    }
  }
}
