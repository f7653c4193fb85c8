/*
 * Gives typed access to the views of the dialog_close_confirmation layout: a header TextView and
 * cancel and submit buttons inside a LinearLayout panel. Objects are created only through the
 * static inflate and bind methods, which pass that layout id to ViewDataBinding. The views are
 * final fields, set once by the protected constructor.
 */
package com.prisavo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavo.mobile.R;

public abstract class DialogCloseConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayout customButtonPanel;

  @NonNull
  public final TextView header;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the four views are stored in the order
   * given.
   */
  protected DialogCloseConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSubmit,
      LinearLayout customButtonPanel, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.customButtonPanel = customButtonPanel;
    this.header = header;
  }

  @NonNull
  public static DialogCloseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the no-parent form below, both keyed to
    // R.layout.dialog_close_confirmation.
    return ViewDataBinding.<DialogCloseConfirmationBinding>inflateInternal(inflater, R.layout.dialog_close_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree; the caller decides where to attach the root, for example with
    // a dialog's setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCloseConfirmationBinding>inflateInternal(inflater, R.layout.dialog_close_confirmation, null, false, component);
  }

  public static DialogCloseConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloseConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's result, so the view must come from this layout.
    return (DialogCloseConfirmationBinding)bind(component, view, R.layout.dialog_close_confirmation);
  }
}
