/*
 * Supplies the pieces of the splash state machine: a fresh default state as the scan seed, and a
 * mapping of every sign-in intent to a SignInState partial.
 */
package com.prisavo.mobile.activity.splash.mvp;

import com.prisavo.mobile.activity.splash.Partial;
import com.prisavo.mobile.activity.splash.SplashActivityContract;
import com.prisavo.mobile.activity.splash.SplashActivityState;
import com.prisavo.mobile.activity.splash.SplashIntents;

import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public class SplashActivityTransformer implements SplashActivityContract.Transformer {

    @Override
    public Callable<SplashActivityState> initial() {
        return SplashActivityState::new;
    }

    @Override
    public ObservableTransformer<SplashIntents.SignInIntent, Partial> signIn() {
        // The intent carries no data, so each click yields an identical new partial.
        return observable -> observable.map(signIn -> new Partial.SignInState());
    }
}
