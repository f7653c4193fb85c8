/*
 * Renders the login screen and exposes its widgets as intent streams. The constructor inflates the
 * layout and binds the widget fields. The presenter subscribes to the five streams and calls
 * render with each new state, which updates the sign-in button and calls the hosting LoginActivity
 * for each navigation flag that is set.
 */
package com.prisavo.mobile.activity.credentials.login.mvp;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.credentials.login.Intents;
import com.prisavo.mobile.activity.credentials.login.LoginActivityContract;
import com.prisavo.mobile.activity.credentials.login.LoginActivityState;
import com.prisavo.mobile.base.view.BaseViewImpl;
import com.prisavo.mobile.view.ProgressButton;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

public class LoginActivityView extends BaseViewImpl implements LoginActivityContract.View {
  @BindView(R.id.activity_login_et_email) EditText etEmail;
  @BindView(R.id.activity_login_et_password) EditText etPassword;
  @BindView(R.id.activity_login_btn_sign_in) ProgressButton btnSignIn;
  @BindView(R.id.toolbar_btn_back) ImageButton btnBack;
  @BindView(R.id.activity_login_txt_forgot_password) TextView txtForgotPassword;

  /**
   * This field keeps the concrete activity so render can call its navigation methods and finish()
   * directly.
   */
  private LoginActivity loginActivity;

  public LoginActivityView(LoginActivity loginActivity) {
    super(loginActivity);
    this.loginActivity = loginActivity;
    // init runs inside the constructor, so the widget fields are bound before the presenter can
    // ask for any stream.
    init();
  }

  @Override
  protected void init() {
    inflate(getContext(), R.layout.activity_login, this);
    unbinder = ButterKnife.bind(this);
  }

  @Override
  public void render(LoginActivityState viewState) {
    btnSignIn.setProgressEnabled(viewState.getSignInEnabled());
    btnSignIn.setLoading(viewState.getLoading());
    // Navigation flags act on every render in which they are true, so whether a step repeats
    // depends on how the next Partial merges into the state.
    if (viewState.getShowForgotPassword()) {
      loginActivity.showForgotPasswordActivity();
    }
    // Any non-null message, including the empty one sent for unrecognised failures, clears the
    // password field and opens the error screen.
    if (viewState.getErrorMessage() != null) {
      this.etPassword.setText("");
      loginActivity.showLoginErrorActivity(viewState.getErrorMessage());
    }
    if (viewState.getShowCampaigns()) {
      loginActivity.showCampaignSelectActivity();
    }
    if (viewState.getShowCapture()) {
      loginActivity.showCaptureActivity();
    }
    if (viewState.getClose()) {
      loginActivity.finish();
    }
  }

  @Override
  public Observable<Intents.CloseIntent> closeClick() {
    return RxView.clicks(btnBack)
        .map(o -> new Intents.CloseIntent());
  }

  @Override
  public InitialValueObservable<CharSequence> emailChanged() {
    // textChanges emits the current text on subscription and then each change, which lets the
    // presenter's combineLatest emit at once.
    return RxTextView.textChanges(etEmail);
  }

  @Override
  public InitialValueObservable<CharSequence> passwordChanged() {
    return RxTextView.textChanges(etPassword);
  }

  @Override
  public Observable<Intents.ForgotPasswordIntent> forgotPasswordClick() {
    return RxView.clicks(txtForgotPassword)
        .map(o -> new Intents.ForgotPasswordIntent());
  }

  @Override
  public Observable<Intents.SignInIntent> signInClick() {
    return RxView.clicks(btnSignIn)
        .map(o -> {
          // Permissions are checked at click time rather than at startup, so granting one between
          // clicks changes the next intent.
          int cameraPermissionCheck = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
          int audioRecordPermissionCheck = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO);
          int storageReadPermissionCheck = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
          int storageWritePermissionCheck = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

          // The flag is true only when all four permissions are granted; a single denial makes it
          // false.
          boolean permissionCheck = cameraPermissionCheck == PackageManager.PERMISSION_GRANTED
              && audioRecordPermissionCheck == PackageManager.PERMISSION_GRANTED
              && storageReadPermissionCheck == PackageManager.PERMISSION_GRANTED
              && storageWritePermissionCheck == PackageManager.PERMISSION_GRANTED;

          return new Intents.SignInIntent(
              etEmail.getText().toString(),
              etPassword.getText().toString(),
              permissionCheck
          );
        });
  }
}
