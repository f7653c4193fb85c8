package com.prisavo.mobile.base;
import android.content.res.Resources;
import com.prisavo.mobile.activity.legal.LegalActivityModule;
import com.prisavo.mobile.activity.legal.mvp.LegalActivity;
import com.prisavo.mobile.activity.settings.SettingsActivityContract;
import com.prisavo.mobile.activity.settings.SettingsActivityModule;
import com.prisavo.mobile.activity.settings.adapter.CampaignsAdapter;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivity;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivityPresenter;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivityTransformer;
import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsContract;
import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsModule;
import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsModule_ProvideContextFactory;
import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsModule_ProvideRecyclerViewDividerFactory;
import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsModule_ProvideViewFactory;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsActivity;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsActivity_MembersInjector;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsPresenter;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsPresenter_Factory;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsTransformer;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsTransformer_Factory;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityContract;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityModule;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityModule_ProvideAdapterDividerFactory;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityModule_ProvideAdapterFactory;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.settingsPhotoReview.adapter.PhotoReviewOptionsAdapter;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivity;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivityPresenter;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivityPresenter_Factory;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivityTransformer;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivityTransformer_Factory;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivity_MembersInjector;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityContract;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityModule;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityModule_ProvideAdapterFactory;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityModule_ProvideRecyclerViewDividerFactory;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityModule_ProvideTransformerFactory;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.settingsPrint.adapter.PrintOptionsAdapter;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivity;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivityPresenter;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivityPresenter_Factory;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivityTransformer;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivityTransformer_Factory;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivity_MembersInjector;
import com.prisavo.mobile.activity.web.WebViewActivityContract;
import com.prisavo.mobile.activity.web.WebViewActivityModule;
import com.prisavo.mobile.activity.web.WebViewActivityModule_ProvideContextFactory;
import com.prisavo.mobile.activity.web.WebViewActivityModule_ProvidePresenterFactory;
import com.prisavo.mobile.activity.web.WebViewActivityModule_ProvideViewFactory;
import com.prisavo.mobile.activity.web.mvp.WebContextActivity;
import com.prisavo.mobile.activity.web.mvp.WebContextActivity_MembersInjector;
import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.api.module.CampaignInteractorModule;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.view.RecyclerViewDivider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component. The repo and resources providers are held here and shared by every
 * activity subcomponent, so all activities read the same app-wide instances.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PrisaVoRoomRepo> providePrisaVoRepoProvider;

  private Provider<Resources> provideResourcesProvider;

  private final class GreenscreenOptionsActivitySubcomponentFactory implements BuilderModule_BindSettingsGreenscreenOptionsActivity.GreenscreenOptionsActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindSettingsGreenscreenOptionsActivity.GreenscreenOptionsActivitySubcomponent create(
        GreenscreenOptionsActivity arg0) {
      // A null activity fails here with a NullPointerException, before any module or provider is
      // built.
      Preconditions.checkNotNull(arg0);
      // A fresh module instance is made on every create() call. As a result, the singletons
      // memoized by DoubleCheck are scoped to one activity instance and never shared across
      // activities.
      return new GreenscreenOptionsActivitySubcomponentImpl(new GreenscreenOptionsModule(), arg0);
    }
  }

  private final class PhotoReviewOptionsActivitySubcomponentFactory implements BuilderModule_BindSettingsPhotoReviewActivity.PhotoReviewOptionsActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindSettingsPhotoReviewActivity.PhotoReviewOptionsActivitySubcomponent create(
        PhotoReviewOptionsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Each PhotoReviewOptionsActivity gets its own subcomponent, with its own module and its own
      // set of memoized providers.
      return new PhotoReviewOptionsActivitySubcomponentImpl(new PhotoReviewOptionsActivityModule(), arg0);
    }
  }

  private final class PrintOptionsActivitySubcomponentFactory implements BuilderModule_BindSettingsPrintOptionsActivity.PrintOptionsActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindSettingsPrintOptionsActivity.PrintOptionsActivitySubcomponent create(
        PrintOptionsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Each PrintOptionsActivity gets its own subcomponent and its own new module instance.
      return new PrintOptionsActivitySubcomponentImpl(new PrintOptionsActivityModule(), arg0);
    }
  }

  private final class WebContextActivitySubcomponentFactory implements BuilderModule_BindWebViewActivity.WebContextActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindWebViewActivity.WebContextActivitySubcomponent create(
        WebContextActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Each WebContextActivity gets its own subcomponent and module instance.
      return new WebContextActivitySubcomponentImpl(new WebViewActivityModule(), arg0);
    }
  }

  private final class LegalActivitySubcomponentFactory implements BuilderModule_BindLegalActivity.LegalActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindLegalActivity.LegalActivitySubcomponent create(LegalActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // The activity is checked for null before the LegalActivitySubcomponentImpl is created.
      return new LegalActivitySubcomponentImpl(new LegalActivityModule(), arg0);
    }
  }

  private final class WebContextActivitySubcomponentImpl implements BuilderModule_BindWebViewActivity.WebContextActivitySubcomponent {
    private Provider<WebContextActivity> activityProvider;

    private Provider<WebViewActivityContract.Presenter> providePresenterProvider;

    private Provider<WebViewActivityContract.View> provideViewProvider;

    private Provider<WebViewActivityContract.Context> provideContextProvider;

    private WebContextActivitySubcomponentImpl(WebViewActivityModule webViewActivityModule,
        WebContextActivity webContextActivityParam) {

      initialize(webViewActivityModule, webContextActivityParam);
    }

    private void initialize(final WebViewActivityModule webViewActivityModule,
        final WebContextActivity webContextActivityParam) {
      // Every later factory in this method reads the activity through this provider, so it has to
      // be assigned first.
      this.activityProvider = InstanceFactory.create(webContextActivityParam);
      // DoubleCheck memoizes the module's provider, so the context, view and presenter are each
      // built once per subcomponent, and so once per injected activity. Without it, every get()
      // would build a new object.
      this.provideContextProvider = DoubleCheck.provider(WebViewActivityModule_ProvideContextFactory.create( webViewActivityModule, activityProvider));
      this.provideViewProvider = DoubleCheck.provider(WebViewActivityModule_ProvideViewFactory.create( webViewActivityModule, activityProvider));
      // The presenter is given the same memoized context and view providers, so it works with the
      // very view object that is injected into the activity below.
      this.providePresenterProvider = DoubleCheck.provider(WebViewActivityModule_ProvidePresenterFactory.create( webViewActivityModule, provideContextProvider, provideViewProvider));
    }

    @Override
    public void inject(WebContextActivity webContextActivity) {
      injectWebContextActivity(webContextActivity);
    }

    private WebContextActivity injectWebContextActivity(WebContextActivity instance) {
      // The presenter is injected first, and its get() builds the view through the shared
      // DoubleCheck. The injectView call that follows then gets that cached view and does not
      // build a second one.
      WebContextActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      WebContextActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  private final class PrintOptionsActivitySubcomponentImpl implements BuilderModule_BindSettingsPrintOptionsActivity.PrintOptionsActivitySubcomponent {
    private Provider<PrintOptionsActivity> activityProvider;

    private Provider<PrintOptionsActivityPresenter> printOptionsActivityPresenterProvider;

    private Provider<PrintOptionsActivityTransformer> printOptionsActivityTransformerProvider;

    private Provider<PrintOptionsAdapter> provideAdapterProvider;

    private Provider<PrintOptionsActivityContract.Context> provideContextProvider;

    private Provider<PrintOptionsActivityContract.Presenter> providePresenterProvider;

    private Provider<RecyclerViewDivider> provideRecyclerViewDividerProvider;

    private Provider<PrintOptionsActivityContract.Transformer> provideTransformerProvider;

    private Provider<PrintOptionsActivityContract.View> provideViewProvider;

    private PrintOptionsActivitySubcomponentImpl(PrintOptionsActivityModule printOptionsActivityModule,
        PrintOptionsActivity printOptionsActivityParam) {

      initialize(printOptionsActivityModule, printOptionsActivityParam);
    }

    private void initialize(final PrintOptionsActivityModule printOptionsActivityModule,
        final PrintOptionsActivity printOptionsActivityParam) {
      this.activityProvider = InstanceFactory.create(printOptionsActivityParam);
      // The context is built from the activity provider assigned on the line above.
      this.provideContextProvider = DoubleCheck.provider(PrintOptionsActivityModule_ProvideContextFactory.create( printOptionsActivityModule, activityProvider));
      // The transformer factory is not wrapped in DoubleCheck, so each get() may build a new
      // transformer. Only the contract-typed provider on the next line is memoized, and that is
      // the one the presenter uses.
      this.printOptionsActivityTransformerProvider = PrintOptionsActivityTransformer_Factory.create(DaggerAppComponent.this.provideResourcesProvider, DaggerAppComponent.this.providePrisaVoRepoProvider);
      this.provideTransformerProvider = DoubleCheck.provider(PrintOptionsActivityModule_ProvideTransformerFactory.create( printOptionsActivityModule, printOptionsActivityTransformerProvider));
      this.provideAdapterProvider = DoubleCheck.provider(PrintOptionsActivityModule_ProvideAdapterFactory.create( printOptionsActivityModule, activityProvider));
      this.provideRecyclerViewDividerProvider = DoubleCheck.provider(PrintOptionsActivityModule_ProvideRecyclerViewDividerFactory.create( printOptionsActivityModule, activityProvider));
      // The view depends on the adapter and divider providers, so those two must be assigned
      // before this line. If the order is changed, the view factory is handed null providers.
      this.provideViewProvider = DoubleCheck.provider(PrintOptionsActivityModule_ProvideViewFactory.create( printOptionsActivityModule, activityProvider, provideAdapterProvider, provideRecyclerViewDividerProvider));
      // The raw presenter factory is not memoized. It is only reached through
      // providePresenterProvider, so a single presenter instance is created for each activity.
      this.printOptionsActivityPresenterProvider = PrintOptionsActivityPresenter_Factory.create(provideContextProvider, provideTransformerProvider, provideViewProvider);
      this.providePresenterProvider = DoubleCheck.provider(PrintOptionsActivityModule_ProvidePresenterFactory.create( printOptionsActivityModule, printOptionsActivityPresenterProvider));
    }

    @Override
    public void inject(PrintOptionsActivity printOptionsActivity) {
      injectPrintOptionsActivity(printOptionsActivity);
    }

    private PrintOptionsActivity injectPrintOptionsActivity(PrintOptionsActivity instance) {
      // The presenter get() builds and caches the view first. The next line then reuses that
      // cached view.
      PrintOptionsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      PrintOptionsActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  private final class GreenscreenOptionsActivitySubcomponentImpl implements BuilderModule_BindSettingsGreenscreenOptionsActivity.GreenscreenOptionsActivitySubcomponent {
    private Provider<GreenscreenOptionsActivity> activityProvider;

    private Provider<GreenscreenOptionsPresenter> greenscreenOptionsPresenterProvider;

    private Provider<GreenscreenOptionsTransformer> greenscreenOptionsTransformerProvider;

    private Provider<GreenscreenOptionsContract.Context> provideContextProvider;

    private Provider<GreenscreenOptionsContract.Presenter> providePresenterProvider;

    private Provider<RecyclerViewDivider> provideRecyclerViewDividerProvider;

    private Provider<GreenscreenOptionsContract.Transformer> provideTransformerProvider;

    private Provider<GreenscreenOptionsContract.View> provideViewProvider;

    private GreenscreenOptionsActivitySubcomponentImpl(GreenscreenOptionsModule greenscreenOptionsModule,
        GreenscreenOptionsActivity greenscreenOptionsActivityParam) {

      initialize(greenscreenOptionsModule, greenscreenOptionsActivityParam);
    }

    private void initialize(final GreenscreenOptionsModule greenscreenOptionsModule,
        final GreenscreenOptionsActivity greenscreenOptionsActivityParam) {
      // Wraps the activity passed to create() as a provider that always returns that same
      // instance. Every module factory below takes it as the activity dependency.
      this.activityProvider = InstanceFactory.create(greenscreenOptionsActivityParam);
      this.provideContextProvider = DoubleCheck.provider(GreenscreenOptionsModule_ProvideContextFactory.create( greenscreenOptionsModule, activityProvider));
      // This transformer needs only the repo and not the resources, unlike the print and photo
      // review transformers.
      this.greenscreenOptionsTransformerProvider = GreenscreenOptionsTransformer_Factory.create(DaggerAppComponent.this.providePrisaVoRepoProvider);
      this.provideTransformerProvider = DoubleCheck.provider(GreenscreenOptionsModule_ProvideTransformerFactory.create( greenscreenOptionsModule, greenscreenOptionsTransformerProvider));
      this.provideRecyclerViewDividerProvider = DoubleCheck.provider(GreenscreenOptionsModule_ProvideRecyclerViewDividerFactory.create( greenscreenOptionsModule, activityProvider));
      // This view takes a divider but no adapter. It is the only options screen here whose module
      // supplies no adapter provider.
      this.provideViewProvider = DoubleCheck.provider(GreenscreenOptionsModule_ProvideViewFactory.create( greenscreenOptionsModule, activityProvider, provideRecyclerViewDividerProvider));
      // The context, transformer and view providers must all be assigned before this line, because
      // the presenter factory captures the references it is given.
      this.greenscreenOptionsPresenterProvider = GreenscreenOptionsPresenter_Factory.create(provideContextProvider, provideTransformerProvider, provideViewProvider);
      this.providePresenterProvider = DoubleCheck.provider(GreenscreenOptionsModule_ProvidePresenterFactory.create( greenscreenOptionsModule, greenscreenOptionsPresenterProvider));
    }

    @Override
    public void inject(GreenscreenOptionsActivity greenscreenOptionsActivity) {
      injectGreenscreenOptionsActivity(greenscreenOptionsActivity);
    }

    private GreenscreenOptionsActivity injectGreenscreenOptionsActivity(GreenscreenOptionsActivity instance) {
      // The presenter is injected before the view, so the view comes from the DoubleCheck cache
      // filled while the presenter was built.
      GreenscreenOptionsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      GreenscreenOptionsActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  private final class PhotoReviewOptionsActivitySubcomponentImpl implements BuilderModule_BindSettingsPhotoReviewActivity.PhotoReviewOptionsActivitySubcomponent {
    private Provider<PhotoReviewOptionsActivity> activityProvider;

    private Provider<PhotoReviewOptionsActivityPresenter> photoReviewOptionsActivityPresenterProvider;

    private Provider<PhotoReviewOptionsActivityTransformer> photoReviewOptionsActivityTransformerProvider;

    private Provider<RecyclerViewDivider> provideAdapterDividerProvider;

    private Provider<PhotoReviewOptionsAdapter> provideAdapterProvider;

    private Provider<PhotoReviewOptionsActivityContract.Context> provideContextProvider;

    private Provider<PhotoReviewOptionsActivityContract.Presenter> providePresenterProvider;

    private Provider<PhotoReviewOptionsActivityContract.Transformer> provideTransformerProvider;

    private Provider<PhotoReviewOptionsActivityContract.View> provideViewProvider;

    private PhotoReviewOptionsActivitySubcomponentImpl(PhotoReviewOptionsActivityModule photoReviewOptionsActivityModule,
        PhotoReviewOptionsActivity photoReviewOptionsActivityParam) {

      initialize(photoReviewOptionsActivityModule, photoReviewOptionsActivityParam);
    }

    private void initialize(final PhotoReviewOptionsActivityModule photoReviewOptionsActivityModule,
        final PhotoReviewOptionsActivity photoReviewOptionsActivityParam) {
      // Built from the non-null activity that was checked in the subcomponent factory. Later
      // module factories read it through this provider.
      this.activityProvider = InstanceFactory.create(photoReviewOptionsActivityParam);
      this.provideContextProvider = DoubleCheck.provider(PhotoReviewOptionsActivityModule_ProvideContextFactory.create( photoReviewOptionsActivityModule, activityProvider));
      this.photoReviewOptionsActivityTransformerProvider = PhotoReviewOptionsActivityTransformer_Factory.create(DaggerAppComponent.this.provideResourcesProvider, DaggerAppComponent.this.providePrisaVoRepoProvider);
      this.provideTransformerProvider = DoubleCheck.provider(PhotoReviewOptionsActivityModule_ProvideTransformerFactory.create( photoReviewOptionsActivityModule, photoReviewOptionsActivityTransformerProvider));
      this.provideAdapterProvider = DoubleCheck.provider(PhotoReviewOptionsActivityModule_ProvideAdapterFactory.create( photoReviewOptionsActivityModule, activityProvider));
      // The divider is provided under the name provideAdapterDivider, but it has the same
      // RecyclerViewDivider type used by the other screens.
      this.provideAdapterDividerProvider = DoubleCheck.provider(PhotoReviewOptionsActivityModule_ProvideAdapterDividerFactory.create( photoReviewOptionsActivityModule, activityProvider));
      // The adapter and divider must already be assigned, because their providers are captured
      // here by the view factory.
      this.provideViewProvider = DoubleCheck.provider(PhotoReviewOptionsActivityModule_ProvideViewFactory.create( photoReviewOptionsActivityModule, activityProvider, provideAdapterProvider, provideAdapterDividerProvider));
      this.photoReviewOptionsActivityPresenterProvider = PhotoReviewOptionsActivityPresenter_Factory.create(provideContextProvider, provideTransformerProvider, provideViewProvider);
      this.providePresenterProvider = DoubleCheck.provider(PhotoReviewOptionsActivityModule_ProvidePresenterFactory.create( photoReviewOptionsActivityModule, photoReviewOptionsActivityPresenterProvider));
    }

    @Override
    public void inject(PhotoReviewOptionsActivity photoReviewOptionsActivity) {
      injectPhotoReviewOptionsActivity(photoReviewOptionsActivity);
    }

    private PhotoReviewOptionsActivity injectPhotoReviewOptionsActivity(PhotoReviewOptionsActivity instance) {
      // The presenter is injected before the view. Both read from DoubleCheck providers, so the
      // activity and the presenter end up holding the same view instance.
      PhotoReviewOptionsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      PhotoReviewOptionsActivity_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the other subcomponents, this one also takes a CampaignInteractorModule, and it holds
   * an interactor, a campaigns adapter and a divider provider.
   */
  private final class SettingsActivitySubcomponentImpl implements BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> arg0Provider;

    private Provider<CampaignsAdapter> provideCampaignsAdapterProvider;

    private Provider<CampaignsInteractor> provideCampaignsInteractorProvider;

    private Provider<SettingsActivityContract.Context> provideContextProvider;

    private Provider<SettingsActivityContract.Presenter> providePresenterProvider;

    private Provider<RecyclerViewDivider> provideRecyclerViewDividerProvider;

    private Provider<SettingsActivityContract.View> provideSViewProvider;

    private Provider<SettingsActivityContract.Transformer> provideTransformerProvider;

    private Provider<SettingsActivityPresenter> settingsActivityPresenterProvider;

    private Provider<SettingsActivityTransformer> settingsActivityTransformerProvider;

    private SettingsActivitySubcomponentImpl(SettingsActivityModule settingsActivityModule,
        CampaignInteractorModule campaignInteractorModule, SettingsActivity settingsActivityParam) {

      initialize(settingsActivityModule, campaignInteractorModule, settingsActivityParam);
    }
  }

}
