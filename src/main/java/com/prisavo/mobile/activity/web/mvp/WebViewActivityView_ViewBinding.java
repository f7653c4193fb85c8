/*
 * Looks up the four widgets of WebViewActivityView by id and stores them in its fields, then
 * clears them again on unbind. The one-argument constructor searches inside the target view
 * itself, while the two-argument form searches another root view. A missing id or a wrong widget
 * type makes findRequiredViewAsType throw, with the field name in the message.
 */
package com.prisavo.mobile.activity.web.mvp;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class WebViewActivityView_ViewBinding implements Unbinder {
  private WebViewActivityView target;

  public WebViewActivityView_ViewBinding(WebViewActivityView target) {
    this(target, target);
  }

  public WebViewActivityView_ViewBinding(WebViewActivityView target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.toolbar_btn_back, "field 'btnBack'", ImageButton.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.activity_webview_webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_webview_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewActivityView target = this.target;
    // A second unbind throws, because target is set to null right after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.webView = null;
    target.progressBar = null;
  }
}
