package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.gallery.GalleryImportContract;
import com.prisavo.mobile.activity.gallery.GalleryImportModule;
import com.prisavo.mobile.activity.gallery.GalleryImportModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.gallery.GalleryImportModule_ProvideRxPermissionsFactory;
import com.prisavo.mobile.activity.gallery.GalleryImportModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.gallery.GalleryImportModule_ProvideViewFactory;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportActivity;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportModel;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportModel_Factory;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportPresenter;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportPresenter_Factory;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportTransformer;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportTransformer_Factory;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityContract;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityModule;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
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
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentModule;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentProvider_BindGuestMobileFragment;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragment;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragment_MembersInjector;
import com.prisavo.mobile.activity.mediaReview.CommonMediaReviewActivityTransformer;
import com.prisavo.mobile.activity.mediaReview.CommonMediaReviewActivityTransformer_Factory;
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
import com.prisavo.mobile.api.interactor.overlay.OverlayInteractor;
import com.prisavo.mobile.api.interactor.overlay.OverlayInteractorImpl;
import com.prisavo.mobile.api.interactor.overlay.OverlayInteractorImpl_Factory;
import com.prisavo.mobile.api.module.OverlayModule;
import com.prisavo.mobile.api.module.OverlayModule_ProvideOverlayCacheStrategyFactory;
import com.prisavo.mobile.api.module.OverlayModule_ProvideOverlayInteractorFactory;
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
import com.prisavo.mobile.manager.overlay.cacheStrategy.DefaultOverlayCacheStrategy_Factory;
import com.prisavo.mobile.manager.overlay.cacheStrategy.OverlayCacheStrategy;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Holds the nested subcomponent implementations and factories for the guest
 * activity and its fragments, the DSLR media review activity, and the gallery
 * import activity, together with the providers they share from the enclosing
 * component.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<PrisaVoRoom> provideRoomProvider;

    private Provider<PrisaVoRoomRepo> providePrisaVoRepoProvider;

    private Provider<MediaManager> provideMediaManagerProvider;

    private final class GuestActivitySubcomponentImpl implements BuilderModule_BindGuestActivity.GuestActivitySubcomponent {
        private Provider<GuestActivityContract.MviView> provideContextProvider;

        private Provider<GuestActivityContract.MviModel> provideModelProvider;

        private Provider<ExternalScannerContract.Transformer> provideTransformerProvider;

        private Provider<GuestActivityContract.MviPresenter> providePresenterProvider;

        private Provider<GuestActivity> arg0Provider;

        private final class GuestMobileFragmentSubcomponentFactory implements GuestMobileFragmentProvider_BindGuestMobileFragment.GuestMobileFragmentSubcomponent.Factory {
            @Override
            public GuestMobileFragmentProvider_BindGuestMobileFragment.GuestMobileFragmentSubcomponent create(GuestMobileFragment instance) {
                // Rejects a null fragment at creation time rather than deferring the failure to
                // injection.
                Preconditions.checkNotNull(instance);
                // A fresh module is built per fragment, so no module state is shared between
                // fragment instances.
                return new GuestMobileFragmentSubcomponentImpl(new GuestMobileFragmentModule(), instance);
            }
        }

        private final class GuestMobileFragmentSubcomponentImpl implements GuestMobileFragmentProvider_BindGuestMobileFragment.GuestMobileFragmentSubcomponent {
            private Provider<GuestMobileFragmentContract.MviPresenter> providePresenterProvider;

            @Override
            public void inject(GuestMobileFragment fragment) {
                injectGuestMobileFragment(fragment);
            }

            private GuestMobileFragment injectGuestMobileFragment(GuestMobileFragment instance) {
                // Reads providePresenterProvider, which is never assigned in this class, so this
                // line throws a NullPointerException on every inject.
                GuestMobileFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
                return instance;
            }
        }

        private final class GuestEmailFragmentSubcomponentFactory implements GuestEmailFragmentProvider_ProvideGuestEmailFragment.GuestEmailFragmentSubcomponent.Factory {
            @Override
            public GuestEmailFragmentProvider_ProvideGuestEmailFragment.GuestEmailFragmentSubcomponent create(GuestEmailFragment instance) {
                // Rejects a null fragment before any provider is built.
                Preconditions.checkNotNull(instance);
                // Each fragment gets its own module and subcomponent, so scoped objects are per
                // fragment, not per activity.
                return new GuestEmailFragmentSubcomponentImpl(new GuestEmailFragmentModule(), instance);
            }
        }

        private final class GuestEmailFragmentSubcomponentImpl implements GuestEmailFragmentProvider_ProvideGuestEmailFragment.GuestEmailFragmentSubcomponent {
            private Provider<GuestEmailFragment> arg0Provider;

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
                // The fragment is wrapped as a fixed provider so the module methods that build the
                // view and the permissions object all receive this same fragment instance.
                arg0Provider = InstanceFactory.create(fragment);

                // DoubleCheck memoizes the result, so every consumer in this subcomponent shares
                // one view for the lifetime of the subcomponent.
                provideContextProvider = DoubleCheck.provider(GuestEmailFragmentModule_ProvideContextFactory.create(guestEmailFragmentModuleParam, arg0Provider));

                // Left unscoped: each get() builds a new model, but only the scoped
                // provideModelProvider below calls it, so in practice one model exists per
                // fragment subcomponent.
                guestEmailModelProvider = GuestEmailModel_Factory.create(DaggerAppComponent.this.providePrisaVoRepoProvider);

                // Scoped so the transformer and anything else asking for the model contract see a
                // single instance per fragment.
                this.provideModelProvider = DoubleCheck.provider(GuestEmailFragmentModule_ProvideModelFactory.create(guestEmailFragmentModuleParam, guestEmailModelProvider));

                // One permissions object per fragment; it is built from the fragment itself, so it
                // must not outlive or be shared across fragments.
                provideRxPermissionsProvider = DoubleCheck.provider(GuestEmailFragmentModule_ProvideRxPermissionsFactory.create(guestEmailFragmentModuleParam, arg0Provider));

                // Must be created after the view, model and permissions providers above, because
                // the factory captures those provider fields as they stand now; a null field here
                // would fail only later, on first get().
                guestEmailFragmentTransformerProvider = GuestEmailFragmentTransformer_Factory.create(provideContextProvider, this.provideModelProvider, provideRxPermissionsProvider);

                // Scoping the transformer keeps presenter and any other consumer operating on the
                // same stream state.
                provideTransformerProvider = DoubleCheck.provider(GuestEmailFragmentModule_ProvideTransformerFactory.create(guestEmailFragmentModuleParam, guestEmailFragmentTransformerProvider));

                // The presenter takes the already scoped view and transformer, so it shares them
                // rather than building its own.
                guestEmailFragmentPresenterProvider = GuestEmailFragmentPresenter_Factory.create(provideContextProvider, provideTransformerProvider);

                // This is the only provider read at injection time; resolving it pulls the whole
                // chain above, lazily, on first inject.
                providePresenterProvider = DoubleCheck.provider(GuestEmailFragmentModule_ProvidePresenterFactory.create(guestEmailFragmentModuleParam, guestEmailFragmentPresenterProvider));
            }

            @Override
            public void inject(GuestEmailFragment fragment) {
                injectGuestEmailFragment(fragment);
            }

            private GuestEmailFragment injectGuestEmailFragment(GuestEmailFragment instance) {
                // Calling get() here triggers construction of view, model, permissions,
                // transformer and presenter; repeated injects of the same subcomponent return the
                // same presenter because the provider is scoped.
                GuestEmailFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
                return instance;
            }
        }
    }

    private final class DslrMediaReviewActivitySubcomponentFactory implements BuilderModule_BindDslrMediaReviewActivity.DslrMediaReviewActivitySubcomponent.Factory {
        @Override
        public BuilderModule_BindDslrMediaReviewActivity.DslrMediaReviewActivitySubcomponent create(DslrMediaReviewActivity instance) {
            // Rejects a null activity up front.
            Preconditions.checkNotNull(instance);
            // New module instances per activity, so overlay cache strategy and scanner objects
            // scoped below are per activity subcomponent.
            return new DslrMediaReviewActivitySubcomponentImpl(new DslrMediaReviewActivityModule(), new OverlayModule(), new ExternalScannerModule(), instance);
        }
    }

    private final class DslrMediaReviewActivitySubcomponentImpl implements BuilderModule_BindDslrMediaReviewActivity.DslrMediaReviewActivitySubcomponent {
        private Provider<ExternalScannerTransformer> externalScannerTransformerProvider;

        private Provider<ExternalScannerContract.Model> provideDataModelProvider;

        private Provider<ExternalScannerModel> externalScannerModelProvider;

        private Provider<ExternalScannerContract.Transformer> provideTransformerProvider;

        private Provider<DslrMediaReviewActivityContract.Context> provideContextProvider;

        private Provider<DslrMediaReviewActivity> arg0Provider;

        private Provider<com.prisavo.mobile.activity.mediaReview.dslr.activity.BundleData> provideBundleDataProvider;

        private Provider<OverlayCacheStrategy> provideOverlayCacheStrategyProvider;

        private Provider<OverlayInteractorImpl> overlayInteractorImplProvider;

        private Provider<OverlayInteractor> provideOverlayInteractorProvider;

        private Provider<CommonMediaReviewActivityTransformer> commonMediaReviewActivityTransformerProvider;

        private Provider<DslrMediaReviewActivityTransformer> dslrMediaReviewActivityTransformerProvider;

        private Provider<DslrMediaReviewActivityContract.Transformer> provideTransformerProvider2;

        private Provider<DslrMediaReviewActivityPresenter> dslrMediaReviewActivityPresenterProvider;

        private Provider<DslrMediaReviewActivityContract.Presenter> providePresenterProvider;

        private Provider<CapturedMediaAdapter> provideCapturedMediaAdapterProvider;

        private Provider<DslrMediaReviewActivityContract.View> provideViewProvider;

        private DslrMediaReviewActivitySubcomponentImpl(DslrMediaReviewActivityModule dslrMediaReviewActivityModuleParam, OverlayModule overlayModuleParam, ExternalScannerModule externalScannerModuleParam, DslrMediaReviewActivity activity) {
            initialize(dslrMediaReviewActivityModuleParam, overlayModuleParam, externalScannerModuleParam, activity);
        }

        private void initialize(final DslrMediaReviewActivityModule dslrMediaReviewActivityModuleParam, final OverlayModule overlayModuleParam, final ExternalScannerModule externalScannerModuleParam, final DslrMediaReviewActivity activity) {
            // The scanner chain is built first and does not depend on the activity instance; it
            // only needs the application wide repository from the enclosing component.
            externalScannerModelProvider = ExternalScannerModel_Factory.create(DaggerAppComponent.this.providePrisaVoRepoProvider);
            // Scoped so the scanner transformer and any later reader share one data model.
            provideDataModelProvider = DoubleCheck.provider(ExternalScannerModule_ProvideDataModelFactory.create(externalScannerModuleParam, externalScannerModelProvider));
            externalScannerTransformerProvider = ExternalScannerTransformer_Factory.create(provideDataModelProvider);
            // Scoped scanner transformer; the same instance is injected into the activity through
            // ExternalScannerActivity_MembersInjector.
            provideTransformerProvider = DoubleCheck.provider(ExternalScannerModule_ProvideTransformerFactory.create(externalScannerModuleParam, externalScannerTransformerProvider));
            // From here on providers depend on the concrete activity, so the activity is wrapped
            // once and shared by context, bundle data, adapter and view factories.
            arg0Provider = InstanceFactory.create(activity);
            provideContextProvider = DoubleCheck.provider(DslrMediaReviewActivityModule_ProvideContextFactory.create(dslrMediaReviewActivityModuleParam, arg0Provider));
            // Bundle data is read from the activity once and memoized, so later changes to the
            // activity's intent are not seen by this provider after its first get().
            provideBundleDataProvider = DoubleCheck.provider(DslrMediaReviewActivityModule_ProvideBundleDataFactory.create(dslrMediaReviewActivityModuleParam, arg0Provider));
            // The cache strategy is scoped per activity, so overlay caching is shared between the
            // transformer chain and anything else resolving it in this subcomponent.
            provideOverlayCacheStrategyProvider = DoubleCheck.provider(OverlayModule_ProvideOverlayCacheStrategyFactory.create(overlayModuleParam, DefaultOverlayCacheStrategy_Factory.create()));
            overlayInteractorImplProvider = OverlayInteractorImpl_Factory.create(DaggerAppComponent.this.provideRoomProvider);
            // Left unscoped: each resolution of the interactor creates a new OverlayInteractorImpl
            // over the shared Room provider.
            provideOverlayInteractorProvider = OverlayModule_ProvideOverlayInteractorFactory.create(overlayModuleParam, overlayInteractorImplProvider);
            // Combines per activity overlay pieces with application wide repository and media
            // manager; it is unscoped, but is only resolved through the scoped transformer below.
            commonMediaReviewActivityTransformerProvider = CommonMediaReviewActivityTransformer_Factory.create(provideOverlayCacheStrategyProvider, provideOverlayInteractorProvider, DaggerAppComponent.this.providePrisaVoRepoProvider, DaggerAppComponent.this.provideMediaManagerProvider);
            dslrMediaReviewActivityTransformerProvider = DslrMediaReviewActivityTransformer_Factory.create(provideBundleDataProvider, DaggerAppComponent.this.providePrisaVoRepoProvider, commonMediaReviewActivityTransformerProvider);
            // Named with a 2 suffix to keep it distinct from the scanner transformer provider,
            // which has a different contract type.
            provideTransformerProvider2 = DoubleCheck.provider(DslrMediaReviewActivityModule_ProvideTransformerFactory.create(dslrMediaReviewActivityModuleParam, dslrMediaReviewActivityTransformerProvider));
            provideCapturedMediaAdapterProvider = DoubleCheck.provider(DslrMediaReviewActivityModule_ProvideCapturedMediaAdapterFactory.create(dslrMediaReviewActivityModuleParam, arg0Provider));
            // The view and the adapter are both scoped, so the view always wraps the same adapter
            // instance that the module built for this activity.
            provideViewProvider = DoubleCheck.provider(DslrMediaReviewActivityModule_ProvideViewFactory.create(dslrMediaReviewActivityModuleParam, arg0Provider, provideCapturedMediaAdapterProvider));
            // Requires context, transformer and view providers to be assigned first, as the
            // factory captures them now.
            dslrMediaReviewActivityPresenterProvider = DslrMediaReviewActivityPresenter_Factory.create(provideContextProvider, provideTransformerProvider2, provideViewProvider);
            providePresenterProvider = DoubleCheck.provider(DslrMediaReviewActivityModule_ProvidePresenterFactory.create(dslrMediaReviewActivityModuleParam, dslrMediaReviewActivityPresenterProvider));
        }

        @Override
        public void inject(DslrMediaReviewActivity activity) {
            injectDslrMediaReviewActivity(activity);
        }

        private DslrMediaReviewActivity injectDslrMediaReviewActivity(DslrMediaReviewActivity instance) {
            // Order matters only for visible side effects of construction: the scanner transformer
            // is resolved before the presenter chain.
            ExternalScannerActivity_MembersInjector.injectTransformer(instance, provideTransformerProvider.get());
            // Resolving the presenter also resolves the scoped view, so the next line receives the
            // same view instance the presenter holds.
            DslrMediaReviewActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
            DslrMediaReviewActivity_MembersInjector.injectView(instance, provideViewProvider.get());
            return instance;
        }
    }

    private final class GalleryImportActivitySubcomponentImpl implements BuilderModule_BindGalleryImportActivity.GalleryImportActivitySubcomponent {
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
            // The activity is wrapped once so the view and permissions factories both act on this
            // same activity.
            arg0Provider = InstanceFactory.create(activity);
            provideViewProvider = DoubleCheck.provider(GalleryImportModule_ProvideViewFactory.create(galleryImportModuleParam, arg0Provider));
            // Unscoped model; only the transformer factory below consumes it, and that transformer
            // is scoped, so one model is built per transformer.
            galleryImportModelProvider = GalleryImportModel_Factory.create(DaggerAppComponent.this.providePrisaVoRepoProvider);
            // Permissions are bound to this activity and scoped to its subcomponent.
            provideRxPermissionsProvider = DoubleCheck.provider(GalleryImportModule_ProvideRxPermissionsFactory.create(galleryImportModuleParam, arg0Provider));
            // Takes the shared media manager from the enclosing component alongside the per
            // activity view, model and permissions.
            galleryImportTransformerProvider = GalleryImportTransformer_Factory.create(provideViewProvider, galleryImportModelProvider, DaggerAppComponent.this.provideMediaManagerProvider, provideRxPermissionsProvider);
            provideTransformerProvider = DoubleCheck.provider(GalleryImportModule_ProvideTransformerFactory.create(galleryImportModuleParam, galleryImportTransformerProvider));
            // Presenter and transformer share the same scoped view instance.
            galleryImportPresenterProvider = GalleryImportPresenter_Factory.create(provideViewProvider, provideTransformerProvider);
            providePresenterProvider = DoubleCheck.provider(GalleryImportModule_ProvidePresenterFactory.create(galleryImportModuleParam, galleryImportPresenterProvider));
        }
    }

    private final class GuestActivitySubcomponentFactory implements BuilderModule_BindGuestActivity.GuestActivitySubcomponent.Factory {
        @Override
        public BuilderModule_BindGuestActivity.GuestActivitySubcomponent create(GuestActivity instance) {
            // Rejects a null activity before the subcomponent is built.
            Preconditions.checkNotNull(instance);
            // A new scanner module per guest activity keeps scanner scoped objects separate from
            // those of the DSLR review activity.
            return new GuestActivitySubcomponentImpl(new GuestActivityModule(), new ExternalScannerModule(), instance);
        }
    }
}
