/*
 * Immutable result holding a success flag, a reuse flag and, when loaded, an overlay bitmap with
 * its position, target width, last-modified text and size; Lombok @Data adds getters, equals,
 * hashCode and toString, but no setters, because every field is final.
 */
package com.prisavo.mobile.models.domain;

import android.graphics.Bitmap;

import lombok.Data;

@Data
public class OverlayInfo
{
    private final boolean success;
    private final String position;
    private final int targetWidth;
    private final Bitmap overlay;
    private final String lastModified;
    private final int height;
    private final int width;
    private final boolean reuse;

    /**
     * Short form: position, bitmap and last-modified become null, and the three sizes become zero.
     */
    public OverlayInfo( boolean success, boolean reuse )
    {
        this( success, null, 0, null, null, 0, 0, reuse );
    }

    public OverlayInfo( boolean success, String position, int targetWidth, Bitmap overlay, String lastModified, int height, int width, boolean reuse )
    {
        this.success = success;
        this.position = position;
        this.targetWidth = targetWidth;
        this.overlay = overlay;
        this.lastModified = lastModified;
        this.height = height;
        this.width = width;
        this.reuse = reuse;
    }
}
