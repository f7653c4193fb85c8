/*
 * Connects LegalActivityView's annotated fields to views in its inflated layout by id, and clears
 * them again on unbind. Construction fails if any of the three ids is missing or has the wrong
 * type. unbind may run only once.
 */
package com.prisavo.mobile.activity.legal.mvp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class LegalActivityView_ViewBinding implements Unbinder {
  private LegalActivityView target;

  public LegalActivityView_ViewBinding(LegalActivityView target) {
    // Uses the view itself as the root in which the child views are searched.
    this(target, target);
  }

  public LegalActivityView_ViewBinding(LegalActivityView target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.toolbar_btn_back, "field 'btnBack'", ImageButton.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.activity_legal_description, "field 'txtDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    LegalActivityView target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.txtDescription = null;
  }
}
