/*
 * Carries the overlay's position rule, on-screen width and height, and image transformation
 * together as one value for the UI. All four are set once in the constructor and exposed only
 * through getters, so no holder can change them after construction.
 */
package com.prisavo.mobile.manager.overlay.models;

import com.prisavo.mobile.activity.camera.photo.glide.OverlayTransformation;
import com.prisavo.mobile.activity.overlay.PositionRule;

public class OverlayInfoUIModel {
    private PositionRule positionRule;
    private float overlayViewWidth;
    private float overlayViewHeight;
    private OverlayTransformation overlayTransformation;

    /**
     * Stores the arguments exactly as given, including nulls, with no checks.
     */
    public OverlayInfoUIModel(PositionRule positionRule, float overlayViewWidth, float overlayViewHeight, OverlayTransformation overlayTransformation) {
        this.positionRule = positionRule;
        this.overlayViewWidth = overlayViewWidth;
        this.overlayViewHeight = overlayViewHeight;
        this.overlayTransformation = overlayTransformation;
    }

    public PositionRule getPositionRule() {
        return positionRule;
    }

    public float getOverlayViewWidth() {
        return overlayViewWidth;
    }

    public float getOverlayViewHeight() {
        return overlayViewHeight;
    }

    public OverlayTransformation getOverlayTransformation() {
        return overlayTransformation;
    }
}
