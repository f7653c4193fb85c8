package com.prisavo.mobile.base;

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
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivityTransformer;
import com.prisavo.mobile.activity.gallery.GalleryImportContract;
import com.prisavo.mobile.activity.gallery.GalleryImportModule;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportActivity;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportActivity_MembersInjector;
import com.prisavo.mobile.activity.mediaReview.CommonMediaReviewActivityTransformer;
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
import com.prisavo.mobile.api.RemoveBgRestInterface;
import com.prisavo.mobile.api.interactor.foregroundAnimation.ForegroundAnimationInteractor;
import com.prisavo.mobile.api.interactor.overlay.OverlayInteractor;
import com.prisavo.mobile.api.interactor.overlay.OverlayInteractorImpl;
import com.prisavo.mobile.api.interactor.overlay.OverlayInteractorImpl_Factory;
import com.prisavo.mobile.api.interactor.removeBg.RemoveBgInteractor;
import com.prisavo.mobile.api.module.ForegroundAnimationInteractorModule;
import com.prisavo.mobile.api.module.ForegroundAnimationInteractorModule_ForegroundAnimationInteractorFactory;
import com.prisavo.mobile.api.module.OverlayModule;
import com.prisavo.mobile.api.module.OverlayModule_ProvideOverlayCacheStrategyFactory;
import com.prisavo.mobile.api.module.OverlayModule_ProvideOverlayInteractorFactory;
import com.prisavo.mobile.api.module.RemoveBgModule;
import com.prisavo.mobile.api.module.RemoveBgModule_ProvideRemoveBgInteractorFactory;
import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.base.externalScanner.ExternalScannerActivity_MembersInjector;
import com.prisavo.mobile.base.externalScanner.ExternalScannerContract;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModel;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModel_Factory;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModule;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModule_ProvideDataModelFactory;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModule_ProvideTransformerFactory;
import com.prisavo.mobile.base.externalScanner.ExternalScannerTransformer;
import com.prisavo.mobile.base.externalScanner.ExternalScannerTransformer_Factory;
import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.manager.VideoRecorder;
import com.prisavo.mobile.manager.camera.FZCameraManager;
import com.prisavo.mobile.manager.overlay.cacheStrategy.DefaultOverlayCacheStrategy_Factory;
import com.prisavo.mobile.manager.overlay.cacheStrategy.OverlayCacheStrategy;
import com.prisavo.mobile.util.DiskSpaceChecker;
import com.prisavo.mobile.view.queueView.QueueCountViewModule;
import com.prisavo.mobile.view.queueView.QueueCountViewModule_ProvideModelFactory;
import com.prisavo.mobile.view.queueView.mvi.QueueCountModel;
import com.google.android.gms.location.LocationRequest;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph. The app-wide providers below are shared by every activity subcomponent, which
 * reaches them through DaggerAppComponent.this instead of owning copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PrisaVoApplication> applicationProvider;

  private Provider<PrisaVoRoomRepo> providePrisaVoRepoProvider;

  private Provider<MediaManager> provideMediaManagerProvider;

  private Provider<RemoveBgRestInterface> provideRemoveBgRestInterfaceProvider;

  private Provider<PrisaVoRoom> provideRoomProvider;

  private Provider<DiskSpaceChecker> providesDiskSpaceCheckerProvider;

  /**
   * Per-activity graph for GalleryImportActivity. Each call to the matching factory builds a fresh
   * instance, so nothing here outlives one injection.
   */
  private final class GalleryImportActivitySubcomponentImpl
      implements BuilderModule_BindGalleryImportActivity.GalleryImportActivitySubcomponent {
    private Provider<GalleryImportContract.MviPresenter> providePresenterProvider;

    @Override
    public void inject(GalleryImportActivity arg0) {
      injectGalleryImportActivity(arg0);
    }

    /**
     * Only the presenter is injected. The provider must be assigned before this runs, or get()
     * throws a NullPointerException.
     */
    private GalleryImportActivity injectGalleryImportActivity(GalleryImportActivity instance) {
      GalleryImportActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private final class GalleryImportActivitySubcomponentFactory
      implements BuilderModule_BindGalleryImportActivity.GalleryImportActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindGalleryImportActivity.GalleryImportActivitySubcomponent create(GalleryImportActivity arg0) {
      // A null activity throws a NullPointerException here, before any module or provider is
      // built.
      Preconditions.checkNotNull(arg0);
      return new GalleryImportActivitySubcomponentImpl(new GalleryImportModule(), arg0);
    }
  }

  /**
   * Per-activity graph for MediaReviewActivity. Every DoubleCheck provider in it yields one
   * instance per subcomponent, which means one per injected activity, not one per app.
   */
  private final class MediaReviewActivitySubcomponentImpl
      implements BuilderModule_BindMediaReviewActivity.MediaReviewActivitySubcomponent {
    private Provider<MediaReviewActivity> arg0Provider;

    private Provider<ExternalScannerModel> externalScannerModelProvider;

    private Provider<ExternalScannerTransformer> externalScannerTransformerProvider;

    private Provider<MediaReviewActivityTransformer> mediaReviewActivityTransformerProvider;

    private Provider<OverlayInteractorImpl> overlayInteractorImplProvider;

    private Provider<com.prisavo.mobile.activity.mediaReview.app.activity.BundleData> provideBundleDataProvider;

    private Provider<com.prisavo.mobile.activity.mediaReview.app.activity.adapter.CapturedMediaAdapter> provideCapturedMediaAdapterProvider;

    private Provider<CommonMediaReviewActivityTransformer> provideCommonTransformerProvider;

    private Provider<MediaReviewActivityContract.Context> provideContextProvider;

    private Provider<ExternalScannerContract.Model> provideDataModelProvider;

    private Provider<OverlayCacheStrategy> provideOverlayCacheStrategyProvider;

    private Provider<OverlayInteractor> provideOverlayInteractorProvider;

    private Provider<MediaReviewActivityContract.Presenter> providePresenterProvider;

    private Provider<ExternalScannerContract.Transformer> provideTransformerProvider;

    private Provider<MediaReviewActivityContract.Transformer> provideTransformerProvider2;

    private Provider<MediaReviewActivityContract.View> provideViewProvider;

    private MediaReviewActivitySubcomponentImpl(MediaReviewActivityModule mediaReviewActivityModuleParam,
        OverlayModule overlayModuleParam, ExternalScannerModule externalScannerModuleParam,
        MediaReviewActivity arg0Param) {
      initialize(mediaReviewActivityModuleParam, overlayModuleParam, externalScannerModuleParam, arg0Param);
    }

    /**
     * Order matters. Each factory captures the provider field passed to it at creation time, so a
     * provider must be assigned before any later line hands it on. Moving a line above its
     * dependency passes a null field and fails when get() is first called.
     */
    private void initialize(final MediaReviewActivityModule mediaReviewActivityModuleParam,
        final OverlayModule overlayModuleParam, final ExternalScannerModule externalScannerModuleParam,
        final MediaReviewActivity arg0Param) {
      // Left unwrapped, so each get() makes a new model. The DoubleCheck on the next line keeps
      // exactly one model for this activity.
      this.externalScannerModelProvider = ExternalScannerModel_Factory.create(DaggerAppComponent.this.providePrisaVoRepoProvider);
      this.provideDataModelProvider = DoubleCheck.provider(ExternalScannerModule_ProvideDataModelFactory.create(externalScannerModuleParam, externalScannerModelProvider));
      this.externalScannerTransformerProvider = ExternalScannerTransformer_Factory.create(provideDataModelProvider);
      this.provideTransformerProvider = DoubleCheck.provider(ExternalScannerModule_ProvideTransformerFactory.create(externalScannerModuleParam, externalScannerTransformerProvider));
      // Wraps the activity itself so modules can ask for it as a dependency. Every get() returns
      // this same instance.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.provideContextProvider = DoubleCheck.provider(MediaReviewActivityModule_ProvideContextFactory.create(mediaReviewActivityModuleParam, arg0Provider));
      this.provideBundleDataProvider = DoubleCheck.provider(MediaReviewActivityModule_ProvideBundleDataFactory.create(mediaReviewActivityModuleParam, arg0Provider));
      // One cache strategy per activity. It is shared by the common transformer and anything else
      // that resolves it in this graph.
      this.provideOverlayCacheStrategyProvider = DoubleCheck.provider(OverlayModule_ProvideOverlayCacheStrategyFactory.create(overlayModuleParam, DefaultOverlayCacheStrategy_Factory.create()));
      this.overlayInteractorImplProvider = OverlayInteractorImpl_Factory.create(DaggerAppComponent.this.provideRoomProvider);
      // Not wrapped in DoubleCheck, so every consumer gets its own interactor. Only the common
      // transformer on the next line asks for it, and that transformer is memoized, so in practice
      // one is built.
      this.provideOverlayInteractorProvider = OverlayModule_ProvideOverlayInteractorFactory.create(overlayModuleParam, overlayInteractorImplProvider);
      // The repo and media manager come from the root component. The cache strategy and interactor
      // are scoped to this activity.
      this.provideCommonTransformerProvider = DoubleCheck.provider(MediaReviewActivityModule_ProvideCommonTransformerFactory.create(mediaReviewActivityModuleParam, provideOverlayCacheStrategyProvider, provideOverlayInteractorProvider, DaggerAppComponent.this.providePrisaVoRepoProvider, DaggerAppComponent.this.provideMediaManagerProvider));
      this.mediaReviewActivityTransformerProvider = MediaReviewActivityTransformer_Factory.create(provideBundleDataProvider, DaggerAppComponent.this.providePrisaVoRepoProvider, provideCommonTransformerProvider);
      this.provideTransformerProvider2 = DoubleCheck.provider(MediaReviewActivityModule_ProvideTransformerFactory.create(mediaReviewActivityModuleParam, mediaReviewActivityTransformerProvider));
      this.provideCapturedMediaAdapterProvider = DoubleCheck.provider(MediaReviewActivityModule_ProvideCapturedMediaAdapterFactory.create(mediaReviewActivityModuleParam, arg0Provider));
      // The view and the presenter both resolve through this memoized provider. The view field
      // injected below is therefore the same object the presenter was built with.
      this.provideViewProvider = DoubleCheck.provider(MediaReviewActivityModule_ProvideViewFactory.create(mediaReviewActivityModuleParam, arg0Provider, provideCapturedMediaAdapterProvider));
      // The presenter depends on context, transformer and view. Calling get() on it builds all
      // three once and caches them for later callers.
      this.providePresenterProvider = DoubleCheck.provider(MediaReviewActivityModule_ProvidePresenterFactory.create(mediaReviewActivityModuleParam, provideContextProvider, provideTransformerProvider2, provideViewProvider));
    }

    @Override
    public void inject(MediaReviewActivity arg0) {
      injectMediaReviewActivity(arg0);
    }

    /**
     * The ExternalScannerActivity injector runs first because MediaReviewActivity inherits that
     * member. Later get() calls reuse instances cached during the presenter call.
     */
    private MediaReviewActivity injectMediaReviewActivity(MediaReviewActivity instance) {
      ExternalScannerActivity_MembersInjector.injectTransformer(instance, provideTransformerProvider.get());
      MediaReviewActivity_MembersInjector.injectDispatchingFragmentInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      MediaReviewActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      // The presenter's get() above has already created this view, so this returns the cached
      // instance rather than a second one.
      MediaReviewActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  private final class MediaReviewActivitySubcomponentFactory
      implements BuilderModule_BindMediaReviewActivity.MediaReviewActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindMediaReviewActivity.MediaReviewActivitySubcomponent create(MediaReviewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Fresh modules per activity. Any state a module holds is never shared between two
      // MediaReviewActivity instances.
      return new MediaReviewActivitySubcomponentImpl(new MediaReviewActivityModule(), new OverlayModule(), new ExternalScannerModule(), arg0);
    }
  }

  /**
   * Per-activity graph for PrisaVoCaptureActivity. Camera manager, capture model and video
   * recorder are memoized, so the transformer, presenter and activity fields all see the same
   * objects.
   */
  private final class PrisaVoCaptureActivitySubcomponentImpl
      implements BuilderModule_BindPrisaVoCaptureActivity.PrisaVoCaptureActivitySubcomponent {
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

    /**
     * As with the other graph, every provider must be assigned before a later line passes it on.
     * For example, the camera manager must exist before the video recorder, transformer and
     * presenter factories are created.
     */
    private void initialize(final PrisaVoCaptureActivityModule prisaVoCaptureActivityModuleParam,
        final OverlayModule overlayModuleParam, final QueueCountViewModule queueCountViewModuleParam,
        final ForegroundAnimationInteractorModule foregroundAnimationInteractorModuleParam,
        final RemoveBgModule removeBgModuleParam, final PrisaVoCaptureActivity arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.provideContextProvider = DoubleCheck.provider(PrisaVoCaptureActivityModule_ProvideContextFactory.create(prisaVoCaptureActivityModuleParam, arg0Provider));
      // Unscoped. A new interactor is built on each get(), but only the memoized transformer
      // requests it.
      this.overlayInteractorImplProvider = OverlayInteractorImpl_Factory.create(DaggerAppComponent.this.provideRoomProvider);
      this.provideOverlayInteractorProvider = OverlayModule_ProvideOverlayInteractorFactory.create(overlayModuleParam, overlayInteractorImplProvider);
      // One capture model per activity. It is shared by the transformer, the presenter and the
      // injected activity field.
      this.provideCaptureModelProvider = DoubleCheck.provider(PrisaVoCaptureActivityModule_ProvideCaptureModelFactory.create(prisaVoCaptureActivityModuleParam));
      this.provideCameraManagerProvider = DoubleCheck.provider(PrisaVoCaptureActivityModule_ProvideCameraManagerFactory.create(prisaVoCaptureActivityModuleParam, arg0Provider));
      // Combines the app-wide application and media manager with this activity's camera manager,
      // so the recorder and the presenter share one camera manager.
      this.provideVideoRecorderProvider = DoubleCheck.provider(PrisaVoCaptureActivityModule_ProvideVideoRecorderFactory.create(prisaVoCaptureActivityModuleParam, DaggerAppComponent.this.applicationProvider, provideCameraManagerProvider, DaggerAppComponent.this.provideMediaManagerProvider));
      // Neither this interactor nor the remove-background interactor is memoized. Each is created
      // on demand by the transformer factory.
      this.foregroundAnimationInteractorProvider = ForegroundAnimationInteractorModule_ForegroundAnimationInteractorFactory.create(foregroundAnimationInteractorModuleParam, DaggerAppComponent.this.providePrisaVoRepoProvider, DaggerAppComponent.this.provideMediaManagerProvider);
      this.provideRemoveBgInteractorProvider = RemoveBgModule_ProvideRemoveBgInteractorFactory.create(removeBgModuleParam, DaggerAppComponent.this.provideRemoveBgRestInterfaceProvider);
      // The transformer takes ten dependencies. Changing the argument order here must match the
      // factory's create signature, since several arguments share provider types.
      this.prisaVoCaptureActivityTransformerProvider = PrisaVoCaptureActivityTransformer_Factory.create(arg0Provider, provideOverlayInteractorProvider, provideCaptureModelProvider, provideCameraManagerProvider, provideVideoRecorderProvider, DaggerAppComponent.this.provideMediaManagerProvider, DaggerAppComponent.this.providePrisaVoRepoProvider, DaggerAppComponent.this.providesDiskSpaceCheckerProvider, foregroundAnimationInteractorProvider, provideRemoveBgInteractorProvider);
      // Memoizing here gives the single transformer instance that the presenter below receives.
      this.provideTransformerProvider = DoubleCheck.provider(PrisaVoCaptureActivityModule_ProvideTransformerFactory.create(prisaVoCaptureActivityModuleParam, prisaVoCaptureActivityTransformerProvider));
      // Unscoped presenter factory. The DoubleCheck on the next line is what keeps it to one per
      // activity.
      this.prisaVoCapturePresenterProvider = PrisaVoCapturePresenter_Factory.create(provideContextProvider, provideTransformerProvider, provideCameraManagerProvider, provideCaptureModelProvider, provideVideoRecorderProvider);
      this.providePresenterProvider = DoubleCheck.provider(PrisaVoCaptureActivityModule_ProvidePresenterFactory.create(prisaVoCaptureActivityModuleParam, prisaVoCapturePresenterProvider));
      // The queue count model reads from the app-wide repo but is created once per activity.
      this.provideModelProvider = DoubleCheck.provider(QueueCountViewModule_ProvideModelFactory.create(queueCountViewModuleParam, DaggerAppComponent.this.providePrisaVoRepoProvider));
      this.provideLocationRequestProvider = DoubleCheck.provider(PrisaVoCaptureActivityModule_ProvideLocationRequestFactory.create(prisaVoCaptureActivityModuleParam));
    }

    @Override
    public void inject(PrisaVoCaptureActivity arg0) {
      injectPrisaVoCaptureActivity(arg0);
    }

    /**
     * The presenter's get() runs first and already creates the capture model. The capture model
     * line after it returns that same cached instance.
     */
    private PrisaVoCaptureActivity injectPrisaVoCaptureActivity(PrisaVoCaptureActivity instance) {
      PrisaVoCaptureActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      PrisaVoCaptureActivity_MembersInjector.injectCaptureModel(instance, provideCaptureModelProvider.get());
      PrisaVoCaptureActivity_MembersInjector.injectQueueCountModel(instance, provideModelProvider.get());
      PrisaVoCaptureActivity_MembersInjector.injectLocationRequest(instance, provideLocationRequestProvider.get());
      return instance;
    }
  }

  private final class PrisaVoCaptureActivitySubcomponentFactory
      implements BuilderModule_BindPrisaVoCaptureActivity.PrisaVoCaptureActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindPrisaVoCaptureActivity.PrisaVoCaptureActivitySubcomponent create(PrisaVoCaptureActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Every activity gets new module instances, so module-held state is never carried across
      // captures.
      return new PrisaVoCaptureActivitySubcomponentImpl(new PrisaVoCaptureActivityModule(), new OverlayModule(),
          new QueueCountViewModule(), new ForegroundAnimationInteractorModule(), new RemoveBgModule(), arg0);
    }
  }

  /**
   * Holds providers for CampaignsActivity. As shown, it declares fields only, with no initialize
   * or inject, so these fields stay null.
   */
  private final class CampaignsActivitySubcomponentImpl
      implements BuilderModule_BindCampaignsActivity.CampaignsActivitySubcomponent {
    private Provider<CampaignsActivity> arg0Provider;

    private Provider<CampaignsActivityTransformer> campaignsActivityTransformerProvider;

    private Provider<com.prisavo.mobile.activity.campaign.BundleData> provideBundleDataProvider;

    private Provider<com.prisavo.mobile.activity.campaign.adapter.CampaignsAdapter> provideCampaignsAdapterProvider;
  }
}
