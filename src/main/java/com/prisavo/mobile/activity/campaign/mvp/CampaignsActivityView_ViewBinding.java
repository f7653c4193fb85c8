/*
 * Fills the six widget fields of a CampaignsActivityView from a source view. The one-argument
 * constructor searches the target itself, since the view inflates its layout into itself. Each
 * lookup throws if the id is missing or the widget has a different type.
 */
package com.prisavo.mobile.activity.campaign.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

/**
 * Looks up the bound views on creation and nulls them on unbind.
 */
public class CampaignsActivityView_ViewBinding implements Unbinder {
  private CampaignsActivityView target;

  public CampaignsActivityView_ViewBinding(CampaignsActivityView target) {
    this(target, target);
  }

  public CampaignsActivityView_ViewBinding(CampaignsActivityView target, View source) {
    this.target = target;

    target.recCampaigns = Utils.findRequiredViewAsType(source, R.id.rec_campaigns, "field 'recCampaigns'", RecyclerView.class);
    target.txtCampaignsDate = Utils.findRequiredViewAsType(source, R.id.txt_campaigns_date, "field 'txtCampaignsDate'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageButton.class);
    target.btnSignOut = Utils.findRequiredViewAsType(source, R.id.btn_sign_out, "field 'btnSignOut'", Button.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CampaignsActivityView target = this.target;
    // Setting target to null before clearing the fields makes any second unbind throw
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recCampaigns = null;
    target.txtCampaignsDate = null;
    target.progressBar = null;
    target.btnRefresh = null;
    target.btnSignOut = null;
    target.btnClose = null;
  }
}

