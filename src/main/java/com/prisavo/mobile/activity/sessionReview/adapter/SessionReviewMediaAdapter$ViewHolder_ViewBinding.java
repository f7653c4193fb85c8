/*
 * Attaches the media holder's thumbnail and type-indicator ImageViews by id, and nulls both on
 * unbind.
 */
package com.prisavo.mobile.activity.sessionReview.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class SessionReviewMediaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SessionReviewMediaAdapter.ViewHolder target;

  public SessionReviewMediaAdapter$ViewHolder_ViewBinding(SessionReviewMediaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the tile layout or the view is not an
    // ImageView.
    target.imgSessionMedia = Utils.findRequiredViewAsType(source, R.id.img_session_media, "field 'imgSessionMedia'", ImageView.class);
    target.imgTypeIndicator = Utils.findRequiredViewAsType(source, R.id.img_type_indicator, "field 'imgTypeIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    SessionReviewMediaAdapter.ViewHolder target = this.target;
    // After the first unbind target is null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSessionMedia = null;
    target.imgTypeIndicator = null;
  }
}
