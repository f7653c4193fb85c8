/*
 * Uses ButterKnife to bind the view fields of SessionReviewActivity to views found by id, and
 * clears those fields again in unbind(). The one-argument constructor searches the window's decor
 * view, while the two-argument constructor accepts any root view. Every lookup is required, so a
 * missing id or a view of the wrong type fails during binding rather than later, when the field is
 * used. unbind() can run once: it drops the stored target first and then nulls every bound field.
 */
package com.prisavo.mobile.activity.sessionReview.mvp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;
import com.prisavo.mobile.view.queueView.mvi.QueueCountView;

public class SessionReviewActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind(); a null value afterwards marks the binding as cleared.
   */
  private SessionReviewActivity target;

  public SessionReviewActivity_ViewBinding(SessionReviewActivity target) {
    // The decor view holds the whole window content, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public SessionReviewActivity_ViewBinding(SessionReviewActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error that ButterKnife raises when the id is
    // missing or the view has another type.
    target.txtCurrentCampaign = Utils.findRequiredViewAsType(source, R.id.txt_current_campaign, "field 'txtCurrentCampaign'", TextView.class);
    target.lblMedia = Utils.findRequiredViewAsType(source, R.id.lbl_media, "field 'lblMedia'", TextView.class);
    target.recMedia = Utils.findRequiredViewAsType(source, R.id.rec_media, "field 'recMedia'", RecyclerView.class);
    target.lblGuests = Utils.findRequiredViewAsType(source, R.id.lbl_guests, "field 'lblGuests'", TextView.class);
    target.recGuests = Utils.findRequiredViewAsType(source, R.id.rec_guests, "field 'recGuests'", RecyclerView.class);
    target.mediaGroupBox = Utils.findRequiredViewAsType(source, R.id.media_guide_box, "field 'mediaGroupBox'", ViewGroup.class);
    target.shutterButton = Utils.findRequiredViewAsType(source, R.id.btn_camera_shutter, "field 'shutterButton'", ImageButton.class);
    target.shutterBottomButton = Utils.findRequiredViewAsType(source, R.id.btn_camera_shutter_bottom, "field 'shutterBottomButton'", ImageButton.class);
    // These three use findRequiredView without a type, so the lookup checks only that the id
    // exists and assigns the found View without a cast.
    target.btnSelectCampaign = Utils.findRequiredView(source, R.id.select_campaign_container, "field 'btnSelectCampaign'");
    target.addMedia = Utils.findRequiredView(source, R.id.add_media_container, "field 'addMedia'");
    target.addGuest = Utils.findRequiredView(source, R.id.add_guest_container, "field 'addGuest'");
    target.finishFooter = Utils.findRequiredViewAsType(source, R.id.session_review_finish_footer, "field 'finishFooter'", ConstraintLayout.class);
    target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", ImageView.class);
    // Like the three containers above, only the presence of this id is checked.
    target.noGuestsFooter = Utils.findRequiredView(source, R.id.session_review_footer_no_guests, "field 'noGuestsFooter'");
    target.btnInviteGuests = Utils.findRequiredViewAsType(source, R.id.btn_invite_some_now, "field 'btnInviteGuests'", Button.class);
    target.imgFinishOverlay = Utils.findRequiredViewAsType(source, R.id.finish_overlay, "field 'imgFinishOverlay'", ImageView.class);
    target.queueCountView = Utils.findRequiredViewAsType(source, R.id.activity_camera_txt_upload_queue, "field 'queueCountView'", QueueCountView.class);
  }

  @Override
  public void unbind() {
    SessionReviewActivity target = this.target;
    // A second call throws, because the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the activity from holding references to views from this layout.
    target.txtCurrentCampaign = null;
    target.lblMedia = null;
    target.recMedia = null;
    target.lblGuests = null;
    target.recGuests = null;
    target.mediaGroupBox = null;
    target.shutterButton = null;
    target.shutterBottomButton = null;
    target.btnSelectCampaign = null;
    target.addMedia = null;
    target.addGuest = null;
    target.finishFooter = null;
    target.btnFinish = null;
    target.noGuestsFooter = null;
    target.btnInviteGuests = null;
    target.imgFinishOverlay = null;
    target.queueCountView = null;
  }
}
