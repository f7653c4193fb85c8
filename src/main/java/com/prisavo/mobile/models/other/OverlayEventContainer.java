/*
 * Bundles a view, an arbitrary payload object and a device orientation value so they travel
 * together as one event. All three are set only in the constructor and have getters but no
 * setters.
 */
package com.prisavo.mobile.models.other;

import android.view.View;

public class OverlayEventContainer {
    private View view;
    private Object object;
    private int deviceOrientation;

    public OverlayEventContainer(View view, Object object, int deviceOrientation) {
        this.view = view;
        this.object = object;
        this.deviceOrientation = deviceOrientation;
    }

    public View getView() {
        return this.view;
    }

    public Object getObject() {
        return object;
    }

    public int getDeviceOrientation() {
        return deviceOrientation;
    }
}
