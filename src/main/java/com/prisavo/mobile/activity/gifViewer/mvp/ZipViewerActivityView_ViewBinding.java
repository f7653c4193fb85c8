/*
 * Binds the four views of ZipViewerActivityView by id. The constructor looks each one up in the
 * source view and stores it in the target's fields. unbind clears those fields and the target
 * link, and it can run only once.
 */
package com.prisavo.mobile.activity.gifViewer.mvp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class ZipViewerActivityView_ViewBinding implements Unbinder {
  private ZipViewerActivityView target;

  /**
   * The view is its own layout root, so it serves as both target and lookup source.
   */
  public ZipViewerActivityView_ViewBinding(ZipViewerActivityView target) {
    this(target, target);
  }

  /**
   * findRequiredViewAsType throws when an id is missing or its view has a different type, naming
   * the field in the message.
   */
  public ZipViewerActivityView_ViewBinding(ZipViewerActivityView target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.text_view_header_title, "field 'txtTitle'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_gif_viewer_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imgGif = Utils.findRequiredViewAsType(source, R.id.activity_gif_viewer_image, "field 'imgGif'", ImageView.class);
  }

  /**
   * target is cleared before the fields, so a second call finds null and throws
   * IllegalStateException instead of unbinding again.
   */
  @Override
  public void unbind() {
    ZipViewerActivityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.btnBack = null;
    target.progressBar = null;
    target.imgGif = null;
  }
}
