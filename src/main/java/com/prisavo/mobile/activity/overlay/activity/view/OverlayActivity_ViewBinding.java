/*
 * Binds the overlay activity's two view fields by resource id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType throws when a
 * view is missing or has the wrong type.
 */
package com.prisavo.mobile.activity.overlay.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class OverlayActivity_ViewBinding implements Unbinder {
    private OverlayActivity target;

    public OverlayActivity_ViewBinding(OverlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OverlayActivity_ViewBinding(OverlayActivity target, View source) {
        this.target = target;

        target.overlayContainer = Utils.findRequiredViewAsType(source, R.id.photo_overlay_container, "field 'overlayContainer'", RelativeLayout.class);
        target.imgOverlay = Utils.findRequiredViewAsType(source, R.id.img_overlay, "field 'imgOverlay'", ImageView.class);
    }

    @Override
    public void unbind() {
        OverlayActivity target = this.target;
        // A second unbind call throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.overlayContainer = null;
        target.imgOverlay = null;
    }
}
