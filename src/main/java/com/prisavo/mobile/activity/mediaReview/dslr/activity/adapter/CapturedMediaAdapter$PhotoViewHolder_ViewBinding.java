/*
 * Binds the photo holder's imgReview field to the view with id image inside the given row view.
 * unbind clears that field and drops the held target.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class CapturedMediaAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private CapturedMediaAdapter.PhotoViewHolder target;

  public CapturedMediaAdapter$PhotoViewHolder_ViewBinding(CapturedMediaAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    target.imgReview = Utils.findRequiredViewAsType(source, R.id.image, "field 'imgReview'", ImageView.class);
  }

  @Override
  public void unbind() {
    CapturedMediaAdapter.PhotoViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgReview = null;
  }
}
