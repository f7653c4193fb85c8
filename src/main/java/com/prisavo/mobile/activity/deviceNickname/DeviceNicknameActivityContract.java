/*
 * Declares the four roles of the device nickname screen. The view emits close and continue clicks
 * as intent streams and draws whole states. The transformer turns each intent stream into partial
 * states and supplies the first state. The context opens the contact email screen with the chosen
 * nickname.
 */
package com.prisavo.mobile.activity.deviceNickname;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.NewBaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

/**
 * The interface Device nickname activity contract.
 */
public interface DeviceNicknameActivityContract {

  /**
   * The interface Presenter.
   */
  interface Presenter extends EventsListener {
  }

  /**
   * The interface View.
   */
  interface View extends NewBaseView {
    void render(final DeviceNicknameActivityState viewState);
    Observable<Intents.CloseIntent> closeClick();
    Observable<Intents.ContinueIntent> continueClick();
  }

  /**
   * The interface Context.
   */
  interface Context {
    void showContactEmailActivity(String deviceNickname);
  }

  /**
   * The interface Transformer.
   */
  interface Transformer {
    /**
     * A Callable rather than a ready state, so each subscription can start from a fresh state
     * instead of sharing one instance.
     */
    Callable<DeviceNicknameActivityState> initial();
    ObservableTransformer<Intents.CloseIntent, Partial> close();
    ObservableTransformer<Intents.ContinueIntent, Partial> validateAndContinue();
  }

}
