/*
 * Turns each kind of session-review intent stream into a stream of Partial state changes, and
 * supplies the initial SessionReviewState through main(). Campaign, media and guest updates map
 * straight to partials, and the media and guest lists pass through a diff step first. Deletion and
 * upload call the model on the io scheduler. Navigation intents emit a partial and then call the
 * view as a side effect in doOnNext, so the view method runs once per intent, on whatever thread
 * delivered it. Every transformer this object returns shares the same injected view and model.
 */
package com.prisavo.mobile.activity.sessionReview.mvp;

import com.prisavo.mobile.activity.sessionReview.Partial;
import com.prisavo.mobile.activity.sessionReview.SessionReviewActivityContract;
import com.prisavo.mobile.activity.sessionReview.SessionReviewIntents;
import com.prisavo.mobile.activity.sessionReview.SessionReviewState;
import com.prisavo.mobile.activity.sessionReview.adapter.utils.GuestsDiffUtil;
import com.prisavo.mobile.activity.sessionReview.adapter.utils.MediaDiffUtil;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.UserRepo;
import com.prisavo.mobile.service.dslr.mvi.DslrService;
import com.prisavo.mobile.util.RxDiffUtil;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SessionReviewActivityTransformer implements SessionReviewActivityContract.MviTransformer {

    /**
     * Called by deleteGuest() and upload() for each intent that reaches them.
     */
    private SessionReviewActivityContract.MviModel model;
    /**
     * Target of the navigation calls made from doOnNext and doOnComplete side effects.
     */
    private SessionReviewActivityContract.MviView view;
    /**
     * Taken from the room repo once in the constructor, then queried by isUserLoggedIn() for every
     * intent.
     */
    private UserRepo userRepo;

    @Inject
    public SessionReviewActivityTransformer(SessionReviewActivityContract.MviView view,
                                            SessionReviewActivityContract.MviModel model,
                                            PrisaVoRoomRepo prisaVoRoomRepo) {
        this.view = view;
        this.model = model;
        userRepo = prisaVoRoomRepo.userRepo();
    }

    @Override
    public Callable<SessionReviewState> main() {
        // Each call of the callable builds a fresh SessionReviewState, so no two subscriptions
        // share a starting state.
        return SessionReviewState::new;
    }

    @Override
    public ObservableTransformer<SessionReviewIntents.CampaignChangedIntent, Partial> campaignChanged() {
        // Only the campaign title reaches the state. If getCampaignEntity() returns null, the map
        // throws and the error ends the stream.
        return intentObservable -> intentObservable
                .<Partial>map(intent -> new Partial.CampaignState(intent.getCampaignEntity().getTitle()))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public ObservableTransformer<SessionReviewIntents.MediaChangedIntent, Partial> mediaChanged() {
        // Each media list goes through RxDiffUtil with a MediaDiffUtil factory, and the first and
        // second of the resulting pair become the two values carried by MediaState.
        return intentObservable -> intentObservable
                .map(SessionReviewIntents.MediaChangedIntent::getMedia)
                .compose(RxDiffUtil.calculate(MediaDiffUtil::new))
                .<Partial>map(listDiffResultPair -> new Partial.MediaState(listDiffResultPair.first, listDiffResultPair.second))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public ObservableTransformer<SessionReviewIntents.GuestsChangedIntent, Partial> guestsChanged() {
        // Uses the same diff pipeline as mediaChanged(), but with GuestsDiffUtil, and it produces
        // GuestsState.
        return intentObservable -> intentObservable
                .map(SessionReviewIntents.GuestsChangedIntent::getGuests)
                .compose(RxDiffUtil.calculate(GuestsDiffUtil::new))
                .<Partial>map(listDiffResultPair -> new Partial.GuestsState(listDiffResultPair.first, listDiffResultPair.second))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public ObservableTransformer<SessionReviewIntents.SelectCampaignIntent, Partial> selectCampaign() {
        // map emits NavigationState and doOnNext then opens the settings screen. There is no
        // subscribeOn here, so the view call runs on the thread that emitted the intent.
        return intentObservable -> intentObservable
                .<Partial>map(intent -> new Partial.NavigationState())
                .doOnNext(partial -> view.showSettingsActivity());
    }

    @Override
    public ObservableTransformer<SessionReviewIntents.MediaClickIntent, Partial> mediaClick() {
        // Passes the clicked position through unchanged, with no bounds check at this point.
        return intentObservable -> intentObservable
                .map(intent -> new Partial.GoToMediaPosition(intent.getPosition()));
    }

    @Override
    public ObservableTransformer<SessionReviewIntents.AddMediaIntent, Partial> addMedia() {
        return intentObservable -> intentObservable
                .map(intent -> new Partial.GoToMediaPickerView());
    }

    @Override
    public ObservableTransformer<SessionReviewIntents.AddGuestsIntent, Partial> addGuests() {
        return intentObservable -> intentObservable
                .<Partial>map(intent -> new Partial.NavigationState())
                .doOnNext(partial -> view.showGuestsActivity());
    }

    @Override
    public ObservableTransformer<SessionReviewIntents.DeleteGuestClickIntent, Partial> deleteGuestClick() {
        // Only carries the clicked guest into the state. Nothing is removed here; removal happens
        // in deleteGuest().
        return intentObservable -> intentObservable
                .map(intent -> new Partial.ShowDeleteDialogState(intent.getGuestItem()));
    }

    @Override
    public ObservableTransformer<SessionReviewIntents.DeleteGuestIntent, Partial> deleteGuest() {
        // flatMap gives each intent its own io subscription, so several deletions can run at once
        // and their DeleteGuestState partials may arrive in any order.
        return intentObservable -> intentObservable
                .flatMap(intent -> Observable.fromCallable(() -> {
                    // Runs synchronously inside the callable. If it throws, the error ends the
                    // inner observable and, through flatMap, the outer stream as well.
                    model.deleteGuest(intent.getGuestItem());
                    return new Partial.DeleteGuestState();
                }).subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<SessionReviewIntents.UploadIntent, Partial> upload() {
        // For each intent, startWith emits ShowUploadOverlayState first, followed by one
        // UploadPreparedState for each entity that model.upload() yields. Once that stream
        // completes, doOnComplete asks the view to start the prepare-upload service. If the model
        // yields nothing, as when no user is logged in, only the overlay partial goes out and the
        // service is still started.
        return intentObservable -> intentObservable
                .flatMap(intent -> model.upload()
                        .<Partial>map(uploadSessionEntity -> new Partial.UploadPreparedState())
                        .startWith(new Partial.ShowUploadOverlayState())
                        .doOnComplete(() -> view.startPrepareUploadService())
                        .subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<SessionReviewIntents.FinishAnimationIntent, Partial> uploadAnimationFinished() {
        return intentObservable -> intentObservable
                .<Partial>map(intent -> new Partial.UploadAnimationFinishedState())
                .doOnNext(partial -> {
                    // The DSLR service flag is read as each intent passes. When it is off, the
                    // capture screen is restarted; otherwise the session review screen itself is
                    // restarted.
                    if (!DslrService.RUNNING.get()) {
                        view.restartCaptureActivity();
                    } else {
                        view.restartSessionReviewActivity();
                    }
                });
    }

    @Override
    public ObservableTransformer<SessionReviewIntents.IsUserLoggedInIntent, Partial> isUserLoggedIn() {
        // observeOn moves the work onto io before flatMap subscribes to the repo query. A present
        // user maps to true and an empty result maps to false, so each successful lookup yields
        // one boolean.
        return intentObservable -> intentObservable
                .observeOn(Schedulers.io())
                .flatMap(intent -> userRepo.getLoggedInUser()
                        .map(userEntity -> true)
                        .switchIfEmpty(Maybe.just(false)).toObservable())
                .map(Partial.IsUserLoggedInState::new);
    }

    @Override
    public ObservableTransformer<SessionReviewIntents.CheckDslr, Partial> checkDslr() {
        // Takes a snapshot of the DSLR running flag when the intent arrives; later changes to the
        // flag are not pushed.
        return intentObservable -> intentObservable.map(checkDslr -> new Partial.IsDslr(DslrService.RUNNING.get()));
    }

    @Override
    public ObservableTransformer<SessionReviewIntents.TriggerCapture, Partial> triggerCapture() {
        // The partial carries no data and only signals the capture request.
        return intentObservable -> intentObservable.map(capture -> new Partial.TriggerCaptureState());
    }
}
