/*
 * Attaches the guest holder's txtSessionGuest field to R.id.txt_session_guest in the row view, and
 * clears it again on unbind.
 */
package com.prisavo.mobile.activity.sessionReview.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class SessionReviewGuestsAdapter$GuestViewHolder_ViewBinding implements Unbinder {
  private SessionReviewGuestsAdapter.GuestViewHolder target;

  public SessionReviewGuestsAdapter$GuestViewHolder_ViewBinding(
      SessionReviewGuestsAdapter.GuestViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks that id or the view is not a TextView; the quoted field name appears
    // in the error.
    target.txtSessionGuest = Utils.findRequiredViewAsType(source, R.id.txt_session_guest, "field 'txtSessionGuest'", TextView.class);
  }

  @Override
  public void unbind() {
    SessionReviewGuestsAdapter.GuestViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSessionGuest = null;
  }
}
