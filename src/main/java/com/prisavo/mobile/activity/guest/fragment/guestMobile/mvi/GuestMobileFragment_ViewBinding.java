/*
 * Binds the fragment's number field and add button to views found in the given layout, and clears
 * both fields again on unbind.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;
import com.prisavo.mobile.view.PhoneNumberEditText;

public class GuestMobileFragment_ViewBinding implements Unbinder {
  private GuestMobileFragment target;

  public GuestMobileFragment_ViewBinding(GuestMobileFragment target, View source) {
    this.target = target;

    // Required lookups throw if either id is missing or has another type.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.guest_mobile_et_number, "field 'etNumber'", PhoneNumberEditText.class);
    target.btnAddNumber = Utils.findRequiredViewAsType(source, R.id.btn_add_number, "field 'btnAddNumber'", Button.class);
  }

  @Override
  public void unbind() {
    GuestMobileFragment target = this.target;
    // Each binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;
    target.btnAddNumber = null;
  }
}
