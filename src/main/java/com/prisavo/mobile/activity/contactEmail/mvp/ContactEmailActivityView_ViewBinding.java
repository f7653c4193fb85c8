/*
 * Connects the contact email view's email field, continue button, progress bar and back button to
 * their layout views, and clears them again when unbind is called.
 */
package com.prisavo.mobile.activity.contactEmail.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;
import com.prisavo.mobile.view.EmailEditText;

/**
 * Looks up the bound views on creation and nulls them on unbind.
 */
public class ContactEmailActivityView_ViewBinding implements Unbinder {
  private ContactEmailActivityView target;

  public ContactEmailActivityView_ViewBinding(ContactEmailActivityView target) {
    // The view object is itself the root under which the bound children are searched.
    this(target, target);
  }

  public ContactEmailActivityView_ViewBinding(ContactEmailActivityView target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing under the
    // source or the view has another type, so a layout change fails here instead of later.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.code, "field 'etEmail'", EmailEditText.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.toolbar_btn_back, "field 'btnBack'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ContactEmailActivityView target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.btnContinue = null;
    target.progressBar = null;
    target.btnBack = null;
  }
}

