/*
 * Looks up the activity's four views by id and stores them in its fields; unbind later nulls those
 * fields again.
 */
package com.prisavo.mobile.activity.guest.activity.web.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class GuestWebContextActivity_ViewBinding implements Unbinder {
  private GuestWebContextActivity target;

  public GuestWebContextActivity_ViewBinding(GuestWebContextActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public GuestWebContextActivity_ViewBinding(GuestWebContextActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.activity_guest_webview_title, "field 'txtTitle'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.activity_guest_webview_btn_next, "field 'btnNext'", ImageButton.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.activity_guest_webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_guest_webview_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GuestWebContextActivity target = this.target;
    // A second unbind fails here rather than quietly clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.btnNext = null;
    target.webView = null;
    target.progressBar = null;
  }
}
