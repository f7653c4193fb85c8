/*
 * Wires the view's four intent streams through the transformer and folds the resulting Partial
 * changes into a LoginErrorState. bindEvents merges the streams, seeds the fold from
 * transformer.main() and renders each state on the Android main thread. The subscription goes into
 * the compositeDisposable inherited from BasePresenter, which the activity clears in onDestroy.
 */
package com.prisavo.mobile.activity.credentials.error.mvi;

import com.prisavo.mobile.activity.credentials.error.LoginErrorActivityContract;
import com.prisavo.mobile.activity.credentials.error.LoginErrorState;
import com.prisavo.mobile.activity.credentials.error.Partial;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginErrorPresenter extends BasePresenter implements LoginErrorActivityContract.MviPresenter {

    private LoginErrorActivityContract.MviView view;
    private LoginErrorActivityContract.MviTransformer transformer;

    @Inject
    public LoginErrorPresenter(LoginErrorActivityContract.MviView view, LoginErrorActivityContract.MviTransformer transformer) {
        this.view = view;
        this.transformer = transformer;
    }

    @Override
    public void bindEvents() {
        Disposable disposable = Observable
                .merge(view.backIntent().compose(transformer.back()),
                        view.tryAgainIntent().compose(transformer.tryAgain()),
                        view.supportEmailIntent().compose(transformer.supportEmail()),
                        view.supportWebsiteIntent().compose(transformer.supportWebsite()))
                .scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> view.render(state));

        compositeDisposable.add(disposable);
    }

    /**
     * Each Partial decides how it combines with the previous state; the new state is whatever its
     * merge returns.
     */
    private LoginErrorState reducer(LoginErrorState oldState, Partial newState) {
        return newState.merge(oldState);
    }
}
