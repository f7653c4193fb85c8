/*
 * Binds and clears the three splash widgets on a SplashActivityView. The constructor looks each
 * one up by id in the source view and assigns the target's fields, and unbind nulls them, once
 * only.
 */
package com.prisavo.mobile.activity.splash.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class SplashActivityView_ViewBinding implements Unbinder {
  private SplashActivityView target;

  public SplashActivityView_ViewBinding(SplashActivityView target) {
    // Uses the target itself as the root to search, since the view is its own container.
    this(target, target);
  }

  public SplashActivityView_ViewBinding(SplashActivityView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the widget has another type, naming the
    // field in the message.
    target.btnCreateAccount = Utils.findRequiredViewAsType(source, R.id.splash_btn_create_account, "field 'btnCreateAccount'", ImageButton.class);
    target.txtHaveAccount = Utils.findRequiredViewAsType(source, R.id.splash_btn_have_an_account, "field 'txtHaveAccount'", TextView.class);
    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.splash_btn_sign_in, "field 'btnSignIn'", Button.class);
  }

  @Override
  public void unbind() {
    SplashActivityView target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateAccount = null;
    target.txtHaveAccount = null;
    target.btnSignIn = null;
  }
}
