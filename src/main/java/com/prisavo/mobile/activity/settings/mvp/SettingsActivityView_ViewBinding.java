/*
 * Connects a SettingsActivityView's widget fields to the views with matching ids, and later clears
 * them. The constructors look up every required view under a source view, cast it to the field's
 * type and assign it straight into the target's fields, which is why those fields cannot be
 * private. unbind reverses this by setting every field back to null and dropping its hold on the
 * target, and it can succeed only once per binding object.
 */
package com.prisavo.mobile.activity.settings.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class SettingsActivityView_ViewBinding implements Unbinder {
  /**
   * The bound view; set to null by unbind, which is how a second unbind call is detected.
   */
  private SettingsActivityView target;

  /**
   * Uses the target itself as the root to search, so the layout must already be inflated into it.
   */
  public SettingsActivityView_ViewBinding(SettingsActivityView target) {
    this(target, target);
  }

  /**
   * Each lookup throws when the id is missing under source or the view has another type, and the
   * quoted field name goes into that error message. The lookups are independent, so their order
   * differs from the field order in SettingsActivityView without changing the result.
   */
  public SettingsActivityView_ViewBinding(SettingsActivityView target, View source) {
    this.target = target;

    target.btnBack                   = Utils.findRequiredViewAsType(source, R.id.toolbar_btn_back, "field 'btnBack'", ImageButton.class);
    target.recCampaigns              = Utils.findRequiredViewAsType(source, R.id.rec_campaigns, "field 'recCampaigns'", RecyclerView.class);
    target.progressBar               = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.txtUploadQueue            = Utils.findRequiredViewAsType(source, R.id.activity_settings_upload_title, "field 'txtUploadQueue'", TextView.class);
    target.txtMediaUploadCount       = Utils.findRequiredViewAsType(source, R.id.activity_settings_upload_count, "field 'txtMediaUploadCount'", TextView.class);
    target.btnSignOut                = Utils.findRequiredViewAsType(source, R.id.activity_settings_btn_sign_out, "field 'btnSignOut'", Button.class);
    target.txtPhotoReviewOptions     = Utils.findRequiredViewAsType(source, R.id.activity_settings_option_review, "field 'txtPhotoReviewOptions'", TextView.class);
    target.txtGreenscreenOptions     = Utils.findRequiredViewAsType(source, R.id.activity_settings_option_greenscreen, "field 'txtGreenscreenOptions'", TextView.class);
    target.txtPrintOptions           = Utils.findRequiredViewAsType(source, R.id.activity_settings_print_option, "field 'txtPrintOptions'", TextView.class);
    target.txtLifeTimeUploadsCount   = Utils.findRequiredViewAsType(source, R.id.activity_settings_txt_lifetime_uploads, "field 'txtLifeTimeUploadsCount'", TextView.class);
    target.txtPromotion              = Utils.findRequiredViewAsType(source, R.id.activity_settings_text_view_promotion, "field 'txtPromotion'", TextView.class);
    target.txtAccount                = Utils.findRequiredViewAsType(source, R.id.activity_settings_text_view_username, "field 'txtAccount'", TextView.class);
    target.txtContact                = Utils.findRequiredViewAsType(source, R.id.activity_settings_text_view_contact, "field 'txtContact'", TextView.class);
    target.txtDeviceNickname         = Utils.findRequiredViewAsType(source, R.id.activity_settings_text_view_nickname, "field 'txtDeviceNickname'", TextView.class);
    target.txtShortDeviceId          = Utils.findRequiredViewAsType(source, R.id.activity_settings_text_view_short_device_id, "field 'txtShortDeviceId'", TextView.class);
    target.txtSupport                = Utils.findRequiredViewAsType(source, R.id.activity_settings_support, "field 'txtSupport'", TextView.class);
    target.txtLegal                  = Utils.findRequiredViewAsType(source, R.id.activity_settings_legal, "field 'txtLegal'", TextView.class);
    target.txtVersionName            = Utils.findRequiredViewAsType(source, R.id.activity_settings_version_name, "field 'txtVersionName'", TextView.class);
    target.txtLongDeviceId           = Utils.findRequiredViewAsType(source, R.id.activity_settings_long_device_id, "field 'txtLongDeviceId'", TextView.class);
    target.txtCampaignsDate          = Utils.findRequiredViewAsType(source, R.id.activity_settings_campaigns_date, "field 'txtCampaignsDate'", TextView.class);
    target.btnRefreshCampaigns       = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefreshCampaigns'", ImageButton.class);
    target.btnScanQR                 = Utils.findRequiredViewAsType(source, R.id.activity_settings_scan_button, "field 'btnScanQR'", Button.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the widgets are nulled, so a repeated call
    // finds null and throws instead of running again.
    SettingsActivityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, render and the click methods of the target find every widget field null, so they
    // must not be used on an unbound view.
    target.btnBack                   = null;
    target.recCampaigns              = null;
    target.progressBar               = null;
    target.txtUploadQueue            = null;
    target.txtMediaUploadCount       = null;
    target.btnSignOut                = null;
    target.txtPhotoReviewOptions     = null;
    target.txtGreenscreenOptions     = null;
    target.txtPrintOptions           = null;
    target.txtLifeTimeUploadsCount   = null;
    target.txtPromotion              = null;
    target.txtAccount                = null;
    target.txtContact                = null;
    target.txtDeviceNickname         = null;
    target.txtShortDeviceId          = null;
    target.txtSupport                = null;
    target.txtLegal                  = null;
    target.txtVersionName            = null;
    target.txtLongDeviceId           = null;
    target.txtCampaignsDate          = null;
    target.btnRefreshCampaigns       = null;
    target.btnScanQR                 = null;
  }
}
