/*
 * Binds a campaign row's check image and name text to the view holder's fields by view id, and
 * releases them again on unbind.
 */
package com.prisavo.mobile.activity.campaign.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class CampaignsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampaignsAdapter.ViewHolder target;

  @UiThread
  public CampaignsAdapter$ViewHolder_ViewBinding(CampaignsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string names the field in the error ButterKnife raises when the id is missing from the
    // row or has another view type.
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.cell_campaign_img_check, "field 'imgCheck'", ImageView.class);
    target.txtCampaignName = Utils.findRequiredViewAsType(source, R.id.cell_campaign_txt_name, "field 'txtCampaignName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignsAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCheck = null;
    target.txtCampaignName = null;
  }
}
