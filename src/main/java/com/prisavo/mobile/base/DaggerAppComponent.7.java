package com.prisavo.mobile.base;
import android.content.res.Resources;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityContract;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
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
import com.prisavo.mobile.base.externalScanner.ExternalScannerContract;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.manager.camera.models.QrScannerManager;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the guest screens to their dependencies. providePrisaVoRepoProvider and
 * provideResourcesProvider are read by every fragment subcomponent below, so they must be assigned
 * before any subcomponent is built. A null provider here would be captured as null and only fail
 * when a model or transformer is first requested.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PrisaVoRoomRepo> providePrisaVoRepoProvider;

  private Provider<Resources> provideResourcesProvider;

  /**
   * Child scope for a GuestActivity. Its inner classes are non-static so they can read the outer
   * component's providers, which means each fragment graph shares the same repository and
   * resources providers as the activity.
   */
  private final class GuestActivitySubcomponentImpl
      implements BuilderModule_BindGuestActivity.GuestActivitySubcomponent {
    private Provider<GuestActivityContract.MviModel> provideModelProvider;

    private Provider<ExternalScannerContract.Transformer> provideTransformerProvider;

    private Provider<GuestActivity> arg0Provider;

    private Provider<GuestActivityContract.MviView> provideContextProvider;

    private Provider<GuestActivityContract.MviPresenter> providePresenterProvider;

    /**
     * Entry point for building a QR code fragment graph. Each call makes a new module and a new
     * subcomponent, so DoubleCheck singletons are scoped to one fragment instance and are not
     * shared between fragments.
     */
    private final class GuestQrCodeFragmentSubcomponentFactory
        implements GuestQrCodeFragmentProvider_BindGuestQrCodeFragment.GuestQrCodeFragmentSubcomponent.Factory {
      @Override
      public GuestQrCodeFragmentProvider_BindGuestQrCodeFragment.GuestQrCodeFragmentSubcomponent create(
          GuestQrCodeFragment instance) {
        // Rejects a null fragment here, at creation, rather than later inside InstanceFactory or a
        // module method, so the failure points at the caller.
        Preconditions.checkNotNull(instance);
        return new GuestQrCodeFragmentSubcomponentImpl(new GuestQrCodeFragmentModule(), instance);
      }
    }

    /**
     * Holds one QR code fragment's object graph. Providers wrapped in DoubleCheck return the same
     * instance for the life of this subcomponent; the bare _Factory providers build a new object
     * on each get().
     */
    private final class GuestQrCodeFragmentSubcomponentImpl
        implements GuestQrCodeFragmentProvider_BindGuestQrCodeFragment.GuestQrCodeFragmentSubcomponent {
      private Provider<GuestQrCodeModel> guestQrCodeModelProvider;

      private Provider<BarcodeDetector> provideBarcodeDetectorProvider;

      private Provider<GuestQrCodeFragment> arg0Provider;

      private Provider<QrScannerManager> provideQrScannerManagerProvider;

      private Provider<GuestQrCodeFragmentTransformer> guestQrCodeFragmentTransformerProvider;

      private Provider<QuestQrCodeFragmentContract.MviModel> provideModelProvider;

      private Provider<GuestQrCodeFragmentPresenter> guestQrCodeFragmentPresenterProvider;

      private Provider<QuestQrCodeFragmentContract.MviTransformer> provideTransformerProvider;

      private Provider<QuestQrCodeFragmentContract.MviView> provideViewProvider;

      private Provider<QuestQrCodeFragmentContract.MviPresenter> providePresenterProvider;

      /**
       * Every provider field is assigned in initialize, so the subcomponent is fully wired before
       * inject can be called.
       */
      private GuestQrCodeFragmentSubcomponentImpl(GuestQrCodeFragmentModule guestQrCodeFragmentModuleParam,
          GuestQrCodeFragment guestQrCodeFragmentParam) {
        initialize(guestQrCodeFragmentModuleParam, guestQrCodeFragmentParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final GuestQrCodeFragmentModule guestQrCodeFragmentModuleParam,
          final GuestQrCodeFragment guestQrCodeFragmentParam) {
        // Exposes the fragment itself as a provider so module methods can take it as an argument;
        // it always returns the exact instance passed in.
        this.arg0Provider = InstanceFactory.create(guestQrCodeFragmentParam);
        // The view is resolved once per subcomponent, so the transformer and presenter both get
        // the same view object.
        this.provideViewProvider =
            DoubleCheck.provider(
                GuestQrCodeFragmentModule_ProvideViewFactory.create(
                    guestQrCodeFragmentModuleParam, arg0Provider));
        // Unscoped: each get() builds a new GuestQrCodeModel, but provideModelProvider below wraps
        // it in DoubleCheck, so consumers only see one.
        this.guestQrCodeModelProvider = GuestQrCodeModel_Factory.create(providePrisaVoRepoProvider);
        this.provideModelProvider =
            DoubleCheck.provider(
                GuestQrCodeFragmentModule_ProvideModelFactory.create(
                    guestQrCodeFragmentModuleParam, guestQrCodeModelProvider));
        // The barcode detector is cached so the scanner manager and any later request share a
        // single detector bound to this fragment.
        this.provideBarcodeDetectorProvider =
            DoubleCheck.provider(
                GuestQrCodeFragmentModule_ProvideBarcodeDetectorFactory.create(
                    guestQrCodeFragmentModuleParam, arg0Provider));
        // Must be assigned after provideBarcodeDetectorProvider, since the factory captures that
        // field's current value. Moving it earlier would hand the factory a null provider.
        this.provideQrScannerManagerProvider = DoubleCheck.provider(GuestQrCodeFragmentModule_ProvideQrScannerManagerFactory.create(guestQrCodeFragmentModuleParam, arg0Provider, provideBarcodeDetectorProvider));
        // Order matters: the view, model, resources and scanner providers must already be set,
        // because the factory stores the provider references given now. provideResourcesProvider
        // comes from the outer component and is the only app-level value this transformer needs
        // besides the repository.
        this.guestQrCodeFragmentTransformerProvider = GuestQrCodeFragmentTransformer_Factory.create(
            provideViewProvider,
            provideModelProvider,
            provideResourcesProvider,
            provideQrScannerManagerProvider);
        // Caching the transformer keeps one instance per fragment even though the underlying
        // factory is unscoped.
        this.provideTransformerProvider =
            DoubleCheck.provider(
                GuestQrCodeFragmentModule_ProvideTransformerFactory.create(
                    guestQrCodeFragmentModuleParam, guestQrCodeFragmentTransformerProvider));
        // The presenter takes the cached view and transformer, so it talks to the same objects the
        // transformer was built with.
        this.guestQrCodeFragmentPresenterProvider =
            GuestQrCodeFragmentPresenter_Factory.create(
                provideViewProvider, provideTransformerProvider);
        // Assigned last because it depends on every provider above. inject reads this field.
        this.providePresenterProvider =
            DoubleCheck.provider(
                GuestQrCodeFragmentModule_ProvidePresenterFactory.create(
                    guestQrCodeFragmentModuleParam, guestQrCodeFragmentPresenterProvider));
      }

      /**
       * Fills the fragment's injected members. Calling it twice on one subcomponent injects the
       * same cached presenter both times.
       */
      @Override
      public void inject(GuestQrCodeFragment guestQrCodeFragment) {
        injectGuestQrCodeFragment(guestQrCodeFragment);
      }

      /**
       * get() here triggers lazy construction of the whole chain on first use: presenter,
       * transformer, view, model, scanner manager, detector.
       */
      private GuestQrCodeFragment injectGuestQrCodeFragment(GuestQrCodeFragment instance) {
        GuestQrCodeFragment_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Same layout as the QR code subcomponent, with RxPermissions in place of the scanner. It has
     * no inject method and no factory class in this component, so nothing here injects a
     * GuestMobileFragment through it.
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
        // The fragment is the source for both the view and the RxPermissions instance below.
        this.arg0Provider = InstanceFactory.create(guestMobileFragmentParam);
        this.provideViewProvider =
            DoubleCheck.provider(
                GuestMobileFragmentModule_ProvideViewFactory.create(
                    guestMobileFragmentModuleParam, arg0Provider));
        // Reads the outer providePrisaVoRepoProvider at this moment; the outer field must already
        // be set.
        this.guestMobileModelProvider = GuestMobileModel_Factory.create(providePrisaVoRepoProvider);
        this.provideModelProvider =
            DoubleCheck.provider(
                GuestMobileFragmentModule_ProvideModelFactory.create(
                    guestMobileFragmentModuleParam, guestMobileModelProvider));
        // Cached per fragment so the transformer always sees the same RxPermissions object.
        this.provideRxPermissionsProvider =
            DoubleCheck.provider(
                GuestMobileFragmentModule_ProvideRxPermissionsFactory.create(
                    guestMobileFragmentModuleParam, arg0Provider));
        // Must follow the view, model and permissions assignments, because the factory keeps the
        // provider references it receives here.
        this.guestMobileFragmentTransformerProvider =
            GuestMobileFragmentTransformer_Factory.create(
                provideViewProvider, provideModelProvider, provideRxPermissionsProvider);
        this.provideTransformerProvider =
            DoubleCheck.provider(
                GuestMobileFragmentModule_ProvideTransformerFactory.create(
                    guestMobileFragmentModuleParam, guestMobileFragmentTransformerProvider));
        this.guestMobileFragmentPresenterProvider =
            GuestMobileFragmentPresenter_Factory.create(
                provideViewProvider, provideTransformerProvider);
        // The presenter chain is built but not read in this class; it only takes effect if
        // something calls providePresenterProvider.get().
        this.providePresenterProvider =
            DoubleCheck.provider(
                GuestMobileFragmentModule_ProvidePresenterFactory.create(
                    guestMobileFragmentModuleParam, guestMobileFragmentPresenterProvider));
      }
    }

    /**
     * Graph for one Facebook guest fragment. The view provider is named provideContextProvider and
     * the presenter provider providePresneterProvider to match the module methods they come from;
     * renaming them means renaming the module factories too.
     */
    private final class GuestFacebookFragmentSubcomponentImpl
        implements GuestFacebookFragmentProvider_BindGuestFacebookFragment.GuestFacebookFragmentSubcomponent {
      private Provider<GuestFacebookFragment> arg0Provider;

      private Provider<GuestFacebookFragmentTransformer> guestFacebookFragmentTransformerProvider;

      private Provider<GuestFacebookModel> guestFacebookModelProvider;

      private Provider<GuestFacebookFragmentContract.MviView> provideContextProvider;

      private Provider<GuestFacebookFragmentContract.MviModel> provideModelProvider;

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
        // Supplies the fragment to the module's context method, which returns the MVI view.
        this.arg0Provider = InstanceFactory.create(guestFacebookFragmentParam);
        this.provideContextProvider =
            DoubleCheck.provider(
                GuestFacebookFragmentModule_ProvideContextFactory.create(
                    guestFacebookFragmentModuleParam, arg0Provider));
        // Unscoped model factory over the shared repository; the DoubleCheck below makes it one
        // per fragment.
        this.guestFacebookModelProvider =
            GuestFacebookModel_Factory.create(providePrisaVoRepoProvider);
        this.provideModelProvider =
            DoubleCheck.provider(
                GuestFacebookFragmentModule_ProvideModelFactory.create(
                    guestFacebookFragmentModuleParam, guestFacebookModelProvider));
        // Depends only on view and model; both must be assigned first.
        this.guestFacebookFragmentTransformerProvider =
            GuestFacebookFragmentTransformer_Factory.create(
                provideContextProvider, provideModelProvider);
        this.provideTransformerProvider =
            DoubleCheck.provider(
                GuestFacebookFragmentModule_ProvideTransformerFactory.create(
                    guestFacebookFragmentModuleParam, guestFacebookFragmentTransformerProvider));
        // Shares the cached view and transformer with the transformer chain above.
        this.guestFacebookFragmentPresenterProvider = GuestFacebookFragmentPresenter_Factory.create(provideContextProvider, provideTransformerProvider);
        this.providePresneterProvider =
            DoubleCheck.provider(
                GuestFacebookFragmentModule_ProvidePresneterFactory.create(
                    guestFacebookFragmentModuleParam, guestFacebookFragmentPresenterProvider));
      }

      /**
       * Sets the fragment's presenter from this subcomponent's cached provider.
       */
      @Override
      public void inject(GuestFacebookFragment guestFacebookFragment) {
        injectGuestFacebookFragment(guestFacebookFragment);
      }

      private GuestFacebookFragment injectGuestFacebookFragment(GuestFacebookFragment instance) {
        GuestFacebookFragment_MembersInjector.injectPresenter(
            instance, providePresneterProvider.get());
        return instance;
      }
    }

    /**
     * Builds a fresh module and subcomponent per fragment, so no state leaks between two Facebook
     * fragments.
     */
    private final class GuestFacebookFragmentSubcomponentFactory
        implements GuestFacebookFragmentProvider_BindGuestFacebookFragment.GuestFacebookFragmentSubcomponent.Factory {
      @Override
      public GuestFacebookFragmentProvider_BindGuestFacebookFragment.GuestFacebookFragmentSubcomponent create(
          GuestFacebookFragment instance) {
        // A null fragment fails here with a clear origin instead of deep inside provider creation.
        Preconditions.checkNotNull(instance);
        return new GuestFacebookFragmentSubcomponentImpl(
            new GuestFacebookFragmentModule(), instance);
      }
    }

    /**
     * Builds one survey subcomponent per fragment, with its own module and its own set of cached
     * objects.
     */
    private final class GuestSurveyFragmentSubcomponentFactory
        implements GuestSurveyFragmentProvider_BindGuestSurveyFragment.GuestSurveyFragmentSubcomponent.Factory {
      @Override
      public GuestSurveyFragmentProvider_BindGuestSurveyFragment.GuestSurveyFragmentSubcomponent create(
          GuestSurveyFragment instance) {
        // Rejects a null fragment before any provider is created.
        Preconditions.checkNotNull(instance);
        return new GuestSurveyFragmentSubcomponentImpl(new GuestSurveyFragmentModule(), instance);
      }
    }

    /**
     * Survey graph: view, model, transformer and presenter, each cached once per fragment.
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
        // The fragment instance feeds only the view method in this graph.
        this.arg0Provider = InstanceFactory.create(guestSurveyFragmentParam);
        this.provideViewProvider =
            DoubleCheck.provider(
                GuestSurveyFragmentModule_ProvideViewFactory.create(
                    guestSurveyFragmentModuleParam, arg0Provider));
        // A new model on each get(), made single by the DoubleCheck wrapper below.
        this.guestSurveyModelProvider =
            GuestSurveyModel_Factory.create(providePrisaVoRepoProvider);
        this.provideModelProvider =
            DoubleCheck.provider(
                GuestSurveyFragmentModule_ProvideModelFactory.create(
                    guestSurveyFragmentModuleParam, guestSurveyModelProvider));
        // The view and model fields must be set before this line, since the factory stores the
        // provider references it is given.
        this.guestSurveyFragmentTransformerProvider =
            GuestSurveyFragmentTransformer_Factory.create(
                provideViewProvider,
                provideModelProvider);
        this.provideTransformerProvider =
            DoubleCheck.provider(
                GuestSurveyFragmentModule_ProvideTransformerFactory.create(
                    guestSurveyFragmentModuleParam, guestSurveyFragmentTransformerProvider));
        // Uses the cached view and transformer, so the presenter and transformer share the same
        // instances.
        this.guestSurveyFragmentPresenterProvider = GuestSurveyFragmentPresenter_Factory.create(provideViewProvider, provideTransformerProvider);
        // Last in initialize; injectGuestSurveyFragment depends on it.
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
       * The first get() builds the survey chain; later injections on the same subcomponent reuse
       * the cached presenter.
       */
      private GuestSurveyFragment injectGuestSurveyFragment(GuestSurveyFragment instance) {
        GuestSurveyFragment_MembersInjector.injectPresenter(
            instance, providePresenterProvider.get());
        return instance;
      }
    }
  }
}
