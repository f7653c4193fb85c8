/*
 * Binds a ProgressButton's title and progress bar, looked up in its own view tree or in a given
 * source view. unbind clears both fields so the views can be released.
 */
package com.prisavo.mobile.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

/**
 * Looks up the bound views on creation and nulls them on unbind.
 */
public class ProgressButton_ViewBinding implements Unbinder {
  private ProgressButton target;

  public ProgressButton_ViewBinding(ProgressButton target) {
    // The button serves as its own source of views.
    this(target, target);
  }

  public ProgressButton_ViewBinding(ProgressButton target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws here instead of leaving the field null.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'txtTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProgressButton target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.progressBar = null;
  }
}

