/*
 * Gives typed access to the views of the activity_offline_survey layout: a cancel button and a
 * submit button, the LinearLayout panel holding them, and a RecyclerView. Instances come only from
 * the static inflate and bind methods, which hand the layout id to ViewDataBinding and return a
 * concrete subclass. The views are exposed as final fields, filled once in the constructor.
 */
package com.prisavo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.R;

public abstract class ActivityOfflineSurveyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityOfflineSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSubmit, LinearLayout buttonPanel,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.buttonPanel = buttonPanel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityOfflineSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the no-parent form below, both keyed to
    // R.layout.activity_offline_survey.
    return ViewDataBinding.<ActivityOfflineSurveyBinding>inflateInternal(inflater, R.layout.activity_offline_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfflineSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and the caller must add binding.getRoot() to
    // a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineSurveyBinding>inflateInternal(inflater, R.layout.activity_offline_survey, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_offline_survey; the general result of bind is
   * cast to this type.
   */
  public static ActivityOfflineSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOfflineSurveyBinding)bind(component, view, R.layout.activity_offline_survey);
  }
}
