/*
 * Connects a SimpleDialogFragment to its inflated layout. The constructor fills the fragment's
 * four view fields and routes the two button clicks to onNoClick and onYesClick, and unbind
 * reverses all of it.
 */
package com.prisavo.mobile.activity.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class SimpleDialogFragment_ViewBinding implements Unbinder {
  private SimpleDialogFragment target;

  private View btnNoView;
  private View btnYesView;

  public SimpleDialogFragment_ViewBinding(final SimpleDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has the wrong view type, naming
    // the field in the message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.messageTextView, "field 'messageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNo, "field 'btnNo' and method 'onNoClick'");
    target.btnNo = Utils.castView(view, R.id.btnNo, "field 'btnNo'", Button.class);
    btnNoView = view;
    // The debouncing listener drops a click that arrives before the previous one has been released
    // on the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYes, "field 'btnYes' and method 'onYesClick'");
    target.btnYes = Utils.castView(view, R.id.btnYes, "field 'btnYes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesClick();
      }
    });
  }

  @Override
  public void unbind() {
    SimpleDialogFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.messageTextView = null;
    target.btnNo = null;
    target.btnYes = null;

    // Clearing the click listeners drops the views' references to the fragment.
    btnNoView.setOnClickListener(null);
    btnNoView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
  }
}
