/*
 * Looks up the activity's four views by id and stores them in its fields. findRequiredViewAsType
 * fails when a view is missing or has a different type, and unbind clears the fields again.
 */
package com.prisavo.mobile.activity.upload.mvi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class UploadQueueActivity_ViewBinding implements Unbinder {
  private UploadQueueActivity target;

  public UploadQueueActivity_ViewBinding(UploadQueueActivity target) {
    // With no source view given, the lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UploadQueueActivity_ViewBinding(UploadQueueActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.toolbar_btn_back, "field 'btnBack'", ImageButton.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    target.recUploads = Utils.findRequiredViewAsType(source, R.id.rec_uploads, "field 'recUploads'", RecyclerView.class);
    target.btnRetryUploads = Utils.findRequiredViewAsType(source, R.id.btn_retry_uploads, "field 'btnRetryUploads'", Button.class);
  }

  @Override
  public void unbind() {
    UploadQueueActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.recUploads = null;
    target.btnRetryUploads = null;
  }
}
