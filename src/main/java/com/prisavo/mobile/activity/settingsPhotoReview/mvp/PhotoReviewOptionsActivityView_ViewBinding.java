/*
 * Binds the title, back button and list of the options view into its fields and clears them again
 * on unbind. The one-argument constructor searches the view itself as the root. Each lookup
 * requires a view of the given id and type.
 */
package com.prisavo.mobile.activity.settingsPhotoReview.mvp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class PhotoReviewOptionsActivityView_ViewBinding implements Unbinder {

    private PhotoReviewOptionsActivityView target;

    @UiThread
    public PhotoReviewOptionsActivityView_ViewBinding(PhotoReviewOptionsActivityView target) {
        this(target, target);
    }

    @UiThread
    public PhotoReviewOptionsActivityView_ViewBinding(PhotoReviewOptionsActivityView target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.toolbar_btn_back, "field 'btnBack'", ImageButton.class);
        target.recPhotoReviews = Utils.findRequiredViewAsType(source, R.id.rec_photo_reviews, "field 'recPhotoReviews'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoReviewOptionsActivityView target = this.target;

        // A second unbind fails here because target was nulled by the first call; the fields are
        // cleared only after this guard.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.txtTitle = null;
        target.btnBack = null;
        target.recPhotoReviews = null;
    }

}
