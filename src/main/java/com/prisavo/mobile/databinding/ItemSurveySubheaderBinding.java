/*
 * Declares the bindable title and subtitle of the survey subheader row, with static entry points
 * that inflate or bind that row's layout. An instance comes from inflate or bind, and text goes in
 * through setTitle and setSubtitle. A subclass implements those setters to mark the change and
 * schedule a rebind, and the getters only return the stored fields.
 */
package com.prisavo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavo.mobile.R;

public abstract class ItemSurveySubheaderBinding extends ViewDataBinding {
  /**
   * Holds the last title passed to setTitle, null allowed; getTitle returns it as is.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * The count passed up is the number of observable fields watched; the subheader subclass passes
   * zero.
   */
  protected ItemSurveySubheaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String Subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static ItemSurveySubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has registered one via
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveySubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveySubheaderBinding>inflateInternal(inflater, R.layout.item_survey_subheader, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveySubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveySubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root has no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<ItemSurveySubheaderBinding>inflateInternal(inflater, R.layout.item_survey_subheader, null, false, component);
  }

  @NonNull
  public static ItemSurveySubheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveySubheaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_survey_subheader instead of
    // inflating a new one.
    return (ItemSurveySubheaderBinding)bind(component, view, R.layout.item_survey_subheader);
  }
}
