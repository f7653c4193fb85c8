/*
 * Gives typed access to the views of the dialog_option_select layout, plus one bindable string
 * title. The views are a header, close, cancel and submit buttons, a button panel and a
 * RecyclerView. The title is stored here, but its setter is abstract, so the concrete subclass
 * records the change and schedules a rebind that pushes the text into the view. Static inflate and
 * bind methods resolve the layout id and return that subclass.
 */
package com.prisavo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.R;

public abstract class DialogOptionSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayout customButtonPanel;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected String mTitle;

  protected DialogOptionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, ImageButton btnClose, AppCompatButton btnSubmit,
      LinearLayout customButtonPanel, TextView header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.customButtonPanel = customButtonPanel;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so that the implementation can mark the title dirty and request a rebind, not just
   * store it; null is allowed.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value set, not what the header shows; the text only catches up after the
    // pending bindings run.
    return mTitle;
  }

  @NonNull
  public static DialogOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOptionSelectBinding>inflateInternal(inflater, R.layout.dialog_option_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOptionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, leaving the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOptionSelectBinding>inflateInternal(inflater, R.layout.dialog_option_select, null, false, component);
  }

  public static DialogOptionSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptionSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_option_select, because the result is cast to this type.
    return (DialogOptionSelectBinding)bind(component, view, R.layout.dialog_option_select);
  }
}
