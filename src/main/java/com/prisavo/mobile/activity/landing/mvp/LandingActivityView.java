/*
 * Inflates the landing layout, exposes its two buttons as intent streams and turns rendered states
 * into navigation by calling the host activity directly. Construction binds the buttons through
 * ButterKnife and stores the result in the inherited unbinder field.
 */
package com.prisavo.mobile.activity.landing.mvp;

import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.landing.Intents;
import com.prisavo.mobile.activity.landing.LandingActivityContract;
import com.prisavo.mobile.activity.landing.LandingActivityState;
import com.prisavo.mobile.base.view.BaseViewImpl;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class LandingActivityView extends BaseViewImpl implements LandingActivityContract.View {
  @BindView(R.id.activity_landing_login_button) Button loginButton;
  @BindView(R.id.activity_landing_scan_button) Button qrButton;

  private final LandingActivity landingActivity;

  public LandingActivityView(LandingActivity context) {
    super(context);
    this.landingActivity = context;
    init();
  }

  @Override protected void init() {
    inflate(getContext(), R.layout.activity_landing, this);
    // Binding must follow inflation, because the button ids can only be found once the layout is
    // attached to this view.
    this.unbinder = ButterKnife.bind(this);
  }

  @Override public void render(LandingActivityState viewState) {
    // The QR flag is checked before the sign-in flag. A state with both set starts the scan screen
    // first and then the login screen.
    if (viewState.getShowQRScan()) {
      landingActivity.showQRScanActivity();
    }
    if (viewState.getShowSignIn()) {
      landingActivity.showSignInActivity();
    }
  }

  @Override public Observable<Intents.SignInIntent> signInClick() {
    return RxView.clicks(loginButton).map(o -> new Intents.SignInIntent());
  }

  @Override public Observable<Intents.QRScanIntent> qrScanClick() {
    return RxView.clicks(qrButton).map(o -> new Intents.QRScanIntent());
  }
}
