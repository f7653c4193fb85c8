/*
 * Declares the contracts for the session review screen in an MVI layout. The view side emits one
 * typed intent per user action and renders a single SessionReviewState. The model side exposes
 * media, guests and campaign changes and the upload as streams. The transformer side turns each
 * intent type into a stream of Partial results, with main() supplying the starting state. Only
 * signatures live here; the concrete classes bound in the activity module join them together.
 */
package com.prisavo.mobile.activity.sessionReview;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.upload.UploadSessionEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;
import com.prisavo.mobile.models.domain.guest.GuestItem;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.concurrent.Callable;

public interface SessionReviewActivityContract {

    /**
     * Beyond the base view, the screen view needs only render, which takes the whole state at once
     * rather than separate field updates.
     */
    interface View extends NewBaseView {
        void render(SessionReviewState state);
    }

    /**
     * Data side of the screen: four streams report changes or upload progress, and deleteGuest is
     * the only call that returns nothing.
     */
    interface MviModel {
        Observable<List<MediaWithPath>> mediaChanged();

        Observable<List<GuestItem>> guestsChanged();

        Observable<CampaignEntity> campaignChanged();

        Observable<UploadSessionEntity> upload();

        void deleteGuest(GuestItem guestItem);
    }

    /**
     * Each method maps exactly one intent class to Partial results, so a new user action needs a
     * new intent type plus a method here. main returns a Callable, so the initial state is built
     * each time it is called rather than fixed at construction.
     */
    interface MviTransformer {

        Callable<SessionReviewState> main();

        ObservableTransformer<SessionReviewIntents.MediaClickIntent, Partial> mediaClick();

        ObservableTransformer<SessionReviewIntents.AddGuestsIntent, Partial> addGuests();

        ObservableTransformer<SessionReviewIntents.UploadIntent, Partial> upload();

        ObservableTransformer<SessionReviewIntents.IsUserLoggedInIntent, Partial> isUserLoggedIn();

        ObservableTransformer<SessionReviewIntents.CheckDslr, Partial> checkDslr();

        ObservableTransformer<SessionReviewIntents.FinishAnimationIntent, Partial> uploadAnimationFinished();

        ObservableTransformer<SessionReviewIntents.MediaChangedIntent, Partial> mediaChanged();

        ObservableTransformer<SessionReviewIntents.GuestsChangedIntent, Partial> guestsChanged();

        ObservableTransformer<SessionReviewIntents.CampaignChangedIntent, Partial> campaignChanged();

        ObservableTransformer<SessionReviewIntents.AddMediaIntent, Partial> addMedia();

        ObservableTransformer<SessionReviewIntents.SelectCampaignIntent, Partial> selectCampaign();

        ObservableTransformer<SessionReviewIntents.TriggerCapture, Partial> triggerCapture();

        ObservableTransformer<SessionReviewIntents.DeleteGuestClickIntent, Partial> deleteGuestClick();

        ObservableTransformer<SessionReviewIntents.DeleteGuestIntent, Partial> deleteGuest();
    }

    /**
     * Adds nothing beyond EventsListener.
     */
    interface MviPresenter extends EventsListener {

    }

    /**
     * Methods returning Observable are inputs carrying intents from the UI, and void methods are
     * one-shot commands such as navigation. takeMediaNowClick and addMediaClick both emit
     * AddMediaIntent, and inviteGuestsNowClick and addGuestsClick both emit AddGuestsIntent, so
     * two buttons can feed one transformer.
     */
    interface MviView {

        Observable<SessionReviewIntents.AddMediaIntent> takeMediaNowClick();

        Observable<SessionReviewIntents.AddGuestsIntent> inviteGuestsNowClick();

        Observable<SessionReviewIntents.SelectCampaignIntent> selectCampaignClick();

        Observable<SessionReviewIntents.MediaClickIntent> mediaClick();

        Observable<SessionReviewIntents.UploadIntent> finishClick();

        Observable<SessionReviewIntents.AddMediaIntent> addMediaClick();

        Observable<SessionReviewIntents.AddGuestsIntent> addGuestsClick();

        Observable<SessionReviewIntents.FinishAnimationIntent> animationFinished();

        Observable<SessionReviewIntents.CheckDslr> isDslrAsked();

        Observable<SessionReviewIntents.IsUserLoggedInIntent> isUserLoggedInAsked();

        Observable<SessionReviewIntents.TriggerCapture> captureClick();

        Observable<SessionReviewIntents.DeleteGuestClickIntent> deleteGuestClick();

        Observable<SessionReviewIntents.DeleteGuestIntent> deleteGuestIntent();

        /**
         * The guest to confirm is passed in. DeleteGuestClickIntent and DeleteGuestIntent are
         * distinct types, so the first click and the confirmed delete travel separately.
         */
        void showDeleteGuestDialog(GuestItem guestItem);

        void render(SessionReviewState state);

        void rebindEvents();

        void restartCaptureActivity();

        void showCaptureActivity(boolean reshootAsked);

        void showGuestsActivity();

        void startUploadAnimation();

        void startPrepareUploadService();

        void clearAnimationOverlay();

        void restartSessionReviewActivity();

        void showSettingsActivity();
    }

}
