/*
 * Declares the typed binding for the item_survey_unknown layout, which holds no view references or
 * variables beyond its root. The static inflate overloads create the layout with or without a
 * parent, and the bind overloads wrap a view that is already inflated. Each short form passes the
 * default binding component to its longer form.
 */
package com.prisavo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavo.mobile.R;

public abstract class ItemSurveyUnknownBinding extends ViewDataBinding {
  protected ItemSurveyUnknownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSurveyUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to the given parent; with false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemSurveyUnknownBinding>inflateInternal(inflater, R.layout.item_survey_unknown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyUnknownBinding>inflateInternal(inflater, R.layout.item_survey_unknown, null, false, component);
  }

  @NonNull
  public static ItemSurveyUnknownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyUnknownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from this layout for the cast to hold.
    return (ItemSurveyUnknownBinding)bind(component, view, R.layout.item_survey_unknown);
  }
}
