/*
 * Splash screen host. Injection fills view and presenter, onCreate shows the view and starts the
 * presenter's event stream, and onDestroy tears both down. showSignInActivity opens LoginActivity
 * when the view renders a sign-in state.
 */
package com.prisavo.mobile.activity.splash.mvp;

import android.content.Intent;
import android.os.Bundle;

import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivity;
import com.prisavo.mobile.activity.splash.SplashActivityContract;
import com.prisavo.mobile.base.activity.BaseActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashActivityContract.Context {

    @Inject
    SplashActivityContract.View view;
    @Inject
    SplashActivityContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run before super.onCreate and before view and presenter are used;
        // otherwise both fields would still be null.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(view.bindView());
        presenter.bindEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Events are cleared before the view is unbound, so no subscription renders into a view
        // whose bindings are gone.
        presenter.clearEvents();
        view.unbindView();
    }

    @Override
    public void showSignInActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }
}
