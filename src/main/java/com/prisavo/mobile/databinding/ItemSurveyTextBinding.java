/*
 * Declares the typed binding for the item_survey_text layout. It exposes the edit text and title
 * views and holds title, on state and error values whose setters a concrete subclass supplies and
 * turns into view updates. The static inflate methods build the layout and the bind methods attach
 * to an existing root; each overload without a component passes the default one on.
 */
package com.prisavo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavo.mobile.R;

public abstract class ItemSurveyTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected String mTitle;

  /**
   * The getters only return the last stored values; the abstract setters decide whether any view
   * refresh follows.
   */
  @Bindable
  protected boolean mIsOn;

  @Bindable
  protected String mError;

  protected ItemSurveyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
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
  public static ItemSurveyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyTextBinding>inflateInternal(inflater, R.layout.item_survey_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the new root is left unattached and gets no parent layout parameters.
    return ViewDataBinding.<ItemSurveyTextBinding>inflateInternal(inflater, R.layout.item_survey_text, null, false, component);
  }

  @NonNull
  public static ItemSurveyTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must be the root of this same layout.
    return (ItemSurveyTextBinding)bind(component, view, R.layout.item_survey_text);
  }
}
