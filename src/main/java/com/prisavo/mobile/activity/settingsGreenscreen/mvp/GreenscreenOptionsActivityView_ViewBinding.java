/*
 * Binds the options view's three child views by id and releases them again. The constructor looks
 * up the title, back button and list, and assigns them to the view's package-visible fields.
 * unbind nulls those fields, and a second call throws.
 */
package com.prisavo.mobile.activity.settingsGreenscreen.mvp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class GreenscreenOptionsActivityView_ViewBinding implements Unbinder {
  private GreenscreenOptionsActivityView target;

  public GreenscreenOptionsActivityView_ViewBinding(GreenscreenOptionsActivityView target) {
    // Uses the view itself as the search root, since the layout is inflated into it.
    this(target, target);
  }

  public GreenscreenOptionsActivityView_ViewBinding(GreenscreenOptionsActivityView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong type, and names the
    // field in the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.toolbar_btn_back, "field 'btnBack'", ImageButton.class);
    target.recRemoveBg = Utils.findRequiredViewAsType(source, R.id.rec_remove_bg, "field 'recRemoveBg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GreenscreenOptionsActivityView target = this.target;
    // target is cleared first, so a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.btnBack = null;
    target.recRemoveBg = null;
  }
}
