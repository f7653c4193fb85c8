/*
 * Event carrying the SurfaceHolder handed to surfaceCreated, so subscribers can use that surface.
 */
package com.prisavo.mobile.util.rx.surface;

import android.view.SurfaceHolder;

public class SurfaceCreatedEvent extends SurfaceEvent {

    public SurfaceHolder surfaceHolder;

    public SurfaceCreatedEvent(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }
}
