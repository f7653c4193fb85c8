/*
 * Links the view's widget fields to views in the layout by resource id, and sets them back to null
 * on unbind. The one-argument constructor searches inside the target view itself. Each lookup is
 * required and checks the type, so a missing id or wrong widget class fails at bind time, with the
 * field name in the message.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class DslrMediaReviewActivityView_ViewBinding implements Unbinder {
  private DslrMediaReviewActivityView target;

  public DslrMediaReviewActivityView_ViewBinding(DslrMediaReviewActivityView target) {
    // The target doubles as the root searched for its own child views.
    this(target, target);
  }

  public DslrMediaReviewActivityView_ViewBinding(DslrMediaReviewActivityView target, View source) {
    this.target = target;

    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.activity_media_review_btn_delete, "field 'btnDelete'", ImageButton.class);
    target.btnPrint = Utils.findRequiredViewAsType(source, R.id.activity_media_review_btn_print, "field 'btnPrint'", ImageButton.class);
    target.txtMediaCount = Utils.findRequiredViewAsType(source, R.id.activity_media_count, "field 'txtMediaCount'", TextView.class);
    target.recMedia = Utils.findRequiredViewAsType(source, R.id.activity_media_review_rec, "field 'recMedia'", RecyclerView.class);
    target.shutterButton = Utils.findRequiredViewAsType(source, R.id.activity_media_review_btn_back_camera, "field 'shutterButton'", ImageButton.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.activity_media_review_btn_next, "field 'btnNext'", ImageButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_media_review_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DslrMediaReviewActivityView target = this.target;
    // Unbinding is allowed once: the target is cleared before the fields, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDelete = null;
    target.btnPrint = null;
    target.txtMediaCount = null;
    target.recMedia = null;
    target.shutterButton = null;
    target.btnNext = null;
    target.progressBar = null;
  }
}
