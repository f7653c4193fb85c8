/*
 * Connects the login error screen's title, back button, error text, email text and website text to
 * the views in its window, and clears these fields when unbind is called.
 */
package com.prisavo.mobile.activity.credentials.error.mvi;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

/**
 * Looks up the bound views on creation and nulls them on unbind.
 */
public class LoginErrorActivity_ViewBinding implements Unbinder {
  private LoginErrorActivity target;

  public LoginErrorActivity_ViewBinding(LoginErrorActivity target) {
    // An activity is not a view, so the search starts from its window's decor view, which holds
    // the whole content.
    this(target, target.getWindow().getDecorView());
  }

  public LoginErrorActivity_ViewBinding(LoginErrorActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, during binding.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.toolbar_btn_back, "field 'btnBack'", ImageButton.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    target.txtWebsite = Utils.findRequiredViewAsType(source, R.id.txt_website, "field 'txtWebsite'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginErrorActivity target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.btnBack = null;
    target.txtError = null;
    target.txtEmail = null;
    target.txtWebsite = null;
  }
}

