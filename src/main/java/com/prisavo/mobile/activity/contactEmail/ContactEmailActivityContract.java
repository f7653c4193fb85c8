package com.prisavo.mobile.activity.contactEmail;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

/**
 * Contact e-mail screen contract: the View turns clicks into intents, the Transformer maps them to
 * Partial states, and the Presenter folds those into ContactEmailActivityState.
 */
public interface ContactEmailActivityContract {

    /**
     * Implemented by ContactEmailActivity; navigation lives here.
     */
    interface Context {
        void showCampaignSelectActivity();
    }

    interface View extends NewBaseView {
        void render(ContactEmailActivityState viewState);

        Observable<Intents.CloseIntent> closeClick();

        Observable<Intents.ContinueIntent> continueClick();
    }

    interface Transformer {
        /**
         * Being a Callable, this lets the initial state be built when it is asked for rather than
         * when the transformer is created.
         */
        Callable<ContactEmailActivityState> initial();

        ObservableTransformer<Intents.CloseIntent, Partial> close();

        ObservableTransformer<Intents.ContinueIntent, Partial> validateAndContinue();
    }

    /**
     * It declares nothing of its own; the screen's lifecycle events reach it through
     * EventsListener.
     */
    interface Presenter extends EventsListener {
    }
}
