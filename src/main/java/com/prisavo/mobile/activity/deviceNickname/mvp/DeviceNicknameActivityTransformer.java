/*
 * Holds the screen's decision logic without touching the UI. It builds the starting state and maps
 * every close click to a close partial. It maps every continue click to either an error or a
 * show-contact partial, depending on the nickname carried by the intent.
 */
package com.prisavo.mobile.activity.deviceNickname.mvp;

import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityContract;
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityState;
import com.prisavo.mobile.activity.deviceNickname.Intents;
import com.prisavo.mobile.activity.deviceNickname.Partial;

import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

/**
 * The type Device nickname activity transformer.
 */
public class DeviceNicknameActivityTransformer implements DeviceNicknameActivityContract.Transformer {

  @Override
  public Callable<DeviceNicknameActivityState> initial() {
    return DeviceNicknameActivityState::new;
  }

  @Override
  public ObservableTransformer<Intents.CloseIntent, Partial> close() {
    return observable -> observable
        .map(intent -> new Partial.CloseState());
  }

  @Override
  public ObservableTransformer<Intents.ContinueIntent, Partial> validateAndContinue() {
    return observable -> observable
        .map(intent -> {
          // Whitespace-only input counts as empty, so "   " yields the error while " a " proceeds.
          // The view later reads the field again rather than using this value.
          if (intent.getDeviceNickname().trim().isEmpty()) {
            return new Partial.ErrorState("Please provide a value");
          } else {
            return new Partial.ShowContactState();
          }
        });
  }
}
