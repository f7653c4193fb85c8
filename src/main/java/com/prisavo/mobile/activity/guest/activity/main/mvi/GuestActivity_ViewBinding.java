/*
 * ButterKnife binding that looks up the tab layout, next button, guest count text and guest list
 * by id and writes them into GuestActivity's fields. unbind() sets them back to null and may be
 * called only once.
 */
package com.prisavo.mobile.activity.guest.activity.main.mvi;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;
import com.google.android.material.tabs.TabLayout;

public class GuestActivity_ViewBinding implements Unbinder {
  private GuestActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before binding.
   */
  public GuestActivity_ViewBinding(GuestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuestActivity_ViewBinding(GuestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.activity_guest_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.guest_btn_next, "field 'btnNext'", ImageButton.class);
    target.txtGuestsCount = Utils.findRequiredViewAsType(source, R.id.txt_guest_count, "field 'txtGuestsCount'", TextView.class);
    target.recGuests = Utils.findRequiredViewAsType(source, R.id.rec_guests, "field 'recGuests'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GuestActivity target = this.target;
    // A second unbind() fails this check because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.btnNext = null;
    target.txtGuestsCount = null;
    target.recGuests = null;
  }
}
