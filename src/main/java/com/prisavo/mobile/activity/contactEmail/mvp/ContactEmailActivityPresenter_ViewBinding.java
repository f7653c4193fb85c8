/*
 * Looks up the email field and continue button inside a given view and assigns them to the
 * presenter's fields, failing if either id is missing or has the wrong type. unbind nulls them
 * again and may be called only once.
 */
package com.prisavo.mobile.activity.contactEmail.mvp;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;
import com.prisavo.mobile.view.EmailEditText;

public class ContactEmailActivityPresenter_ViewBinding implements Unbinder  {
  private ContactEmailActivityPresenter target;

  public ContactEmailActivityPresenter_ViewBinding(ContactEmailActivityPresenter target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is absent or the
    // view type does not match.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.code, "field 'etEmail'", EmailEditText.class);
    target.btnAddEmail = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnAddEmail'", Button.class);
  }

  @Override
  public void unbind() {
    ContactEmailActivityPresenter target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.btnAddEmail = null;
  }
}
