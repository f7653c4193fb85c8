/*
 * Connects the device nickname view's nickname field, back button and continue button to its
 * layout, and clears them on unbind.
 */
package com.prisavo.mobile.activity.deviceNickname.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;
import com.prisavo.mobile.view.EmailEditText;

/**
 * Looks up the bound views on creation and nulls them on unbind.
 */
public class DeviceNicknameActivityView_ViewBinding implements Unbinder {
  private DeviceNicknameActivityView target;

  public DeviceNicknameActivityView_ViewBinding(DeviceNicknameActivityView target) {
    // The view serves as its own search root.
    this(target, target);
  }

  public DeviceNicknameActivityView_ViewBinding(DeviceNicknameActivityView target, View source) {
    this.target = target;

    // The nickname field is an EmailEditText found under the id code; a missing view or another
    // type throws during binding.
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.code, "field 'etNickname'", EmailEditText.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.toolbar_btn_back, "field 'btnBack'", ImageButton.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
  }

  @Override
  public void unbind() {
    DeviceNicknameActivityView target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickname = null;
    target.btnBack = null;
    target.btnContinue = null;
  }
}

