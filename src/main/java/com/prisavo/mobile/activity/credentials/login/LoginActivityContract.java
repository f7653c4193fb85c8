/*
 * Declares the roles in the login screen's reactive loop. The View turns widget input into intent
 * streams and renders a LoginActivityState. The Transformer maps each intent stream to Partial
 * updates and supplies the seed state, and the Presenter wires these together. The Context
 * performs the screen changes that a rendered state asks for.
 */
package com.prisavo.mobile.activity.credentials.login;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;
import com.jakewharton.rxbinding2.InitialValueObservable;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public interface LoginActivityContract {
    interface View extends NewBaseView {
        void render(LoginActivityState state);

        /**
         * The text streams are initial-value observables, so a subscriber gets the current field
         * text at once.
         */
        InitialValueObservable<CharSequence> emailChanged();

        InitialValueObservable<CharSequence> passwordChanged();

        Observable<Intents.ForgotPasswordIntent> forgotPasswordClick();

        Observable<Intents.SignInIntent> signInClick();

        Observable<Intents.CloseIntent> closeClick();
    }

    interface Presenter extends EventsListener {
    }

    interface Context {
        void showForgotPasswordActivity();

        void showCampaignSelectActivity();

        void showCaptureActivity();

        void showLoginErrorActivity(String errorMessage);
    }

    interface Transformer {
        Callable<LoginActivityState> main();

        ObservableTransformer<Intents.EnableSignInIntent, Partial> enableSignIn();

        ObservableTransformer<Intents.SignInIntent, Partial> signIn();

        ObservableTransformer<Intents.ForgotPasswordIntent, Partial> forgotPassword();

        ObservableTransformer<Intents.CloseIntent, Partial> close();
    }
}
