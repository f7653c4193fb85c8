/*
 * Builds the session review's state stream. Sixteen sources, three from the model and thirteen
 * from the view, are each turned into partial updates by the transformer, folded onto the previous
 * state, and handed to the view's render on the main thread. bindEvents subscribes once and keeps
 * the subscription in the base presenter's composite. Binding again without clearing therefore
 * leaves two streams rendering.
 */
package com.prisavo.mobile.activity.sessionReview.mvp;

import com.prisavo.mobile.activity.sessionReview.Partial;
import com.prisavo.mobile.activity.sessionReview.SessionReviewActivityContract;
import com.prisavo.mobile.activity.sessionReview.SessionReviewIntents;
import com.prisavo.mobile.activity.sessionReview.SessionReviewState;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Merges the model's media, guest and campaign streams with the view's intents into one state
 * stream and renders each new state.
 */
public class SessionReviewActivityPresenter extends BasePresenter implements SessionReviewActivityContract.MviPresenter {

    private SessionReviewActivityContract.MviView view;
    private SessionReviewActivityContract.MviTransformer transformer;
    private SessionReviewActivityContract.MviModel model;

    @Inject
    public SessionReviewActivityPresenter(SessionReviewActivityContract.MviView view,
                                          SessionReviewActivityContract.MviTransformer transformer,
                                          SessionReviewActivityContract.MviModel model) {
        this.view = view;
        this.transformer = transformer;
        this.model = model;
    }

    @Override
    public void bindEvents() {
        // Model streams are first wrapped in their changed intents. Both add media sources share
        // one transformer, as do both add guest sources. scanWith asks transformer.main for a
        // fresh seed on each subscription and emits it first, so render receives the initial state
        // at once. Reduction runs on whatever thread emits, and only rendering moves to the main
        // thread.
        Disposable disposable = Observable.<Partial>mergeArray(
                model.campaignChanged().map(SessionReviewIntents.CampaignChangedIntent::new).compose(transformer.campaignChanged()),
                model.mediaChanged().map(SessionReviewIntents.MediaChangedIntent::new).compose(transformer.mediaChanged()),
                model.guestsChanged().map(SessionReviewIntents.GuestsChangedIntent::new).compose(transformer.guestsChanged()),
                view.takeMediaNowClick().compose(transformer.addMedia()),
                view.addMediaClick().compose(transformer.addMedia()),
                view.inviteGuestsNowClick().compose(transformer.addGuests()),
                view.addGuestsClick().compose(transformer.addGuests()),
                view.selectCampaignClick().compose(transformer.selectCampaign()),
                view.mediaClick().compose(transformer.mediaClick()),
                view.finishClick().compose(transformer.upload()),
                view.animationFinished().compose(transformer.uploadAnimationFinished()),
                view.isDslrAsked().compose(transformer.checkDslr()),
                view.isUserLoggedInAsked().compose(transformer.isUserLoggedIn()),
                view.captureClick().compose(transformer.triggerCapture()),
                view.deleteGuestClick().compose(transformer.deleteGuestClick()),
                view.deleteGuestIntent().compose(transformer.deleteGuest())
        )
                .scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> view.render(state));

        // Kept so this subscription can be disposed together with the presenter's other ones.
        compositeDisposable.add(disposable);
    }

    private SessionReviewState reducer(SessionReviewState oldState, Partial partial) {
        // The partial itself produces the next state from the previous one.
        return partial.merge(oldState);
    }
}
