package com.prisavo.mobile.base;
import android.content.res.Resources;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityContract;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityModule;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivityPresenter;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivityTransformer;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestModel;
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
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentProvider_ProvideGuestEmailFragment;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentProvider_BindGuestFacebookFragment;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentProvider_BindGuestMobileFragment;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrCodeFragmentProvider_BindGuestQrCodeFragment;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentProvider_BindGuestSurveyFragment;
import com.prisavo.mobile.activity.settings.SettingsActivityContract;
import com.prisavo.mobile.activity.settings.SettingsActivityModule;
import com.prisavo.mobile.activity.settings.SettingsActivityModule_ProvideCampaignsAdapterFactory;
import com.prisavo.mobile.activity.settings.SettingsActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.settings.SettingsActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.settings.SettingsActivityModule_ProvideRecyclerViewDividerFactory;
import com.prisavo.mobile.activity.settings.SettingsActivityModule_ProvideSViewFactory;
import com.prisavo.mobile.activity.settings.SettingsActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.settings.adapter.CampaignsAdapter;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivity;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivityPresenter;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivityPresenter_Factory;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivityTransformer;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivityTransformer_Factory;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivity_MembersInjector;
import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.api.module.CampaignInteractorModule;
import com.prisavo.mobile.api.module.CampaignInteractorModule_ProvideCampaignsInteractorFactory;
import com.prisavo.mobile.base.externalScanner.ExternalScannerContract;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModel;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModule;
import com.prisavo.mobile.base.externalScanner.ExternalScannerTransformer;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.view.RecyclerViewDivider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component. It holds app-wide providers that each activity subcomponent below reads
 * from the enclosing instance, so one repository, resources and REST provider serve every injected
 * screen.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SharedPreferenceRepository> provideSharedPreferencesRepositoryProvider;

  private Provider<PrisaVoRoomRepo> providePrisaVoRepoProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<RestInterface> provideRestInterfaceProvider;

  /**
   * Builds a fresh subcomponent for each SettingsActivity. New module instances are made on every
   * call, so nothing scoped to this subcomponent outlives that one activity.
   */
  private final class SettingsActivitySubcomponentFactory
      implements BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity instance) {
      // A null activity is rejected here. Without this check it would reach InstanceFactory.create
      // and its bindings.
      Preconditions.checkNotNull(instance);
      return new SettingsActivitySubcomponentImpl(
          new SettingsActivityModule(), new CampaignInteractorModule(), instance);
    }
  }

  /**
   * Holds the graph for one SettingsActivity. The providers wrapped in DoubleCheck are cached, so
   * within this subcomponent every get() returns the same object. The unwrapped ones build a new
   * object on each call.
   */
  private final class SettingsActivitySubcomponentImpl
      implements BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> settingsActivityProvider;

    private Provider<SettingsActivityContract.Context> provideContextProvider;

    private Provider<CampaignsInteractor> provideCampaignsInteractorProvider;

    private Provider<SettingsActivityTransformer> settingsActivityTransformerProvider;

    private Provider<SettingsActivityContract.Transformer> provideTransformerProvider;

    private Provider<CampaignsAdapter> provideCampaignsAdapterProvider;

    private Provider<RecyclerViewDivider> provideRecyclerViewDividerProvider;

    private Provider<SettingsActivityContract.View> provideSViewProvider;

    private Provider<SettingsActivityPresenter> settingsActivityPresenterProvider;

    private Provider<SettingsActivityContract.Presenter> providePresenterProvider;

    private SettingsActivitySubcomponentImpl(
        SettingsActivityModule settingsActivityModuleParam,
        CampaignInteractorModule campaignInteractorModuleParam,
        SettingsActivity settingsActivityParam) {
      initialize(settingsActivityModuleParam, campaignInteractorModuleParam, settingsActivityParam);
    }

    /**
     * Order matters. Each provider is built only from providers assigned above it, so moving a
     * line would pass a field that is still null into a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final SettingsActivityModule settingsActivityModuleParam,
        final CampaignInteractorModule campaignInteractorModuleParam,
        final SettingsActivity settingsActivityParam) {
      // Wraps the activity so later factories can take it as a Provider. get() always returns this
      // same activity.
      this.settingsActivityProvider = InstanceFactory.create(settingsActivityParam);
      this.provideContextProvider =
          DoubleCheck.provider(
              SettingsActivityModule_ProvideContextFactory.create(
                  settingsActivityModuleParam, settingsActivityProvider));
      // This is not wrapped in DoubleCheck, so each transformer built from this factory gets a new
      // interactor. It draws on the root REST provider.
      this.provideCampaignsInteractorProvider =
          CampaignInteractorModule_ProvideCampaignsInteractorFactory.create(
              campaignInteractorModuleParam, provideRestInterfaceProvider);
      // This is also unscoped. It is only reached through provideTransformerProvider below, which
      // caches the first result, so in practice a single transformer exists.
      this.settingsActivityTransformerProvider =
          SettingsActivityTransformer_Factory.create(
              settingsActivityProvider,
              provideCampaignsInteractorProvider,
              providePrisaVoRepoProvider,
              provideSharedPreferencesRepositoryProvider);
      this.provideTransformerProvider =
          DoubleCheck.provider(
              SettingsActivityModule_ProvideTransformerFactory.create(
                  settingsActivityModuleParam, settingsActivityTransformerProvider));
      this.provideCampaignsAdapterProvider =
          DoubleCheck.provider(
              SettingsActivityModule_ProvideCampaignsAdapterFactory.create(
                  settingsActivityModuleParam, settingsActivityProvider));
      this.provideRecyclerViewDividerProvider =
          DoubleCheck.provider(
              SettingsActivityModule_ProvideRecyclerViewDividerFactory.create(
                  settingsActivityModuleParam, settingsActivityProvider));
      // The view is cached. injectSettingsActivity reads it directly, and the presenter receives
      // it through settingsActivityPresenterProvider, so both are handed the same view object.
      this.provideSViewProvider =
          DoubleCheck.provider(
              SettingsActivityModule_ProvideSViewFactory.create(
                  settingsActivityModuleParam,
                  settingsActivityProvider,
                  provideCampaignsAdapterProvider,
                  provideRecyclerViewDividerProvider));
      // The presenter takes context, transformer and view from cached providers. Even if this
      // factory were called twice, those three would stay shared.
      this.settingsActivityPresenterProvider =
          SettingsActivityPresenter_Factory.create(
              provideContextProvider, provideTransformerProvider, provideSViewProvider);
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
     * Presenter is injected before view. Both come from cached providers, so calling inject again
     * on the same subcomponent hands over the same presenter and view.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      SettingsActivity_MembersInjector.injectView(instance, provideSViewProvider.get());
      return instance;
    }
  }

  /**
   * Makes a new OfflineSurveyActivity subcomponent per activity, with its own OfflineSurveyModule.
   */
  private final class OfflineSurveyActivitySubcomponentFactory
      implements BuilderModule_BindOfflineSurveyActivity.OfflineSurveyActivitySubcomponent
          .Factory {
    @Override
    public BuilderModule_BindOfflineSurveyActivity.OfflineSurveyActivitySubcomponent create(
        OfflineSurveyActivity instance) {
      // Fails fast on a null activity, which would otherwise be stored and handed on to the
      // context factory.
      Preconditions.checkNotNull(instance);
      return new OfflineSurveyActivitySubcomponentImpl(
          new OfflineSurveyModule(), instance);
    }
  }

  /**
   * This graph has no cached providers. Each call to context() or offlineSurveyModel() builds new
   * objects, and only the module and activity are kept.
   */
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

    private OfflineSurveyContract.Context context() {
      return OfflineSurveyModule_ProvideSurveyContextFactory.provideSurveyContext(
          offlineSurveyModule, offlineSurveyActivity);
    }

    /**
     * The model needs the repository in its constructor and its context afterwards. Each call
     * yields a new model holding a new context.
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
     * Field injection runs after construction, so the context is not available inside the
     * OfflineSurveyModel constructor.
     */
    private OfflineSurveyModel injectOfflineSurveyModel(OfflineSurveyModel instance) {
      OfflineSurveyModel_MembersInjector.injectContext(instance, context());
      return instance;
    }

    /**
     * Every inject call gives the activity a newly built model. A repeated inject replaces the
     * model and does not reuse it.
     */
    private OfflineSurveyActivity injectOfflineSurveyActivity(OfflineSurveyActivity instance) {
      OfflineSurveyActivity_MembersInjector.injectModel(instance, offlineSurveyModel());
      return instance;
    }
  }

  /**
   * Makes a new GuestWebContextActivity subcomponent per activity, with its own
   * GuestWebViewActivityModule.
   */
  private final class GuestWebContextActivitySubcomponentFactory
      implements
          BuilderModule_BindGuestWebViewActivity.GuestWebContextActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindGuestWebViewActivity.GuestWebContextActivitySubcomponent create(
        GuestWebContextActivity instance) {
      // Rejects a null activity before it is stored and later handed to the module.
      Preconditions.checkNotNull(instance);
      return new GuestWebContextActivitySubcomponentImpl(
          new GuestWebViewActivityModule(), instance);
    }
  }

  /**
   * Like the offline survey graph, nothing here is cached. Presenter, context and presenter impl
   * are rebuilt on every inject.
   */
  private final class GuestWebContextActivitySubcomponentImpl
      implements
          BuilderModule_BindGuestWebViewActivity.GuestWebContextActivitySubcomponent {
    private final GuestWebViewActivityModule guestWebViewActivityModule;

    private final GuestWebContextActivity guestWebContextActivity;

    private GuestWebContextActivitySubcomponentImpl(
        GuestWebViewActivityModule guestWebViewActivityModuleParam,
        GuestWebContextActivity guestWebContextActivityParam) {
      this.guestWebViewActivityModule = guestWebViewActivityModuleParam;
      this.guestWebContextActivity = guestWebContextActivityParam;
    }

    private GuestWebViewActivityContext guestWebViewActivityContext() {
      return GuestWebViewActivityModule_ProvideGuestWebViewActivityViewFactory
          .provideGuestWebViewActivityView(guestWebViewActivityModule, guestWebContextActivity);
    }

    /**
     * The constructor receives the view context. Resources are set afterwards by field injection,
     * so they are not available during construction.
     */
    private GuestWebViewActivityPresenterImpl guestWebViewActivityPresenterImpl() {
      return injectGuestWebViewActivityPresenterImpl(
          GuestWebViewActivityPresenterImpl_Factory.newInstance(guestWebViewActivityContext()));
    }

    /**
     * The module receives the fully injected impl and returns it as the presenter interface.
     * Resources are therefore already set when the activity gets it.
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
     * Resources come from the root component's provider and are shared with every other
     * subcomponent that uses them.
     */
    private GuestWebViewActivityPresenterImpl injectGuestWebViewActivityPresenterImpl(
        GuestWebViewActivityPresenterImpl instance) {
      GuestWebViewActivityPresenterImpl_MembersInjector.injectResources(instance,
          provideResourcesProvider.get());
      return instance;
    }

    private GuestWebContextActivity injectGuestWebContextActivity(
        GuestWebContextActivity instance) {
      GuestWebContextActivity_MembersInjector.injectPresenter(instance, guestWebViewActivityPresenter());
      return instance;
    }
  }

  /**
   * Holds the graph for one GuestActivity. It also carries factories for the guest fragment
   * subcomponents, so fragments created under this activity can reach its bindings.
   */
  private final class GuestActivitySubcomponentImpl
      implements BuilderModule_BindGuestActivity.GuestActivitySubcomponent {
    private Provider<GuestActivity> arg0Provider;

    private Provider<com.prisavo.mobile.activity.guest.activity.main.BundleData> provideBundleDataProvider;

    private Provider<GuestActivityContract.MviView> provideContextProvider;

    private Provider<GuestActivityContract.MviModel> provideModelProvider;

    private Provider<GuestModel> guestModelProvider;

    private Provider<GuestActivityTransformer> guestActivityTransformerProvider;

    private Provider<ExternalScannerContract.Transformer> provideTransformerProvider;

    /**
     * The suffix 2 is there because two different types share the provideTransformer name: the
     * ExternalScanner transformer and the guest MVI transformer.
     */
    private Provider<GuestActivityContract.MviTransformer> provideTransformerProvider2;

    private Provider<ExternalScannerContract.Model> provideDataModelProvider;

    private Provider<ExternalScannerModel> externalScannerModelProvider;

    private Provider<GuestActivityPresenter> guestActivityPresenterProvider;

    private Provider<GuestActivityContract.MviPresenter> providePresenterProvider;

    private Provider<GuestSurveyFragmentProvider_BindGuestSurveyFragment.GuestSurveyFragmentSubcomponent.Factory> guestSurveyFragmentSubcomponentFactoryProvider;

    private Provider<ExternalScannerTransformer> externalScannerTransformerProvider;

    private Provider<GuestFacebookFragmentProvider_BindGuestFacebookFragment.GuestFacebookFragmentSubcomponent.Factory> guestFacebookFragmentSubcomponentFactoryProvider;

    private Provider<GuestMobileFragmentProvider_BindGuestMobileFragment.GuestMobileFragmentSubcomponent.Factory> guestMobileFragmentSubcomponentFactoryProvider;

    private Provider<GuestQrCodeFragmentProvider_BindGuestQrCodeFragment.GuestQrCodeFragmentSubcomponent.Factory> guestQrCodeFragmentSubcomponentFactoryProvider;

    private Provider<GuestEmailFragmentProvider_ProvideGuestEmailFragment.GuestEmailFragmentSubcomponent.Factory> guestEmailFragmentSubcomponentFactoryProvider;

    /**
     * All provider fields stay null until initialize has run, so nothing may read them before this
     * constructor returns.
     */
    private GuestActivitySubcomponentImpl(
        GuestActivityModule guestActivityModuleParam,
        ExternalScannerModule externalScannerModuleParam,
        GuestActivity guestActivityParam) {
      initialize(guestActivityModuleParam, externalScannerModuleParam, guestActivityParam);
    }
  }
}
