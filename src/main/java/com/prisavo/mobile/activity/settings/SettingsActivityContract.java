/*
 * Defines the parts of the settings screen and the types that pass between them. The View turns
 * each user action into its own typed intent stream and draws a SettingsActivityState. The
 * Transformer has one ObservableTransformer per intent type, each mapping that stream to Partial
 * values, plus two streams that take no intent at all. The Context supplies the InitialIntent
 * stream and carries out navigation and session actions such as ending the session or opening
 * other activities.
 */
package com.prisavo.mobile.activity.settings;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public interface SettingsActivityContract {

    /**
     * Each click method returns a stream whose element type matches the input of one Transformer
     * method, so a new action here also needs a matching transformer.
     */
    interface View extends NewBaseView {

        Observable<Intents.RefreshCampaignsIntent> refreshClick();

        Observable<Intents.SelectCampaignIntent> campaignSelected();
        Observable<Intents.ShowUploadQueueIntent> uploadQueueClick();

        Observable<Intents.ShowPrintOptionsIntent> printOptionsClick();
        Observable<Intents.ShowPhotoReviewIntent> photoReviewOptionsClick();
        Observable<Intents.ShowGreenscreenOptionsIntent> greenscreenOptionsClick();

        Observable<Intents.ShowSupportIntent> supportClick();
        Observable<Intents.ShowQRIntent> scanQRClick();
        Observable<Intents.ShowLegalIntent> legalClick();

        Observable<Intents.SignOutIntent> signOutClick();
        Observable<Intents.CloseIntent> closeClick();

        /**
         * Takes the same state type that Transformer.main produces.
         */
        void render(SettingsActivityState state);
    }

    /**
     * Declares nothing beyond what EventsListener already has.
     */
    interface Presenter extends EventsListener {
    }

    interface Context {

        /**
         * The only source of InitialIntent in this contract; four Transformer methods consume that
         * one intent type.
         */
        Observable<Intents.InitialIntent> onCreateOccurred();

        void updateCurrentCampaignMedia();
        void endSession();
        void showLoginActivity();
        void finishActivity();
        void showUploadQueueActivity();

        void showPrintOptionsActivity();
        void showPhotoReviewOptionsActivity();
        void showGreenscrenOptionsActivity();

        /**
         * Takes a title and a URL for the page to show in a web view.
         */
        void showWebViewActivity(String title, String url);
        void showQRScanActivity();
        void showLegalActivity();
    }

    interface Transformer {

        /**
         * Yields a SettingsActivityState lazily, through a Callable rather than as a ready value.
         */
        Callable<SettingsActivityState> main();

        /**
         * These two take no intent input, so they can emit Partial values without any user action.
         */
        Observable<Partial> sessionUpdate();
        Observable<Partial> userUpdate();

        ObservableTransformer<Intents.InitialIntent, Partial> initial();
        ObservableTransformer<Intents.InitialIntent, Partial> lifeTimeUploads();
        ObservableTransformer<Intents.InitialIntent, Partial> uploadMediaCount();
        ObservableTransformer<Intents.InitialIntent, Partial> lastCampaignsUpdate();
        /**
         * The only transformer fed by a View click rather than by InitialIntent among the
         * campaign-related ones.
         */
        ObservableTransformer<Intents.RefreshCampaignsIntent, Partial> refreshCampaigns();

        ObservableTransformer<Intents.SelectCampaignIntent, Partial> selectCampaign();
        ObservableTransformer<Intents.ShowUploadQueueIntent, Partial> showUploadQueue();

        ObservableTransformer<Intents.ShowPrintOptionsIntent, Partial> showPrintOptions();
        ObservableTransformer<Intents.ShowPhotoReviewIntent, Partial> showPhotoReview();
        ObservableTransformer<Intents.ShowGreenscreenOptionsIntent, Partial> showGreenscreenOptions();

        ObservableTransformer<Intents.ShowSupportIntent, Partial> showSupport();
        ObservableTransformer<Intents.ShowQRIntent, Partial> showQR();
        ObservableTransformer<Intents.ShowLegalIntent, Partial> showLegal();

        ObservableTransformer<Intents.SignOutIntent, Partial> signOut();

        ObservableTransformer<Intents.CloseIntent, Partial> close();
    }
}
