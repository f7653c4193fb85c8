/*
 * Defines the four roles of the landing screen. The View turns button clicks into intent streams.
 * The Transformer maps each intent stream to Partial updates and supplies the first state. The
 * Presenter wires these together, and the Context starts the next screen when a rendered state
 * asks for it.
 */
package com.prisavo.mobile.activity.landing;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public interface LandingActivityContract {
  interface Context {
    void showSignInActivity();

    void showQRScanActivity();
  }

  interface View extends NewBaseView {
    void render(LandingActivityState viewState);

    Observable<Intents.SignInIntent> signInClick();

    Observable<Intents.QRScanIntent> qrScanClick();
  }

  interface Transformer {
    Callable<LandingActivityState> initial();

    ObservableTransformer<Intents.SignInIntent, Partial> signIn();

    ObservableTransformer<Intents.QRScanIntent, Partial> qrScan();
  }

  interface Presenter extends EventsListener {
  }
}
