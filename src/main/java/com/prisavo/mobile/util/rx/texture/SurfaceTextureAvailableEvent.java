/*
 * Value holder that pairs a TextureView with a width and a height; the constructor sets all three
 * public, mutable fields.
 */
package com.prisavo.mobile.util.rx.texture;

import android.view.TextureView;

public class SurfaceTextureAvailableEvent {

    public TextureView textureView;
    public int width;
    public int height;

    public SurfaceTextureAvailableEvent(TextureView textureView, int width, int height) {
        this.textureView = textureView;
        this.width = width;
        this.height = height;
    }
}
