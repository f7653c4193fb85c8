/*
 * Connects the fragment's etEmail and btnAddEmail fields to the views with the matching ids in the
 * inflated layout, and clears them again on unbind.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;
import com.prisavo.mobile.view.EmailEditText;

public class GuestEmailFragment_ViewBinding implements Unbinder {
  private GuestEmailFragment target;

  public GuestEmailFragment_ViewBinding(GuestEmailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout without these views fails at bind time.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.guest_email_et_email, "field 'etEmail'", EmailEditText.class);
    target.btnAddEmail = Utils.findRequiredViewAsType(source, R.id.btn_add_email, "field 'btnAddEmail'", Button.class);
  }

  @Override
  public void unbind() {
    GuestEmailFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.btnAddEmail = null;
  }
}
