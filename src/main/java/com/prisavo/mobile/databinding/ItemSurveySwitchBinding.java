/*
 * Declares the typed view handle for the item_survey_switch layout. It keeps references to the
 * switch and title views and holds the title, on state and error values that a concrete subclass
 * turns into view updates. The static inflate and bind methods create or attach a binding for that
 * one layout, and each overload without a component hands the default one to the overload that
 * takes it.
 */
package com.prisavo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavo.mobile.R;

public abstract class ItemSurveySwitchBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mIsOn;

  /**
   * The getters only return the last stored value; whether a view refresh follows is decided by
   * the abstract setters in the subclass.
   */
  @Bindable
  protected String mError;

  protected ItemSurveySwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.titleTextView = titleTextView;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsOn(boolean isOn);

  public boolean getIsOn() {
    return mIsOn;
  }

  public abstract void setError(@Nullable String error);

  public String getError() {
    return mError;
  }

  @NonNull
  public static ItemSurveySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveySwitchBinding>inflateInternal(inflater, R.layout.item_survey_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is created detached, so the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<ItemSurveySwitchBinding>inflateInternal(inflater, R.layout.item_survey_switch, null, false, component);
  }

  @NonNull
  public static ItemSurveySwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveySwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout, since the result is cast to this type.
    return (ItemSurveySwitchBinding)bind(component, view, R.layout.item_survey_switch);
  }
}
