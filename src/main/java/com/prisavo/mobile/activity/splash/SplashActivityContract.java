/*
 * Declares the splash screen's roles: a view that renders state and emits sign-in intents, a
 * transformer that supplies the starting state and maps intents to partial updates, a presenter
 * wired through EventsListener, and a context that can open the sign-in screen.
 */
package com.prisavo.mobile.activity.splash;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public interface SplashActivityContract {

    interface View extends NewBaseView {

        void render(SplashActivityState viewState);

        Observable<SplashIntents.SignInIntent> signInClick();

    }

    interface Presenter extends EventsListener { }

    interface Transformer {

        Callable<SplashActivityState> initial();

        ObservableTransformer<SplashIntents.SignInIntent, Partial> signIn();

    }

    interface Context {
        void showSignInActivity();
    }

}
