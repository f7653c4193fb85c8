/*
 * Wires the two ImageViews of a CapturedMediaAdapter cell from its inflated layout and clears them
 * again on unbind.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class CapturedMediaAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CapturedMediaAdapter.ViewHolder target;

    public CapturedMediaAdapter$ViewHolder_ViewBinding(CapturedMediaAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not an ImageView, so a
        // layout missing either view fails when the holder is created.
        target.imgReview = Utils.findRequiredViewAsType(source, R.id.image, "field 'imgReview'", ImageView.class);
        target.imgTypeIndicator = Utils.findRequiredViewAsType(source, R.id.img_type_indicator, "field 'imgTypeIndicator'", ImageView.class);
    }

    @Override
    public void unbind() {
        CapturedMediaAdapter.ViewHolder target = this.target;
        // A second unbind() fails here, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgReview = null;
        target.imgTypeIndicator = null;
    }
}
