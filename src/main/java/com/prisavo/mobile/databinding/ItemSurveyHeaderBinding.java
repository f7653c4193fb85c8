/*
 * Declares the bindable title and subtitle of the survey header row, plus the static entry points
 * that inflate or bind that row's layout. Callers get an instance through inflate or bind, then
 * push text through setTitle and setSubtitle. A subclass implements those setters to record the
 * change and schedule a rebind, and the getters only read back the protected fields.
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

public abstract class ItemSurveyHeaderBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setTitle and may be null. Subclasses write it and getTitle
   * returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * The local field count is the number of observable fields the binding watches; the header
   * subclass passes zero.
   */
  protected ItemSurveyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static ItemSurveyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app has registered
    // one with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyHeaderBinding>inflateInternal(inflater, R.layout.item_survey_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<ItemSurveyHeaderBinding>inflateInternal(inflater, R.layout.item_survey_header, null, false, component);
  }

  @NonNull
  public static ItemSurveyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated, returning the binding for the item_survey_header
    // layout instead of inflating a new one.
    return (ItemSurveyHeaderBinding)bind(component, view, R.layout.item_survey_header);
  }
}
