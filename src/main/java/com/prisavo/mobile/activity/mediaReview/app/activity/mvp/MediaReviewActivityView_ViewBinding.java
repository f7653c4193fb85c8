/*
 * Fills the view's annotated widget fields by id and clears them again on unbind. Each lookup uses
 * ButterKnife's findRequiredViewAsType, which fails when an id is missing or has a different type,
 * and the quoted field name appears in that failure's message. unbind nulls the target reference
 * before the fields, so a second unbind throws.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity.mvp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class MediaReviewActivityView_ViewBinding implements Unbinder {
  private MediaReviewActivityView target;

  public MediaReviewActivityView_ViewBinding(MediaReviewActivityView target) {
    // With one argument, the target view is also the root searched for the ids.
    this(target, target);
  }

  public MediaReviewActivityView_ViewBinding(MediaReviewActivityView target, View source) {
    this.target = target;

    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.activity_media_review_btn_delete, "field 'btnDelete'", ImageButton.class);
    target.btnPrint = Utils.findRequiredViewAsType(source, R.id.activity_media_review_btn_print, "field 'btnPrint'", ImageButton.class);
    target.txtMediaCount = Utils.findRequiredViewAsType(source, R.id.activity_media_count, "field 'txtMediaCount'", TextView.class);
    target.recMedia = Utils.findRequiredViewAsType(source, R.id.activity_media_review_rec, "field 'recMedia'", RecyclerView.class);
    target.btnBackToCamera = Utils.findRequiredViewAsType(source, R.id.activity_media_review_btn_back_camera, "field 'btnBackToCamera'", ImageButton.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.activity_media_review_btn_next, "field 'btnNext'", ImageButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_media_review_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MediaReviewActivityView target = this.target;
    // A repeat call finds the target already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDelete = null;
    target.btnPrint = null;
    target.txtMediaCount = null;
    target.recMedia = null;
    target.btnBackToCamera = null;
    target.btnNext = null;
    target.progressBar = null;
  }
}
