/*
 * Maps each screen intent to a side effect on the view and a Partial.NavigationState for the
 * presenter's fold. Each transformer calls the view in doOnNext before mapping, so navigation
 * happens as the intent passes through, upstream of the presenter's observeOn. main() supplies a
 * fresh LoginErrorState as the seed.
 */
package com.prisavo.mobile.activity.credentials.error.mvi;

import com.prisavo.mobile.activity.credentials.error.LoginErrorActivityContract;
import com.prisavo.mobile.activity.credentials.error.LoginErrorIntents;
import com.prisavo.mobile.activity.credentials.error.LoginErrorState;
import com.prisavo.mobile.activity.credentials.error.Partial;

import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class LoginErrorTransformer implements LoginErrorActivityContract.MviTransformer {

    private LoginErrorActivityContract.MviView view;

    @Inject
    public LoginErrorTransformer(LoginErrorActivityContract.MviView view) {
        this.view = view;
    }

    @Override
    public Callable<LoginErrorState> main() {
        return LoginErrorState::new;
    }

    @Override
    public ObservableTransformer<LoginErrorIntents.BackIntent, Partial> back() {
        // Closing the activity through view.back() is the real effect; the NavigationState only
        // keeps the stream typed as Partial.
        return source -> source
                .doOnNext(intent -> view.back())
                .map(__ -> new Partial.NavigationState());
    }

    @Override
    public ObservableTransformer<LoginErrorIntents.TryAgainIntent, Partial> tryAgain() {
        // Try again does the same as back: it finishes this screen.
        return source -> source
                .doOnNext(intent -> view.back())
                .map(__ -> new Partial.NavigationState());
    }

    @Override
    public ObservableTransformer<LoginErrorIntents.SupportEmailIntent, Partial> supportEmail() {
        // The address comes from the intent, which the activity filled from resources.
        return source -> source
                .doOnNext(intent -> view.showEmailActivity(intent.getSupportEmail()))
                .map(__ -> new Partial.NavigationState());
    }

    @Override
    public ObservableTransformer<LoginErrorIntents.SupportWebsiteIntent, Partial> supportWebsite() {
        return source -> source
                .doOnNext(intent -> view.showSupportWebsite(intent.getSupportWebsite()))
                .map(__ -> new Partial.NavigationState());
    }
}
