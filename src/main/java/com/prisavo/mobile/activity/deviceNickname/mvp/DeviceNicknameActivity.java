/*
 * Hosts the device nickname screen. It receives its presenter and view by injection, shows the
 * view and starts the presenter's event wiring. It keeps the enroll code from the launching intent
 * so the code can be forwarded with the nickname when the contact email screen opens.
 */
package com.prisavo.mobile.activity.deviceNickname.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prisavo.mobile.activity.contactEmail.mvp.ContactEmailActivity;
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityContract;
import com.prisavo.mobile.base.activity.BaseActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * The type Device nickname activity.
 */
public class DeviceNicknameActivity extends BaseActivity implements DeviceNicknameActivityContract.Context {

  private String enrollCode;

  /**
   * The constant EXTRA_ENROLL_CODE.
   */
  public static String EXTRA_ENROLL_CODE = "code";

  /**
   * The Presenter.
   */
  @Inject
  DeviceNicknameActivityContract.Presenter presenter;

  /**
   * The View.
   */
  @Inject
  DeviceNicknameActivityContract.View view;

  /**
   * Create intent.
   *
   * @param context the context
   * @return the intent
   */
  public static Intent create(Context context) {
    // The returned intent carries no enroll code, so callers must put EXTRA_ENROLL_CODE on it
    // themselves.
    return new Intent(context, DeviceNicknameActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection must run before presenter or view is read below, because both fields stay null
    // until it fills them.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(view.bindView());
    presenter.bindEvents();

    // getStringExtra gives null when the extra is absent, and that null is forwarded unchanged to
    // the next screen.
    enrollCode = getIntent().getStringExtra(EXTRA_ENROLL_CODE);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.clearEvents();
    view.unbindView();
  }

  @Override
  public void showContactEmailActivity(String deviceNickname) {
    // The next screen gets both the enroll code taken from this screen's intent and the nickname
    // passed in by the view.
    Intent intent = ContactEmailActivity.create(this);
    intent.putExtra(ContactEmailActivity.EXTRA_ENROLL_CODE, enrollCode);
    intent.putExtra(ContactEmailActivity.EXTRA_DEVICE_NICKNAME, deviceNickname);
    startActivity(intent);
  }
}
