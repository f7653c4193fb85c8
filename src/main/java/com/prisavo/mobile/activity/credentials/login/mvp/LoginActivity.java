/*
 * Hosts the login screen and performs its navigation. onCreate injects the view and presenter,
 * sets the view as content and starts the presenter's event binding, and onDestroy undoes both.
 * The view calls the four show methods when a rendered state asks for an external page, the
 * campaigns list, the capture screen with its analytics service, or the error screen.
 */
package com.prisavo.mobile.activity.credentials.login.mvp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.credentials.error.mvi.LoginErrorActivity;
import com.prisavo.mobile.activity.credentials.login.LoginActivityContract;
import com.prisavo.mobile.base.activity.BaseActivity;
import com.prisavo.mobile.service.analytics.AnalyticsService;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginActivityContract.Context {
    public static final String TAG = "LoginActivity";

    public static Intent create(Context from) {
        return new Intent(from, LoginActivity.class);
    }

    @Inject
    LoginActivityContract.View view;

    @Inject
    LoginActivityContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the view and presenter fields are set before
        // the base class or anything below can use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(view.bindView());
        // Events are bound only after the content view exists, because the presenter subscribes to
        // the view's widget streams.
        presenter.bindEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clearEvents();
        view.unbindView();
    }

    @Override
    public void showForgotPasswordActivity() {
        Uri uri = Uri.parse(getString(R.string.url_forgot_password));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public void showCampaignSelectActivity() {
        Intent intent = CampaignsActivity.create(this, TAG);
        startActivity(intent);
        finish();
    }

    @Override
    public void showCaptureActivity() {
        Intent serviceIntent = new Intent(LoginActivity.this, AnalyticsService.class);
        startService(serviceIntent);
        Intent intent = PrisaVoCaptureActivity.create(this, TAG);
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoginErrorActivity(String errorMessage) {
        Intent intent = LoginErrorActivity.create(this, errorMessage, TAG);
        startActivity(intent);
    }
}
