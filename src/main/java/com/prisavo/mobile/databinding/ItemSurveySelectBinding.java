/*
 * Declares the survey select row: three views exposed to callers, bindable title, error and
 * on-state values, and static entry points that inflate or bind its layout. Unlike the other rows,
 * it gives callers the clickable area, the edit text and the title view, so they can attach
 * listeners or read input directly. The subclass supplies those views through the constructor. The
 * bindable values flow the other way, from the setters into the row's title and error line.
 */
package com.prisavo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavo.mobile.R;

public abstract class ItemSurveySelectBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can attach a click handler; assigned once in the constructor.
   */
  @NonNull
  public final Button clickableArea;

  /**
   * Exposed so callers can read or change the entered text directly.
   */
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mError;

  /**
   * Primitive field, so it reads false until setIsOn stores a value; getIsOn returns it.
   */
  @Bindable
  protected boolean mIsOn;

  /**
   * The subclass locates the three views and passes them in, and they are stored before any
   * binding pass runs.
   */
  protected ItemSurveySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clickableArea, AppCompatEditText editText, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableArea = clickableArea;
    this.editText = editText;
    this.titleTextView = titleTextView;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setIsOn(boolean IsOn);

  public boolean getIsOn() {
    return mIsOn;
  }

  @NonNull
  public static ItemSurveySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveySelectBinding>inflateInternal(inflater, R.layout.item_survey_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params come from wherever the
    // caller later adds the root.
    return ViewDataBinding.<ItemSurveySelectBinding>inflateInternal(inflater, R.layout.item_survey_select, null, false, component);
  }

  @NonNull
  public static ItemSurveySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing item_survey_select view rather than inflating a new one.
    return (ItemSurveySelectBinding)bind(component, view, R.layout.item_survey_select);
  }
}
