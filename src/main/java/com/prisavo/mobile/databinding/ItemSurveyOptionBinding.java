/*
 * Declares the bindable selected state and title of a survey option row, with static entry points
 * that inflate or bind that row's layout. Callers set both values on an instance, and a subclass
 * turns them into the row's text, text colour and background. The getters only return the last
 * stored values.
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

public abstract class ItemSurveyOptionBinding extends ViewDataBinding {
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected String mTitle;

  /**
   * The local field count passed up is the number of observable fields watched; the option
   * subclass passes zero.
   */
  protected ItemSurveyOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Decides whether a survey option is on or off.
   */
  public abstract void setIsSelected(boolean IsSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemSurveyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which stays null unless the app has registered one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyOptionBinding>inflateInternal(inflater, R.layout.item_survey_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root has no parent layout params until
    // the caller attaches it.
    return ViewDataBinding.<ItemSurveyOptionBinding>inflateInternal(inflater, R.layout.item_survey_option, null, false, component);
  }

  @NonNull
  public static ItemSurveyOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated item_survey_option view instead of inflating a
    // new one.
    return (ItemSurveyOptionBinding)bind(component, view, R.layout.item_survey_option);
  }
}
