/*
 * Binds the two views of a photo review option row into a ViewHolder's fields and clears them
 * again. The constructor looks each view up in the row by id and type, and a missing required view
 * fails there. unbind nulls the fields, so it must come after construction and must be called only
 * once.
 */
package com.prisavo.mobile.activity.settingsPhotoReview.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class PhotoReviewOptionsAdapter$ViewHolder_ViewBinding implements Unbinder {

    private PhotoReviewOptionsAdapter.ViewHolder target;

    @UiThread
    public PhotoReviewOptionsAdapter$ViewHolder_ViewBinding(PhotoReviewOptionsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgCheck = Utils.findRequiredViewAsType(source, R.id.cell_photo_review_option_img_check, "field 'imgCheck'", ImageView.class);
        target.txtPhotoReviewOptionName = Utils.findRequiredViewAsType(source, R.id.cell_photo_review_option_txt_name, "field 'txtPhotoReviewOptionName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoReviewOptionsAdapter.ViewHolder target = this.target;

        // A second unbind finds target already null and fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.imgCheck = null;
        target.txtPhotoReviewOptionName = null;
    }

}
