/*
 * Gives typed access to the two views of the cell_photo_review_option layout: a check ImageView
 * and a name TextView. The static inflate and bind methods pass that layout id to ViewDataBinding,
 * which builds the concrete subclass. The overloads without a component argument fill in the
 * default DataBindingComponent.
 */
package com.prisavo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavo.mobile.R;

public abstract class CellPhotoReviewOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cellPhotoReviewOptionImgCheck;

  @NonNull
  public final TextView cellPhotoReviewOptionTxtName;

  /**
   * Stores each view once, so callers reach them as final fields without searching the view tree.
   */
  protected CellPhotoReviewOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cellPhotoReviewOptionImgCheck, TextView cellPhotoReviewOptionTxtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellPhotoReviewOptionImgCheck = cellPhotoReviewOptionImgCheck;
    this.cellPhotoReviewOptionTxtName = cellPhotoReviewOptionTxtName;
  }

  @NonNull
  public static CellPhotoReviewOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params, but the caller
    // still adds the view itself, as list adapters require.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPhotoReviewOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPhotoReviewOptionBinding>inflateInternal(inflater, R.layout.cell_photo_review_option, root, attachToRoot, component);
  }

  @NonNull
  public static CellPhotoReviewOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPhotoReviewOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellPhotoReviewOptionBinding>inflateInternal(inflater, R.layout.cell_photo_review_option, null, false, component);
  }

  public static CellPhotoReviewOptionBinding bind(@NonNull View view) {
    // The view must be the root inflated from cell_photo_review_option, because the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPhotoReviewOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellPhotoReviewOptionBinding)bind(component, view, R.layout.cell_photo_review_option);
  }
}
