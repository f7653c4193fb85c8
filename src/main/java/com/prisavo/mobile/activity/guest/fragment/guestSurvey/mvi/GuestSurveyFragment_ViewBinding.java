/*
 * Binds and releases the fragment's survey button: the constructor looks up guest_survey_btn in
 * the given view, and unbind clears it.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class GuestSurveyFragment_ViewBinding implements Unbinder {
  private GuestSurveyFragment target;

  public GuestSurveyFragment_ViewBinding(GuestSurveyFragment target, View source) {
    this.target = target;

    target.btnTakeSurvey = Utils.findRequiredViewAsType(source, R.id.guest_survey_btn, "field 'btnTakeSurvey'", Button.class);
  }

  @Override
  public void unbind() {
    GuestSurveyFragment target = this.target;
    // A second unbind call throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTakeSurvey = null;
  }
}
