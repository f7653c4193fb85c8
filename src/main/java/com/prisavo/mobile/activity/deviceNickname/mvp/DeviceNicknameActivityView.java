/*
 * Inflates the nickname layout and exposes the back and continue buttons as intent streams. It
 * turns each rendered state into actions on the host activity: finishing it, showing a long error
 * toast, or opening the contact email screen.
 */
package com.prisavo.mobile.activity.deviceNickname.mvp;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityContract;
import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityState;
import com.prisavo.mobile.activity.deviceNickname.Intents;
import com.prisavo.mobile.base.view.BaseViewImpl;
import com.prisavo.mobile.view.EmailEditText;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

/**
 * The type Device nickname activity view.
 */
public class DeviceNicknameActivityView extends BaseViewImpl implements DeviceNicknameActivityContract.View {

  private DeviceNicknameActivity deviceNicknameActivity;

  /**
   * The nickname edit text.
   */
  @BindView(R.id.code)
  EmailEditText etNickname;

  /**
   * The Btn back.
   */
  @BindView(R.id.toolbar_btn_back)
  ImageButton btnBack;

  /**
   * The Btn continue.
   */
  @BindView(R.id.btn_continue)
  Button btnContinue;

  /**
   * The Device nickname activity view.
   *
   * @param context the context
   */
  public DeviceNicknameActivityView(DeviceNicknameActivity context) {
    super(context);
    deviceNicknameActivity = context;
    // init runs inside the constructor, so the buttons are already bound before closeClick or
    // continueClick can be called.
    init();
  }


  @Override
  protected void init() {
    inflate(getContext(), R.layout.activity_device_nickname, this);
    unbinder = ButterKnife.bind(this);
  }

  @Override
  public void render(DeviceNicknameActivityState viewState) {
    // The three checks are independent, so a state with several flags set triggers every matching
    // action in this order.
    if (viewState.getClose()) {
      deviceNicknameActivity.finish();
    }

    if (viewState.getShowError()) {
      showToast(viewState.getErrorMessage(), Toast.LENGTH_LONG);
    }

    if (viewState.getShowContact()) {
      // The nickname is read from the field again at render time instead of being taken from the
      // continue intent, so it reflects the text as it stands when the state arrives.
      deviceNicknameActivity.showContactEmailActivity(etNickname.getText().toString());
    }
  }

  @Override
  public Observable<Intents.CloseIntent> closeClick() {
    return RxView.clicks(btnBack)
        .map((o) -> new Intents.CloseIntent());
  }

  @Override
  public Observable<Intents.ContinueIntent> continueClick() {
    // The field text is captured at click time and carried in the intent for validation.
    return RxView.clicks(btnContinue)
        .map((o) -> new Intents.ContinueIntent(etNickname.getText().toString()));
  }
}
