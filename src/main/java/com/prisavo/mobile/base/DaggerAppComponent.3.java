package com.prisavo.mobile.base;
import android.content.res.Resources;
import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityContract;
import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityModule;
import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.gifViewer.mvp.ZipViewerActivity;
import com.prisavo.mobile.activity.gifViewer.mvp.ZipViewerActivity_MembersInjector;
import com.prisavo.mobile.activity.legal.LegalActivityContract;
import com.prisavo.mobile.activity.legal.LegalActivityModule;
import com.prisavo.mobile.activity.legal.LegalActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.legal.LegalActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.legal.LegalActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.legal.mvp.LegalActivity;
import com.prisavo.mobile.activity.legal.mvp.LegalActivity_MembersInjector;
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
import com.prisavo.mobile.base.externalScanner.ExternalScannerActivity_MembersInjector;
import com.prisavo.mobile.base.externalScanner.ExternalScannerContract;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModel;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModel_Factory;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModule;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModule_ProvideDataModelFactory;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModule_ProvideTransformerFactory;
import com.prisavo.mobile.base.externalScanner.ExternalScannerTransformer;
import com.prisavo.mobile.base.externalScanner.ExternalScannerTransformer_Factory;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.UploadEntityMarkedToRemoveRepo;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.service.sync.PrepareUploadService;
import com.prisavo.mobile.service.sync.PrepareUploadService_MembersInjector;
import com.prisavo.mobile.service.sync.SyncModel;
import com.prisavo.mobile.view.queueView.mvi.QueueCountModel;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that wires the app-wide providers into one subcomponent per injected Android class.
 * The app-wide provider fields are read by every subcomponent below, so they must be assigned
 * before any subcomponent is created.
 */
public final class DaggerAppComponent implements AppComponent {
	private Provider<MediaManager> provideMediaManagerProvider;

	private Provider<UploadEntityMarkedToRemoveRepo> providesUploadEntityMarkedToRemoveRepoProvider;
	private Provider<PrisaVoRoomRepo> providePrisaVoRepoProvider;
	private Provider<SyncModel> provideUploadsModelProvider;

	private Provider<Resources> provideResourcesProvider;

	private final class PrepareUploadServiceSubcomponentFactory implements BuilderModule_BindPrepareUploadService.PrepareUploadServiceSubcomponent.Factory {
		@Override
		public BuilderModule_BindPrepareUploadService.PrepareUploadServiceSubcomponent create(PrepareUploadService service) {
			Preconditions.checkNotNull(service);
			return new PrepareUploadServiceSubcomponentImpl(service);
		}
	}

	private final class PrepareUploadServiceSubcomponentImpl implements BuilderModule_BindPrepareUploadService.PrepareUploadServiceSubcomponent {
		private PrepareUploadServiceSubcomponentImpl(PrepareUploadService service) {
		}

		@Override
		public void inject(PrepareUploadService service) {
			injectPrepareUploadService(service);
		}

		/**
		 * Only the repo and the sync model are set here. Both come from the app-wide providers, so
		 * the service shares them with every other subcomponent that reads the same providers.
		 */
		private PrepareUploadService injectPrepareUploadService(PrepareUploadService instance) {
			PrepareUploadService_MembersInjector.injectPrisaVoRoomRepo(instance, providePrisaVoRepoProvider.get());
			PrepareUploadService_MembersInjector.injectSyncModel(instance, provideUploadsModelProvider.get());
			return instance;
		}
	}

	private final class UploadQueueActivitySubcomponentFactory implements BuilderModule_BindUploadQueueActivity.UploadQueueActivitySubcomponent.Factory {
		@Override
		public BuilderModule_BindUploadQueueActivity.UploadQueueActivitySubcomponent create(UploadQueueActivity activity) {
			Preconditions.checkNotNull(activity);
			return new UploadQueueActivitySubcomponentImpl(new UploadQueueModule(), activity);
		}
	}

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
			this.activityProvider = InstanceFactory.create(activityParam);
			// DoubleCheck memoizes the result. Within this subcomponent the view, model,
			// transformer and presenter are each built at most once, and every dependent receives
			// the same instance.
			this.provideViewProvider = DoubleCheck.provider(UploadQueueModule_ProvideViewFactory.create(uploadQueueModuleParam, activityProvider));
			// The unwrapped UploadQueueModel factory makes a new instance on each get(). It is
			// only reached through the DoubleCheck wrapper on the next line, which keeps a single
			// model per activity.
			this.uploadQueueModelProvider = UploadQueueModel_Factory.create(provideUploadsModelProvider);
			this.provideModelProvider = DoubleCheck.provider(UploadQueueModule_ProvideModelFactory.create(uploadQueueModuleParam, uploadQueueModelProvider));
			// The transformer receives the memoized view provider rather than the raw activity. It
			// therefore sees the same view object as the presenter built below.
			this.uploadQueueTransformerProvider = UploadQueueTransformer_Factory.create(provideViewProvider, providePrisaVoRepoProvider, providesUploadEntityMarkedToRemoveRepoProvider);
			this.provideTransformerProvider = DoubleCheck.provider(UploadQueueModule_ProvideTransformerFactory.create(uploadQueueModuleParam, uploadQueueTransformerProvider));
			// The presenter takes the wrapped model and transformer providers, not the unwrapped
			// factories. Passing the unwrapped ones would give the presenter copies separate from
			// those injected into the activity.
			this.uploadQueuePresenterProvider = UploadQueuePresenter_Factory.create(provideViewProvider, provideModelProvider, provideTransformerProvider);
			this.providePresenterProvider = DoubleCheck.provider(UploadQueueModule_ProvidePresenterFactory.create(uploadQueueModuleParam, uploadQueuePresenterProvider));
		}

		@Override
		public void inject(UploadQueueActivity activity) {
			injectUploadQueueActivity(activity);
		}

		/**
		 * The presenter is fetched before the model. Because the model provider is memoized, the
		 * model injected here is the same instance the presenter was built with.
		 */
		private UploadQueueActivity injectUploadQueueActivity(UploadQueueActivity instance) {
			UploadQueueActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
			UploadQueueActivity_MembersInjector.injectModel(instance, provideModelProvider.get());
			return instance;
		}
	}

	private final class ShareActivitySubcomponentFactory implements BuilderModule_BindShareActivity.ShareActivitySubcomponent.Factory {
		@Override
		public BuilderModule_BindShareActivity.ShareActivitySubcomponent create(ShareActivity activity) {
			Preconditions.checkNotNull(activity);
			return new ShareActivitySubcomponentImpl(new ShareActivityModule(), activity);
		}
	}

	private final class ShareActivitySubcomponentImpl implements BuilderModule_BindShareActivity.ShareActivitySubcomponent {
		private Provider<ShareActivity> activityProvider;

		private Provider<ShareActivityContract.Context> provideContextProvider;
		private Provider<BundleData> provideBundleDataProvider;
		private Provider<ShareActivityTransformer> shareActivityTransformerProvider;
		private Provider<ShareActivityContract.Transformer> provideTransformerProvider;
		private Provider<ShareActivityContract.View> provideViewProvider;
		private Provider<ShareActivityPresenter> shareActivityPresenterProvider;
		private Provider<ShareActivityContract.Presenter> providePresenterProvider;

		private ShareActivitySubcomponentImpl(ShareActivityModule shareActivityModuleParam, ShareActivity activityParam) {

			initialize(shareActivityModuleParam, activityParam);

		}

		/**
		 * These assignments follow dependency order. Each provider must be assigned before any
		 * factory that takes it is created, or that factory would capture a null field.
		 */
		private void initialize(final ShareActivityModule shareActivityModuleParam, final ShareActivity activityParam) {
			this.activityProvider = InstanceFactory.create(activityParam);
			this.provideContextProvider = DoubleCheck.provider(ShareActivityModule_ProvideContextFactory.create(shareActivityModuleParam, activityProvider));
			this.provideBundleDataProvider = DoubleCheck.provider(ShareActivityModule_ProvideBundleDataFactory.create(shareActivityModuleParam, activityProvider));
			// The media manager and repo come from the app-wide providers. The context and bundle
			// data are memoized per activity, so the transformer and presenter share one of each.
			this.shareActivityTransformerProvider = ShareActivityTransformer_Factory.create(provideContextProvider, provideBundleDataProvider, provideMediaManagerProvider, providePrisaVoRepoProvider);
			this.provideTransformerProvider = DoubleCheck.provider(ShareActivityModule_ProvideTransformerFactory.create(shareActivityModuleParam, shareActivityTransformerProvider));
			this.provideViewProvider = DoubleCheck.provider(ShareActivityModule_ProvideViewFactory.create(shareActivityModuleParam, activityProvider));
			this.shareActivityPresenterProvider = ShareActivityPresenter_Factory.create(provideContextProvider, provideTransformerProvider, provideViewProvider);
			this.providePresenterProvider = DoubleCheck.provider(ShareActivityModule_ProvidePresenterFactory.create(shareActivityModuleParam, shareActivityPresenterProvider));
		}

		@Override
		public void inject(ShareActivity activity) {
			injectShareActivity(activity);
		}

		/**
		 * Only the presenter is injected. The transformer and view reach the activity only through
		 * the presenter's constructor.
		 */
		private ShareActivity injectShareActivity(ShareActivity instance) {
			ShareActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
			return instance;
		}
	}

	private final class SessionReviewActivitySubcomponentFactory implements BuilderModule_BindSessionReviewActivity.SessionReviewActivitySubcomponent.Factory {
		@Override
		public BuilderModule_BindSessionReviewActivity.SessionReviewActivitySubcomponent create(SessionReviewActivity activity) {
			Preconditions.checkNotNull(activity);
			return new SessionReviewActivitySubcomponentImpl(new SessionReviewActivityModule(), new ExternalScannerModule(), activity);
		}
	}

	private final class SessionReviewActivitySubcomponentImpl implements BuilderModule_BindSessionReviewActivity.SessionReviewActivitySubcomponent {
		private Provider<SessionReviewActivity> activityProvider;

		private Provider<ExternalScannerModel> externalScannerModelProvider;
		private Provider<ExternalScannerContract.Model> provideDataModelProvider;
		private Provider<ExternalScannerTransformer> externalScannerTransformerProvider;
		private Provider<ExternalScannerContract.Transformer> provideTransformerProvider;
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
		 * This is not memoized. Each call builds a new QueueCountModel around the current repo
		 * instance, so every injection gets a fresh one.
		 */
		private QueueCountModel queueCountModel() {
			return new QueueCountModel(providePrisaVoRepoProvider.get());
		}

		/**
		 * The external-scanner bindings are set up first because they do not depend on the
		 * activity. The activity-bound providers follow, each ahead of the factories that read it.
		 */
		private void initialize(final SessionReviewActivityModule sessionReviewActivityModuleParam, final ExternalScannerModule externalScannerModuleParam, final SessionReviewActivity activityParam) {
			this.externalScannerModelProvider = ExternalScannerModel_Factory.create(providePrisaVoRepoProvider);
			this.provideDataModelProvider = DoubleCheck.provider(ExternalScannerModule_ProvideDataModelFactory.create(externalScannerModuleParam, externalScannerModelProvider));
			this.externalScannerTransformerProvider = ExternalScannerTransformer_Factory.create(provideDataModelProvider);
			this.provideTransformerProvider = DoubleCheck.provider(ExternalScannerModule_ProvideTransformerFactory.create(externalScannerModuleParam, externalScannerTransformerProvider));
			this.activityProvider = InstanceFactory.create(activityParam);
			// This provider is named for a context, but it supplies the MviView. The transformer
			// and presenter below both receive it as their view.
			this.provideContextProvider = DoubleCheck.provider(SessionReviewActivityModule_ProvideContextFactory.create(sessionReviewActivityModuleParam, activityProvider));
			this.sessionReviewModelProvider = SessionReviewModel_Factory.create(providePrisaVoRepoProvider);
			this.provideSessionReviewModelProvider = DoubleCheck.provider(SessionReviewActivityModule_ProvideDataModelFactory.create(sessionReviewActivityModuleParam, sessionReviewModelProvider));
			// The transformer and presenter share the memoized session model. Changes made through
			// one are visible to the other.
			this.sessionReviewActivityTransformerProvider = SessionReviewActivityTransformer_Factory.create(provideContextProvider, provideSessionReviewModelProvider, providePrisaVoRepoProvider);
			this.provideSessionReviewTransformerProvider = DoubleCheck.provider(SessionReviewActivityModule_ProvideTransformerFactory.create(sessionReviewActivityModuleParam, sessionReviewActivityTransformerProvider));
			this.sessionReviewActivityPresenterProvider = SessionReviewActivityPresenter_Factory.create(provideContextProvider, provideSessionReviewTransformerProvider, provideSessionReviewModelProvider);
			this.providePresenterProvider = DoubleCheck.provider(SessionReviewActivityModule_ProvidePresenterFactory.create(sessionReviewActivityModuleParam, sessionReviewActivityPresenterProvider));
		}

		@Override
		public void inject(SessionReviewActivity activity) {
			injectSessionReviewActivity(activity);
		}

		/**
		 * The scanner transformer is injected through the ExternalScannerActivity members
		 * injector. That means SessionReviewActivity also receives members declared for the
		 * external scanner activity, and those are set before its own members.
		 */
		private SessionReviewActivity injectSessionReviewActivity(SessionReviewActivity instance) {
			ExternalScannerActivity_MembersInjector.injectTransformer(instance, provideTransformerProvider.get());
			SessionReviewActivity_MembersInjector.injectQueueCountModel(instance, queueCountModel());
			SessionReviewActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
			return instance;
		}
	}

	private final class ZipViewerActivitySubcomponentFactory implements BuilderModule_BindZipViewerActivity.ZipViewerActivitySubcomponent.Factory {
		@Override
		public BuilderModule_BindZipViewerActivity.ZipViewerActivitySubcomponent create(ZipViewerActivity activity) {
			Preconditions.checkNotNull(activity);
			return new ZipViewerActivitySubcomponentImpl(new ZipViewerActivityModule(), activity);
		}
	}

	private final class ZipViewerActivitySubcomponentImpl implements BuilderModule_BindZipViewerActivity.ZipViewerActivitySubcomponent {
		private Provider<ZipViewerActivity> activityProvider;

		private Provider<ZipViewerActivityContract.View> provideViewProvider;
		private Provider<ZipViewerActivityContract.Transformer> provideTransformerProvider;
		private Provider<ZipViewerActivityContract.Presenter> providePresenterProvider;

		private ZipViewerActivitySubcomponentImpl(ZipViewerActivityModule zipViewerActivityModuleParam, ZipViewerActivity activityParam) {

			initialize(zipViewerActivityModuleParam, activityParam);

		}

		/**
		 * Both the view and the transformer are built directly from the activity. The presenter
		 * reads their memoized providers, so it holds the same view that is injected into the
		 * activity.
		 */
		private void initialize(final ZipViewerActivityModule zipViewerActivityModuleParam, final ZipViewerActivity activityParam) {
			this.activityProvider = InstanceFactory.create(activityParam);
			this.provideViewProvider = DoubleCheck.provider(ZipViewerActivityModule_ProvideViewFactory.create(zipViewerActivityModuleParam, activityProvider));
			this.provideTransformerProvider = DoubleCheck.provider(ZipViewerActivityModule_ProvideTransformerFactory.create(zipViewerActivityModuleParam, activityProvider));
			this.providePresenterProvider = DoubleCheck.provider(ZipViewerActivityModule_ProvidePresenterFactory.create(zipViewerActivityModuleParam, provideTransformerProvider, provideViewProvider));
		}

		@Override
		public void inject(ZipViewerActivity activity) {
			injectZipViewerActivity(activity);
		}

		/**
		 * The view is injected before the presenter. Either order yields the same memoized view
		 * instance.
		 */
		private ZipViewerActivity injectZipViewerActivity(ZipViewerActivity instance) {
			ZipViewerActivity_MembersInjector.injectView(instance, provideViewProvider.get());
			ZipViewerActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
			return instance;
		}
	}

	/**
	 * Unlike the other subcomponents, no factory for this one appears in this class. Its
	 * constructor expects a LegalActivityModule and the activity.
	 */
	private final class LegalActivitySubcomponentImpl implements BuilderModule_BindLegalActivity.LegalActivitySubcomponent {
		private Provider<LegalActivity> activityProvider;

		private Provider<LegalActivityContract.Context> provideContextProvider;
		private Provider<LegalActivityContract.View> provideViewProvider;
		private Provider<LegalActivityContract.Presenter> providePresenterProvider;

		private LegalActivitySubcomponentImpl(LegalActivityModule legalActivityModuleParam, LegalActivity activityParam) {

			initialize(legalActivityModuleParam, activityParam);

		}

		private void initialize(final LegalActivityModule legalActivityModuleParam, final LegalActivity activityParam) {
			this.activityProvider = InstanceFactory.create(activityParam);
			this.provideContextProvider = DoubleCheck.provider(LegalActivityModule_ProvideContextFactory.create(legalActivityModuleParam, activityProvider));
			this.provideViewProvider = DoubleCheck.provider(LegalActivityModule_ProvideViewFactory.create(legalActivityModuleParam, activityProvider));
			// The presenter also receives the app-wide Resources provider, alongside the
			// per-activity context and view.
			this.providePresenterProvider = DoubleCheck.provider(LegalActivityModule_ProvidePresenterFactory.create(legalActivityModuleParam, provideContextProvider, provideViewProvider, provideResourcesProvider));
		}

		@Override
		public void inject(LegalActivity activity) {
			injectLegalActivity(activity);
		}

		/**
		 * The presenter is fetched first and then the view. Since the view provider is memoized,
		 * the activity's view is the one the presenter was built with.
		 */
		private LegalActivity injectLegalActivity(LegalActivity instance) {
			LegalActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
			LegalActivity_MembersInjector.injectView(instance, provideViewProvider.get());
			return instance;
		}
	}
}
