/*
 * Drives the login screen as one reducer loop. The transformer maps each view stream to Partial
 * updates, which are merged and folded into a LoginActivityState starting from the transformer's
 * seed. Every state is rendered on the main thread, and the subscription joins the base class's
 * composite disposable.
 */
package com.prisavo.mobile.activity.credentials.login.mvp;

import com.prisavo.mobile.activity.credentials.login.Intents;
import com.prisavo.mobile.activity.credentials.login.LoginActivityContract;
import com.prisavo.mobile.activity.credentials.login.LoginActivityState;
import com.prisavo.mobile.activity.credentials.login.Partial;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginActivityPresenter extends BasePresenter implements LoginActivityContract.Presenter {
    private final LoginActivityContract.Transformer transformer;
    private final LoginActivityContract.View view;

    @Inject
    public LoginActivityPresenter(LoginActivityContract.Transformer transformer, LoginActivityContract.View view) {
        this.transformer = transformer;
        this.view = view;
    }

    @Override
    public void bindEvents() {
        // Both text streams emit their current text on subscription, so combineLatest yields an
        // EnableSignInIntent at once and then on every change to either field.
        Disposable disposable = Observable
                .merge(
                        Observable
                                .combineLatest(
                                        view.emailChanged(),
                                        view.passwordChanged(),
                                        Intents.EnableSignInIntent::new)
                                .compose(transformer.enableSignIn()),
                        view.forgotPasswordClick()
                                .compose(transformer.forgotPassword()),
                        view.signInClick()
                                .compose(transformer.signIn()),
                        view.closeClick()
                                .compose(transformer.close())
                )
                .scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::render);
        compositeDisposable.add(disposable);
    }

    /**
     * Each Partial builds the next state from the previous one through its merge.
     */
    private LoginActivityState reducer(LoginActivityState oldState, Partial newState) {
        return newState.merge(oldState);
    }
}
