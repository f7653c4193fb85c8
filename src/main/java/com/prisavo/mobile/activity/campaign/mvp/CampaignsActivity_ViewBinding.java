/*
 * Binds the sign-out and close buttons of a CampaignsActivity, searching from the window's decor
 * view by default. unbind() clears both fields and throws on a second call.
 */
package com.prisavo.mobile.activity.campaign.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

/**
 * Looks up the bound views on creation and nulls them on unbind.
 */
public class CampaignsActivity_ViewBinding implements Unbinder {
  private CampaignsActivity target;

  public CampaignsActivity_ViewBinding(CampaignsActivity target) {
    // The lookups run inside the constructor, so the activity's layout must already be set on the
    // window, or the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  public CampaignsActivity_ViewBinding(CampaignsActivity target, View source) {
    this.target = target;

    target.btnSignOut = Utils.findRequiredViewAsType(source, R.id.btn_sign_out, "field 'btnSignOut'", Button.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CampaignsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSignOut = null;
    target.btnClose = null;
  }
}

