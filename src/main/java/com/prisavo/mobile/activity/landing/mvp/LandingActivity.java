/*
 * Hosts the landing screen and performs navigation. onCreate injects the presenter and view,
 * installs the view as content and starts the presenter's streams. onDestroy stops them. The two
 * show methods open the login or QR-scan screen when a rendered state asks for it.
 */
package com.prisavo.mobile.activity.landing.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivity;
import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivity;
import com.prisavo.mobile.activity.landing.LandingActivityContract;
import com.prisavo.mobile.base.activity.BaseActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class LandingActivity extends BaseActivity implements LandingActivityContract.Context {
  public static final String TAG = "LandingActivity";
  @Inject LandingActivityContract.Presenter presenter;
  @Inject LandingActivityContract.View view;


  public static Intent create(Context context) {
    return new Intent(context, LandingActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes first because the following lines read view and presenter, which stay null
    // until it runs.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(view.bindView());
    presenter.bindEvents();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Subscriptions are cleared before the view unbinds, so no click or render reaches the view
    // after its button fields are nulled.
    presenter.clearEvents();
    view.unbindView();
  }

  @Override public void showSignInActivity() {
    startActivity(LoginActivity.create(this));
  }

  @Override public void showQRScanActivity() {
    startActivity(ScanQRActivity.create(this));
  }

}
