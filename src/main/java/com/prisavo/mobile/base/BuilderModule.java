/*
 * Declares one Dagger Android injector for each listed screen and background service. For every
 * abstract method, Dagger builds a subcomponent that installs the listed modules on top of the
 * parent graph, plus a factory keyed by the returned class; the BuilderModule_Bind* modules below
 * show that shape. When an activity or service asks to be injected, its factory is found by class,
 * and a fresh subcomponent is built for that one instance. Listed modules are visible only inside
 * their own subcomponent, so giving a screen a new dependency means adding its module to that
 * method's list.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.camera.photo.PrisaVoCaptureActivityModule;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.campaign.CampaignsActivityModule;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityModule;
import com.prisavo.mobile.activity.contactEmail.mvp.ContactEmailActivity;
import com.prisavo.mobile.activity.credentials.error.LoginErrorModule;
import com.prisavo.mobile.activity.credentials.error.mvi.LoginErrorActivity;
import com.prisavo.mobile.activity.credentials.login.LoginActivityModule;
import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivity;
import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityModule;
import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivity;
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityModule;
import com.prisavo.mobile.activity.deviceNickname.mvp.DeviceNicknameActivity;
import com.prisavo.mobile.activity.gallery.GalleryImportModule;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportActivity;
import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityModule;
import com.prisavo.mobile.activity.gifViewer.mvp.ZipViewerActivity;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityModule;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyActivity;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyModule;
import com.prisavo.mobile.activity.guest.activity.web.GuestWebViewActivityModule;
import com.prisavo.mobile.activity.guest.activity.web.view.GuestWebContextActivity;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentProvider;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentProvider;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentProvider;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrCodeFragmentProvider;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentProvider;
import com.prisavo.mobile.activity.landing.LandingActivityModule;
import com.prisavo.mobile.activity.landing.mvp.LandingActivity;
import com.prisavo.mobile.activity.legal.LegalActivityModule;
import com.prisavo.mobile.activity.legal.mvp.LegalActivity;
import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityModule;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityModule;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivity;
import com.prisavo.mobile.activity.permissions.PermissionsActivityModule;
import com.prisavo.mobile.activity.permissions.mvp.PermissionsActivity;
import com.prisavo.mobile.activity.sessionReview.SessionReviewActivityModule;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivity;
import com.prisavo.mobile.activity.settings.SettingsActivityModule;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivity;
import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsModule;
import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsActivity;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityModule;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivity;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityModule;
import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivity;
import com.prisavo.mobile.activity.share.ShareActivityModule;
import com.prisavo.mobile.activity.share.mvi.ShareActivity;
import com.prisavo.mobile.activity.splash.SplashActivityModule;
import com.prisavo.mobile.activity.splash.mvp.SplashActivity;
import com.prisavo.mobile.activity.upload.UploadQueueModule;
import com.prisavo.mobile.activity.upload.mvi.UploadQueueActivity;
import com.prisavo.mobile.activity.web.WebViewActivityModule;
import com.prisavo.mobile.activity.web.mvp.WebContextActivity;
import com.prisavo.mobile.api.module.AnalyticsInteractorModule;
import com.prisavo.mobile.api.module.CampaignInteractorModule;
import com.prisavo.mobile.api.module.ConvertInteractorModule;
import com.prisavo.mobile.api.module.EnrollInteractorModule;
import com.prisavo.mobile.api.module.ForegroundAnimationInteractorModule;
import com.prisavo.mobile.api.module.MediaInteractorModule;
import com.prisavo.mobile.api.module.OverlayModule;
import com.prisavo.mobile.api.module.PrintModule;
import com.prisavo.mobile.api.module.RemoveBgModule;
import com.prisavo.mobile.api.module.SurveyInteractorModule;
import com.prisavo.mobile.api.module.UserServiceModule;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModule;
import com.prisavo.mobile.base.scope.PerActivity;
import com.prisavo.mobile.base.scope.PerService;
import com.prisavo.mobile.service.analytics.AnalyticsService;
import com.prisavo.mobile.service.campaign.CampaignMediaDownloadService;
import com.prisavo.mobile.service.campaign.CampaignsServiceModule;
import com.prisavo.mobile.service.campaign.mvi.CampaignsService;
import com.prisavo.mobile.service.dslr.DslrServiceModule;
import com.prisavo.mobile.service.dslr.mvi.DslrService;
import com.prisavo.mobile.service.print.PrintServiceModule;
import com.prisavo.mobile.service.print.mvi.PrintService;
import com.prisavo.mobile.service.sync.FzSyncService;
import com.prisavo.mobile.service.sync.PrepareUploadService;
import com.prisavo.mobile.view.queueView.QueueCountViewModule;

import dagger.android.ContributesAndroidInjector;

/**
 * Abstract and never instantiated; Dagger reads only the annotations on the abstract methods, and
 * their return types become the keys that select each injector.
 */
@dagger.Module
public abstract class BuilderModule {

    /**
     * The landing screen gets only its own module, so anything else it injects must come from the
     * parent component.
     */
    @ContributesAndroidInjector(modules = {LandingActivityModule.class})
    @PerActivity
    abstract LandingActivity bindLandingActivity();

    /**
     * The permissions and login screens each install their own copies of the convert, campaign and
     * user-service modules. Any binding those modules scope to PerActivity lives once per screen
     * instance and is not shared between the two screens.
     */
    @ContributesAndroidInjector(modules = {PermissionsActivityModule.class, ConvertInteractorModule.class, CampaignInteractorModule.class, UserServiceModule.class})
    @PerActivity
    abstract PermissionsActivity bindPermissionsActivity();

    /**
     * Same three shared modules as the permissions screen, listed in a different order; Dagger
     * ignores the order of modules in this array.
     */
    @ContributesAndroidInjector(modules = {LoginActivityModule.class, CampaignInteractorModule.class, ConvertInteractorModule.class, UserServiceModule.class})
    @PerActivity
    abstract LoginActivity bindLoginActivity();

    /**
     * A single class without braces is Java shorthand for a one-element array, so this means the
     * same as the braced form used elsewhere.
     */
    @ContributesAndroidInjector(modules = LoginErrorModule.class)
    @PerActivity
    abstract LoginErrorActivity bindLoginErrorActivity();

    /**
     * Enrollment bindings are installed only here and on the contact-email screen.
     */
    @ContributesAndroidInjector(modules = {ScanQRActivityModule.class, CampaignInteractorModule.class, EnrollInteractorModule.class})
    @PerActivity
    abstract ScanQRActivity bindScanQRActivity();

    /**
     * Seven modules share one PerActivity subcomponent here. Bindings from the guest fragment
     * provider modules, the external scanner module and the guest activity module can therefore
     * depend on one another.
     */
    @ContributesAndroidInjector(modules = {GuestActivityModule.class, GuestEmailFragmentProvider.class, GuestMobileFragmentProvider.class, GuestFacebookFragmentProvider.class, GuestSurveyFragmentProvider.class, GuestQrCodeFragmentProvider.class, ExternalScannerModule.class})
    @PerActivity
    abstract GuestActivity bindGuestActivity();

    /**
     * Carries no scope annotation, so this subcomponent is unscoped and can use only unscoped
     * bindings or ones scoped in the parent graph.
     */
    @ContributesAndroidInjector(modules = GuestWebViewActivityModule.class)
    abstract GuestWebContextActivity bindGuestWebViewActivity();

    @ContributesAndroidInjector(modules = OfflineSurveyModule.class)
    @PerActivity
    abstract OfflineSurveyActivity bindOfflineSurveyActivity();

    @ContributesAndroidInjector(modules = GalleryImportModule.class)
    @PerActivity
    abstract GalleryImportActivity bindGalleryImportActivity();

    /**
     * The capture screen is the only one given the background-removal and queue-count modules.
     */
    @ContributesAndroidInjector(modules = {PrisaVoCaptureActivityModule.class, OverlayModule.class, QueueCountViewModule.class, ForegroundAnimationInteractorModule.class, RemoveBgModule.class})
    @PerActivity
    abstract PrisaVoCaptureActivity bindPrisaVoCaptureActivity();

    /**
     * The print, greenscreen and photo-review option screens each install only their own module.
     */
    @ContributesAndroidInjector(modules = {PrintOptionsActivityModule.class})
    @PerActivity
    abstract PrintOptionsActivity bindSettingsPrintOptionsActivity();

    @ContributesAndroidInjector(modules = {GreenscreenOptionsModule.class})
    @PerActivity
    abstract GreenscreenOptionsActivity bindSettingsGreenscreenOptionsActivity();

    @ContributesAndroidInjector(modules = PhotoReviewOptionsActivityModule.class)
    @PerActivity
    abstract PhotoReviewOptionsActivity bindSettingsPhotoReviewActivity();

    /**
     * PerService marks a service subcomponent; one is built for each service instance that injects
     * itself.
     */
    @ContributesAndroidInjector(modules = DslrServiceModule.class)
    @PerService
    abstract DslrService bindDslrService();

    @ContributesAndroidInjector(modules = UploadQueueModule.class)
    @PerActivity
    abstract UploadQueueActivity bindUploadQueueActivity();

    @ContributesAndroidInjector(modules = SplashActivityModule.class)
    @PerActivity
    abstract SplashActivity bindSplashActivity();

    /**
     * Media review and its DSLR variant at bindDslrMediaReviewActivity install the same overlay,
     * external scanner and foreground animation modules. They differ only in their own screen
     * module.
     */
    @ContributesAndroidInjector(modules = {MediaReviewActivityModule.class, OverlayModule.class, ExternalScannerModule.class, ForegroundAnimationInteractorModule.class})
    @PerActivity
    abstract MediaReviewActivity bindMediaReviewActivity();

    /**
     * The settings screen adds campaign bindings to its own module.
     */
    @ContributesAndroidInjector(modules = {SettingsActivityModule.class, CampaignInteractorModule.class})
    @PerActivity
    abstract SettingsActivity bindSettingsActivity();

    @ContributesAndroidInjector(modules = {LegalActivityModule.class})
    @PerActivity
    abstract LegalActivity bindLegalActivity();

    @ContributesAndroidInjector(modules = {DslrMediaReviewActivityModule.class, OverlayModule.class, ExternalScannerModule.class, ForegroundAnimationInteractorModule.class})
    @PerActivity
    abstract DslrMediaReviewActivity bindDslrMediaReviewActivity();

    @ContributesAndroidInjector(modules = {ContactEmailActivityModule.class, CampaignInteractorModule.class, EnrollInteractorModule.class})
    @PerActivity
    abstract ContactEmailActivity bindContactEmailActivity();

    /**
     * Session review shares the external scanner module with the guest and media review screens.
     */
    @ContributesAndroidInjector(modules = {SessionReviewActivityModule.class, ExternalScannerModule.class})
    @PerActivity
    abstract SessionReviewActivity bindSessionReviewActivity();

    @ContributesAndroidInjector(modules = ShareActivityModule.class)
    @PerActivity
    abstract ShareActivity bindShareActivity();

    @ContributesAndroidInjector(modules = DeviceNicknameActivityModule.class)
    @PerActivity
    abstract DeviceNicknameActivity bindDeviceNicknameActivity();

    /**
     * The injected class is WebContextActivity; the return type, not the method name, picks the
     * map key.
     */
    @ContributesAndroidInjector(modules = WebViewActivityModule.class)
    @PerActivity
    abstract WebContextActivity bindWebViewActivity();

    @ContributesAndroidInjector(modules = ZipViewerActivityModule.class)
    @PerActivity
    abstract ZipViewerActivity bindZipViewerActivity();

    /**
     * The campaigns screen and the campaigns service below both install CampaignInteractorModule.
     * The activity copy is PerActivity and the service copy is PerService, so scoped instances are
     * never shared between them.
     */
    @ContributesAndroidInjector(modules = {CampaignsActivityModule.class, CampaignInteractorModule.class})
    @PerActivity
    abstract CampaignsActivity bindCampaignsActivity();

    @ContributesAndroidInjector(modules = {CampaignsServiceModule.class, CampaignInteractorModule.class})
    @PerService
    abstract CampaignsService bindCampaignsService();

    /**
     * PrintModule is installed only for this service.
     */
    @ContributesAndroidInjector(modules = {PrintServiceModule.class, PrintModule.class})
    @PerService
    abstract PrintService bindPrintService();

    /**
     * Media and survey interactor bindings are reachable only from this sync service.
     */
    @ContributesAndroidInjector(modules = {MediaInteractorModule.class, SurveyInteractorModule.class})
    @PerService
    abstract FzSyncService bindFzSyncService();

    @ContributesAndroidInjector(modules = {AnalyticsInteractorModule.class})
    @PerService
    abstract AnalyticsService bindAnalyticsService();

    /**
     * With no modules, this subcomponent adds no bindings, so every dependency of
     * PrepareUploadService must already be available in the parent graph.
     */
    @ContributesAndroidInjector
    @PerService
    abstract PrepareUploadService bindPrepareUploadService();

    /**
     * Reuses the foreground animation module that the capture and media review screens also
     * install. Under PerService, its scoped bindings live once per service instance.
     */
    @ContributesAndroidInjector(modules = {ForegroundAnimationInteractorModule.class})
    @PerService
    abstract CampaignMediaDownloadService bindCampaignMediaDownloadService();
}
