package com.prisavo.mobile.activity.camera.photo.glide;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.prisavo.mobile.util.OverlayPosition;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Objects;

/**
 * Turns the campaign overlay for the live preview: the preview screen stays portrait, so the overlay
 * is rotated by the display rotation (0-3, a quarter turn each, as the capture screen turns its
 * other controls) to stay upright for the guest. The arguments together identify the result for
 * Glide's caches.
 */
public class OverlayTransformation extends BitmapTransformation {

    private final OverlayPosition position;
    private final long campaignId;
    private final int cameraId;
    private final int orientation;
    private final int containerWidth;
    private final int containerHeight;

    public OverlayTransformation(OverlayPosition position, long campaignId, int cameraId, int orientation,
                                 int containerWidth, int containerHeight) {
        this.position = position;
        this.campaignId = campaignId;
        this.cameraId = cameraId;
        this.orientation = orientation;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Java's % keeps the sign: 1 and 5 both turn 90 degrees, 2 turns 180, and -1 turns -90. A
        // multiple of 4 returns the input bitmap itself, not a copy.
        if (orientation % 4 == 0) {
            return toTransform;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(90 * (orientation % 4));
        // For odd turns the width and height swap, so a 200x100 overlay at orientation 1 becomes
        // 100x200. The filter flag smooths the rotated pixels.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    /**
     * Every constructor argument is in the key, so overlays that differ in any one of them get
     * separate cache entries. equals and hashCode use this same key, so they agree with
     * updateDiskCacheKey.
     */
    private String key() {
        return "camera.OverlayTransformation:" + position + ":" + campaignId + ":" + cameraId + ":" + orientation
                + ":" + containerWidth + "x" + containerHeight;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OverlayTransformation && key().equals(((OverlayTransformation) o).key());
    }

    @Override
    public int hashCode() {
        return Objects.hash(key());
    }
}
