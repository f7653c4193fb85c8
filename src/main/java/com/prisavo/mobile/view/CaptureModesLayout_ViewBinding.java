/*
 * ButterKnife binding that finds the four views of CaptureModesLayout by id, stores them in its
 * package-private fields and clears them again on unbind.
 */
package com.prisavo.mobile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class CaptureModesLayout_ViewBinding implements Unbinder {
  private CaptureModesLayout target;

  public CaptureModesLayout_ViewBinding(CaptureModesLayout target) {
    this(target, target);
  }

  /**
   * findRequiredViewAsType fails when the id is absent or the view has a different type; the
   * quoted field name is used in that error.
   */
  public CaptureModesLayout_ViewBinding(CaptureModesLayout target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.view_mode_menu_root, "field 'root'", LinearLayout.class);
    target.btnPhotoMode = Utils.findRequiredViewAsType(source, R.id.menu_mode_btn_photo, "field 'btnPhotoMode'", TextView.class);
    target.btnAnimationMode = Utils.findRequiredViewAsType(source, R.id.menu_mode_btn_gif, "field 'btnAnimationMode'", TextView.class);
    target.btnVideoMode = Utils.findRequiredViewAsType(source, R.id.menu_mode_btn_video, "field 'btnVideoMode'", TextView.class);
  }

  @Override
  public void unbind() {
    CaptureModesLayout target = this.target;
    // unbind works only once, because the first call sets target to null and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.btnPhotoMode = null;
    target.btnAnimationMode = null;
    target.btnVideoMode = null;
  }
}
