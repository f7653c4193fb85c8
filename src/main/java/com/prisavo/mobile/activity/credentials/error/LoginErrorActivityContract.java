/*
 * Declares the three roles of the login error screen. The view exposes each user action as an
 * Observable of intents and carries out navigation commands. The presenter starts and stops event
 * handling. The transformer turns each intent stream into a stream of Partial changes and supplies
 * the initial state.
 */
package com.prisavo.mobile.activity.credentials.error;

import com.prisavo.mobile.base.presenter.EventsListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public interface LoginErrorActivityContract {

    interface MviView {

        Observable<LoginErrorIntents.BackIntent> backIntent();
        Observable<LoginErrorIntents.TryAgainIntent> tryAgainIntent();
        Observable<LoginErrorIntents.SupportEmailIntent> supportEmailIntent();
        Observable<LoginErrorIntents.SupportWebsiteIntent> supportWebsiteIntent();

        void render(LoginErrorState viewState);
        void back();
        void showEmailActivity(String email);
        void showSupportWebsite(String supportWebsite);
    }

    interface MviPresenter extends EventsListener {

    }

    interface MviTransformer {

        /**
         * Supplies the seed state that the presenter's scanWith starts from; being a Callable, it
         * gives each subscription its own fresh state.
         */
        Callable<LoginErrorState> main();
        ObservableTransformer<LoginErrorIntents.BackIntent, Partial> back();
        ObservableTransformer<LoginErrorIntents.TryAgainIntent, Partial> tryAgain();
        ObservableTransformer<LoginErrorIntents.SupportEmailIntent, Partial> supportEmail();
        ObservableTransformer<LoginErrorIntents.SupportWebsiteIntent, Partial> supportWebsite();
    }
}
