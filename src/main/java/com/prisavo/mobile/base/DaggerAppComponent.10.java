package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.campaign.CampaignsActivityContract;
import com.prisavo.mobile.activity.campaign.CampaignsActivityModule;
import com.prisavo.mobile.activity.campaign.CampaignsActivityModule_ProvideBundleDataFactory;
import com.prisavo.mobile.activity.campaign.CampaignsActivityModule_ProvideCampaignsAdapterFactory;
import com.prisavo.mobile.activity.campaign.CampaignsActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.campaign.CampaignsActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.campaign.CampaignsActivityModule_ProvideRecyclerViewDividerFactory;
import com.prisavo.mobile.activity.campaign.CampaignsActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.campaign.CampaignsActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivityTransformer;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivityTransformer_Factory;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity_MembersInjector;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityContract;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityModule;
import com.prisavo.mobile.activity.contactEmail.mvp.ContactEmailActivity;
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
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityContract;
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityModule;
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.deviceNickname.mvp.DeviceNicknameActivity;
import com.prisavo.mobile.activity.deviceNickname.mvp.DeviceNicknameActivity_MembersInjector;
import com.prisavo.mobile.activity.permissions.PermissionsActivityContract;
import com.prisavo.mobile.activity.permissions.PermissionsActivityModule;
import com.prisavo.mobile.activity.permissions.PermissionsActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.permissions.PermissionsActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.permissions.PermissionsActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.permissions.PermissionsActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.permissions.mvp.PermissionsActivity;
import com.prisavo.mobile.activity.permissions.mvp.PermissionsActivity_MembersInjector;
import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.api.interactor.convert.ConvertInteractor;
import com.prisavo.mobile.api.interactor.enroll.EnrollInteractor;
import com.prisavo.mobile.api.module.CampaignInteractorModule;
import com.prisavo.mobile.api.module.CampaignInteractorModule_ProvideCampaignsInteractorFactory;
import com.prisavo.mobile.api.module.ConvertInteractorModule;
import com.prisavo.mobile.api.module.ConvertInteractorModule_ProvideConvertInteractorFactory;
import com.prisavo.mobile.api.module.EnrollInteractorModule;
import com.prisavo.mobile.api.module.UserServiceModule;
import com.prisavo.mobile.api.module.UserServiceModule_ProvidesUserServiceFactory;
import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.service.user.UserService;
import com.prisavo.mobile.view.RecyclerViewDivider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component for the app's activity graph. Each activity type gets its own subcomponent, and
 * the root-level providers declared below are shared by all of them through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PrisaVoApplication> applicationProvider;

  /**
   * The subcomponents read this and the other root providers at the moment they build their own
   * graph. These fields must already be assigned before any subcomponent is created, or null is
   * captured into its factories.
   */
  private Provider<PrisaVoRoomRepo> providePrisaVoRepoProvider;

  private Provider<RestInterface> provideRestInterfaceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferencesRepositoryProvider;

  /**
   * Graph for one CampaignsActivity instance. Every provider wrapped in DoubleCheck yields a
   * single shared object for the life of this subcomponent, so a new activity instance gets fresh
   * copies.
   */
  private final class CampaignsActivitySubcomponentImpl implements BuilderModule_BindCampaignsActivity.CampaignsActivitySubcomponent {
    private Provider<CampaignsActivity> campaignsActivityProvider;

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
      // Wraps the given activity so factories can depend on it. Preconditions in the factory
      // already reject null, so this never holds null here.
      this.campaignsActivityProvider = InstanceFactory.create(campaignsActivityParam);
      // Assignment order matters: each factory receives the provider objects as they are at create
      // time. A provider used before its field is set would be passed as null and fail only later,
      // on get().
      this.provideContextProvider = DoubleCheck.provider(CampaignsActivityModule_ProvideContextFactory.create(campaignsActivityModuleParam, campaignsActivityProvider));
      this.provideBundleDataProvider = DoubleCheck.provider(CampaignsActivityModule_ProvideBundleDataFactory.create(campaignsActivityModuleParam, campaignsActivityProvider));
      // Not wrapped in DoubleCheck, so every get() builds a new CampaignsInteractor. This holds
      // even though only the memoised transformer below normally asks for one.
      this.provideCampaignsInteractorProvider = CampaignInteractorModule_ProvideCampaignsInteractorFactory.create(campaignInteractorModuleParam, DaggerAppComponent.this.provideRestInterfaceProvider);
      // Needs the bundle-data and interactor providers from the two lines above, which is why
      // those are set first. Also left unscoped; the single instance comes from the DoubleCheck on
      // the next line.
      this.campaignsActivityTransformerProvider = CampaignsActivityTransformer_Factory.create(provideBundleDataProvider, provideCampaignsInteractorProvider, DaggerAppComponent.this.provideSharedPreferencesRepositoryProvider, DaggerAppComponent.this.providePrisaVoRepoProvider);
      this.provideTransformerProvider = DoubleCheck.provider(CampaignsActivityModule_ProvideTransformerFactory.create(campaignsActivityModuleParam, campaignsActivityTransformerProvider));
      this.provideCampaignsAdapterProvider = DoubleCheck.provider(CampaignsActivityModule_ProvideCampaignsAdapterFactory.create(campaignsActivityModuleParam, campaignsActivityProvider));
      this.provideRecyclerViewDividerProvider = DoubleCheck.provider(CampaignsActivityModule_ProvideRecyclerViewDividerFactory.create(campaignsActivityModuleParam, campaignsActivityProvider));
      // The view depends on the adapter and divider, so those two must be set before this line.
      // Being scoped, the view handed to the presenter is the same object later injected into the
      // activity.
      this.provideViewProvider = DoubleCheck.provider(CampaignsActivityModule_ProvideViewFactory.create(campaignsActivityModuleParam, campaignsActivityProvider, provideCampaignsAdapterProvider, provideRecyclerViewDividerProvider));
      // The presenter is built last because it needs context, transformer and view. Reordering
      // these lines would capture null providers.
      this.providePresenterProvider = DoubleCheck.provider(CampaignsActivityModule_ProvidePresenterFactory.create(campaignsActivityModuleParam, provideContextProvider, provideTransformerProvider, provideViewProvider));
    }

    /**
     * Entry point called by the activity to receive its dependencies.
     */
    @Override
    public void inject(CampaignsActivity activity) {
      injectCampaignsActivity(activity);
    }

    /**
     * Presenter is injected before the view. Both come from scoped providers, so calling inject
     * twice on the same subcomponent reuses the same presenter and view rather than creating new
     * ones.
     */
    private CampaignsActivity injectCampaignsActivity(CampaignsActivity instance) {
      CampaignsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      CampaignsActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per activity, always with new module instances. Modules therefore
   * carry no state between activities.
   */
  private final class CampaignsActivitySubcomponentFactory implements BuilderModule_BindCampaignsActivity.CampaignsActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindCampaignsActivity.CampaignsActivitySubcomponent create(CampaignsActivity activity) {
      // A null activity throws NullPointerException here, before any graph is built.
      Preconditions.checkNotNull(activity);
      return new CampaignsActivitySubcomponentImpl(new CampaignsActivityModule(), new CampaignInteractorModule(), activity);
    }
  }

  /**
   * Graph for one PermissionsActivity. Its transformer combines the room repo, shared preferences,
   * convert interactor and user service.
   */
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
      this.permissionsActivityProvider = InstanceFactory.create(permissionsActivityParam);
      this.provideContextProvider = DoubleCheck.provider(PermissionsActivityModule_ProvideContextFactory.create(permissionsActivityModuleParam, permissionsActivityProvider));
      // Unscoped: needs the root rest interface, Retrofit and application providers, each of which
      // must be initialised on the root first.
      this.provideConvertInteractorProvider = ConvertInteractorModule_ProvideConvertInteractorFactory.create(convertInteractorModuleParam, DaggerAppComponent.this.provideRestInterfaceProvider, DaggerAppComponent.this.provideRetrofitProvider, DaggerAppComponent.this.applicationProvider);
      this.provideCampaignsInteractorProvider = CampaignInteractorModule_ProvideCampaignsInteractorFactory.create(campaignInteractorModuleParam, DaggerAppComponent.this.provideRestInterfaceProvider);
      // Built from the campaigns interactor provider set on the line above. Swapping lines 177 and
      // 178 would hand this factory a null provider.
      this.providesUserServiceProvider = UserServiceModule_ProvidesUserServiceFactory.create(userServiceModuleParam, provideCampaignsInteractorProvider, DaggerAppComponent.this.providePrisaVoRepoProvider);
      // Scoped, so the convert interactor and user service are fetched once when the transformer
      // is first created. After that the same transformer is reused for this activity.
      this.provideTransformerProvider = DoubleCheck.provider(PermissionsActivityModule_ProvideTransformerFactory.create(permissionsActivityModuleParam, permissionsActivityProvider, DaggerAppComponent.this.providePrisaVoRepoProvider, DaggerAppComponent.this.provideSharedPreferencesRepositoryProvider, provideConvertInteractorProvider, providesUserServiceProvider));
      this.provideViewProvider = DoubleCheck.provider(PermissionsActivityModule_ProvideViewFactory.create(permissionsActivityModuleParam, permissionsActivityProvider));
      // Created after context, transformer and view for the same capture-order reason as in the
      // campaigns graph.
      this.providePresenterProvider = DoubleCheck.provider(PermissionsActivityModule_ProvidePresenterFactory.create(permissionsActivityModuleParam, provideContextProvider, provideTransformerProvider, provideViewProvider));
    }

    @Override
    public void inject(PermissionsActivity activity) {
      injectPermissionsActivity(activity);
    }

    /**
     * Presenter and view come from scoped providers, so the activity's view field is the exact
     * instance the presenter was built with.
     */
    private PermissionsActivity injectPermissionsActivity(PermissionsActivity instance) {
      PermissionsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      PermissionsActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  /**
   * Supplies four fresh modules per activity; the permissions graph draws on all four.
   */
  private final class PermissionsActivitySubcomponentFactory implements BuilderModule_BindPermissionsActivity.PermissionsActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindPermissionsActivity.PermissionsActivitySubcomponent create(PermissionsActivity activity) {
      // Rejects a null activity with NullPointerException before the modules are built.
      Preconditions.checkNotNull(activity);
      return new PermissionsActivitySubcomponentImpl(new PermissionsActivityModule(), new ConvertInteractorModule(), new CampaignInteractorModule(), new UserServiceModule(), activity);
    }
  }

  /**
   * Graph for one LoginErrorActivity. Unlike the other screens, only the presenter is injected
   * into the activity.
   */
  private final class LoginErrorActivitySubcomponentImpl implements BuilderModule_BindLoginErrorActivity.LoginErrorActivitySubcomponent {
    private Provider<LoginErrorActivity> loginErrorActivityProvider;

    private Provider<LoginErrorActivityContract.MviView> provideViewProvider;

    private Provider<LoginErrorPresenter> loginErrorPresenterProvider;

    private Provider<LoginErrorActivityContract.MviTransformer> provideTransformerProvider;

    private Provider<LoginErrorTransformer> loginErrorTransformerProvider;

    private Provider<LoginErrorActivityContract.MviPresenter> providePresenterProvider;

    private LoginErrorActivitySubcomponentImpl(LoginErrorModule loginErrorModuleParam,
        LoginErrorActivity loginErrorActivityParam) {
      initialize(loginErrorModuleParam, loginErrorActivityParam);
    }

    private void initialize(final LoginErrorModule loginErrorModuleParam,
        final LoginErrorActivity loginErrorActivityParam) {
      this.loginErrorActivityProvider = InstanceFactory.create(loginErrorActivityParam);
      // The view is scoped, so the transformer and presenter below both receive the same view
      // object.
      this.provideViewProvider = DoubleCheck.provider(LoginErrorModule_ProvideViewFactory.create(loginErrorModuleParam, loginErrorActivityProvider));
      // The transformer depends only on the view provider. The view must therefore be assigned
      // first.
      this.loginErrorTransformerProvider = LoginErrorTransformer_Factory.create(provideViewProvider);
      this.provideTransformerProvider = DoubleCheck.provider(LoginErrorModule_ProvideTransformerFactory.create(loginErrorModuleParam, loginErrorTransformerProvider));
      // The presenter takes the scoped transformer, not the raw factory on line 226. Presenter and
      // transformer therefore share one transformer instance.
      this.loginErrorPresenterProvider = LoginErrorPresenter_Factory.create(provideViewProvider, provideTransformerProvider);
      // Scoping here keeps a single presenter even though LoginErrorPresenter_Factory itself
      // builds a new one on each get().
      this.providePresenterProvider = DoubleCheck.provider(LoginErrorModule_ProvidePresenterFactory.create(loginErrorModuleParam, loginErrorPresenterProvider));
    }

    @Override
    public void inject(LoginErrorActivity activity) {
      injectLoginErrorActivity(activity);
    }

    /**
     * Only the presenter is set. The activity reaches its view through the presenter, not through
     * an injected field.
     */
    private LoginErrorActivity injectLoginErrorActivity(LoginErrorActivity instance) {
      LoginErrorActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private final class LoginErrorActivitySubcomponentFactory implements BuilderModule_BindLoginErrorActivity.LoginErrorActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindLoginErrorActivity.LoginErrorActivitySubcomponent create(
        LoginErrorActivity activity) {
      // Null activity fails fast with NullPointerException.
      Preconditions.checkNotNull(activity);
      return new LoginErrorActivitySubcomponentImpl(new LoginErrorModule(), activity);
    }
  }

  /**
   * Graph for one DeviceNicknameActivity. Its transformer has no dependencies, so it draws nothing
   * from the root component.
   */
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
      this.deviceNicknameActivityProvider = InstanceFactory.create(deviceNicknameActivityParam);
      this.provideContextProvider = DoubleCheck.provider(DeviceNicknameActivityModule_ProvideContextFactory.create(deviceNicknameActivityModuleParam, deviceNicknameActivityProvider));
      // The transformer factory takes only the module, so its position relative to the context and
      // view lines does not matter. The presenter on line 275 must still come after all three.
      this.provideTransformerProvider = DoubleCheck.provider(DeviceNicknameActivityModule_ProvideTransformerFactory.create(deviceNicknameActivityModuleParam));
      this.provideViewProvider = DoubleCheck.provider(DeviceNicknameActivityModule_ProvideViewFactory.create(deviceNicknameActivityModuleParam, deviceNicknameActivityProvider));
      this.providePresenterProvider = DoubleCheck.provider(DeviceNicknameActivityModule_ProvidePresenterFactory.create(deviceNicknameActivityModuleParam, provideContextProvider, provideTransformerProvider, provideViewProvider));
    }

    @Override
    public void inject(DeviceNicknameActivity activity) {
      injectDeviceNicknameActivity(activity);
    }

    /**
     * Presenter first, then view. Both are scoped, so they match the instances wired into the
     * presenter.
     */
    private DeviceNicknameActivity injectDeviceNicknameActivity(DeviceNicknameActivity instance) {
      DeviceNicknameActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      DeviceNicknameActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  private final class DeviceNicknameActivitySubcomponentFactory implements BuilderModule_BindDeviceNicknameActivity.DeviceNicknameActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindDeviceNicknameActivity.DeviceNicknameActivitySubcomponent create(
        DeviceNicknameActivity activity) {
      // Null activity fails fast with NullPointerException.
      Preconditions.checkNotNull(activity);
      return new DeviceNicknameActivitySubcomponentImpl(new DeviceNicknameActivityModule(), activity);
    }
  }

  /**
   * Graph for one ContactEmailActivity, built from its own module plus the campaign and enroll
   * interactor modules.
   */
  private final class ContactEmailActivitySubcomponentImpl implements BuilderModule_BindContactEmailActivity.ContactEmailActivitySubcomponent {
    private Provider<ContactEmailActivity> arg0Provider;

    /**
     * Holds the EnrollInteractor provider despite its name. Keep the field type in mind when
     * wiring it.
     */
    private Provider<EnrollInteractor> provideConvertInteractorProvider;

    private Provider<ContactEmailActivityContract.View> provideViewProvider;

    private Provider<CampaignsInteractor> provideCampaignsInteractorProvider;

    private Provider<ContactEmailActivityContract.Transformer> provideTransformerProvider;

    private Provider<ContactEmailActivityContract.Presenter> providePresenterProvider;

    private Provider<ContactEmailActivityContract.Context> provideContextProvider;

    /**
     * Takes a fresh module of each kind together with the activity instance.
     */
    private ContactEmailActivitySubcomponentImpl(
        ContactEmailActivityModule contactEmailActivityModuleParam,
        CampaignInteractorModule campaignInteractorModuleParam,
        EnrollInteractorModule enrollInteractorModuleParam,
        ContactEmailActivity contactEmailActivityParam) {
      initialize(contactEmailActivityModuleParam, campaignInteractorModuleParam, enrollInteractorModuleParam, contactEmailActivityParam);
    }

  }

}
