/*
 * Binds and releases the widget fields of a LoginActivityView. The constructors look up each
 * widget by ID in the source view, using the target itself as source when none is given. unbind
 * nulls those fields, and it can do so only once.
 */
package com.prisavo.mobile.activity.credentials.login.mvp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;
import com.prisavo.mobile.view.ProgressButton;

public class LoginActivityView_ViewBinding implements Unbinder {
  private LoginActivityView target;

  public LoginActivityView_ViewBinding(LoginActivityView target) {
    this(target, target);
  }

  public LoginActivityView_ViewBinding(LoginActivityView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an ID is missing from the layout or
    // names a widget of another type, so a layout mismatch fails at bind time.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.toolbar_btn_back, "field 'btnBack'", ImageButton.class);
    target.txtForgotPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_txt_forgot_password, "field 'txtForgotPassword'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.activity_login_et_email, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_et_password, "field 'etPassword'", EditText.class);
    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.activity_login_btn_sign_in, "field 'btnSignIn'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    LoginActivityView target = this.target;
    // A second unbind call throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtForgotPassword = null;
    target.etEmail = null;
    target.etPassword = null;
    target.btnSignIn = null;
  }
}
