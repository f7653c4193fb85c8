/*
 * Looks up the landing view's two buttons by id and assigns them to its fields, failing if either
 * is missing or has the wrong type. unbind nulls both fields and may be called only once.
 */
package com.prisavo.mobile.activity.landing.mvp;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class LandingActivityView_ViewBinding implements Unbinder {
  private LandingActivityView target;

  public LandingActivityView_ViewBinding(LandingActivityView target) {
    this(target, target);
  }

  public LandingActivityView_ViewBinding(LandingActivityView target, View source) {
    this.target = target;

    target.loginButton = Utils.findRequiredViewAsType(source, R.id.activity_landing_login_button, "field 'loginButton'", Button.class);
    target.qrButton = Utils.findRequiredViewAsType(source, R.id.activity_landing_scan_button, "field 'qrButton'", Button.class);
  }

  @Override public void unbind() {
    LandingActivityView target = this.target;
    if (target == null) {
      // A second unbind call ends up here, because the first call set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.loginButton = null;
    target.qrButton = null;
  }
}
