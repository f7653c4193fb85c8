/*
 * Runs the splash screen as a one-way loop: sign-in clicks from the view become partial updates,
 * are folded into a running state, and each state is rendered on the main thread.
 */
package com.prisavo.mobile.activity.splash.mvp;

import com.prisavo.mobile.activity.splash.Partial;
import com.prisavo.mobile.activity.splash.SplashActivityContract;
import com.prisavo.mobile.activity.splash.SplashActivityState;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SplashActivityPresenter extends BasePresenter implements SplashActivityContract.Presenter {

    private SplashActivityContract.Transformer transformer;
    private SplashActivityContract.View view;

    public SplashActivityPresenter(SplashActivityContract.Transformer transformer, SplashActivityContract.View view) {
        this.transformer = transformer;
        this.view = view;
    }

    @Override
    public void bindEvents() {
        // scanWith calls initial() per subscription and emits that seed state first, so render
        // receives a default SplashActivityState before any click. The disposable goes into
        // compositeDisposable so clearEvents can stop the stream.
        Disposable disposable = view.signInClick()
                .compose(transformer.signIn())
                .scanWith(transformer.initial(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        viewState -> {
                            view.render(viewState);
                        });
        compositeDisposable.add(disposable);
    }

    /**
     * The partial owns the merge logic; the reducer only fixes the argument order, passing the old
     * state into the new partial.
     */
    private SplashActivityState reducer(SplashActivityState oldState, Partial newState) {
        return newState.merge(oldState);
    }
}
