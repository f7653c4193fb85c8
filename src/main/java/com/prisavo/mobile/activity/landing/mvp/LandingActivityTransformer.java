/*
 * Maps landing click intents to Partial updates without side effects. Each sign-in click becomes a
 * new SignInState and each QR click a new QRScanState, while initial creates a default
 * LandingActivityState.
 */
package com.prisavo.mobile.activity.landing.mvp;

import com.prisavo.mobile.activity.landing.Intents;
import com.prisavo.mobile.activity.landing.LandingActivityContract;
import com.prisavo.mobile.activity.landing.LandingActivityState;
import com.prisavo.mobile.activity.landing.Partial;

import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public class LandingActivityTransformer implements LandingActivityContract.Transformer {

  @Override public Callable<LandingActivityState> initial() {
    // Returning a constructor reference means each subscription gets its own fresh starting state
    // rather than a shared instance.
    return LandingActivityState::new;
  }

  @Override public ObservableTransformer<Intents.SignInIntent, Partial> signIn() {
    return observable -> observable.map(intent -> new Partial.SignInState());
  }

  @Override public ObservableTransformer<Intents.QRScanIntent, Partial> qrScan() {
    return observable -> observable.map(intent -> new Partial.QRScanState());
  }

}
