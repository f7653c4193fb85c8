/*
 * Glide bitmap transformation that draws a stored overlay image onto the photo being loaded.
 * transform first reads the overlay file's full pixel size. It then decodes a subsampled copy
 * sized to the overlay's share of the output width. It places that copy at one of nine anchors
 * chosen from the position string and scales it about that anchor, so its size on the photo
 * follows the stored target-space units. The overlay is drawn directly onto the incoming photo
 * bitmap, which is returned.
 */
package com.prisavo.mobile.activity.overlay.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.prisavo.mobile.database.entities.app.OverlayEmbedded;
import com.prisavo.mobile.util.OverlayPosition;
import com.prisavo.mobile.util.bitmap.BitmapHelper;

import java.security.MessageDigest;

public class OverlayTransformation extends BitmapTransformation {

    private final OverlayEmbedded overlayEmbedded;

    public OverlayTransformation(OverlayEmbedded overlayEmbedded) {
        this.overlayEmbedded = overlayEmbedded;
    }

    /**
     * Reports whether the overlay has a file path and a positive width and height, which are among
     * the values transform reads to size the overlay.
     */
    public boolean isCorrectOverlayEmbedded() {
        return overlayEmbedded != null &&
                overlayEmbedded.getOverlayFileLocation() != null &&
                overlayEmbedded.getWidth() > 0 &&
                overlayEmbedded.getHeight() > 0;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // Source overlay dimensions
        BitmapFactory.Options optionsUnscaled = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight without
        // allocating pixels, which gives the overlay's full-resolution size.
        optionsUnscaled.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(overlayEmbedded.getOverlayFileLocation(), optionsUnscaled);

        // Percentage overlay on the target -> it isn't decoded to max resolution
        float w = (float) overlayEmbedded.getWidth() / (float) overlayEmbedded.getTargetWidth() * outWidth;
        // Example: an overlay width of 200 against a target width of 1000 on a 1080 px output
        // gives w = 216. A 600x300 file then gives scale 0.36 and h = 108.
        float scale = w / optionsUnscaled.outWidth;
        int h = (int) (optionsUnscaled.outHeight * scale);

        // The drawn width ends up as overlayBitmap width times offsetScale, which equals photo
        // width / targetWidth * full file width. So the final size does not depend on how far this
        // decode reduced the image.
        Bitmap overlayBitmap = BitmapHelper.decodeSampledBitmapFromFile(overlayEmbedded.getOverlayFileLocation(), (int) w, h);

        // Maps stored target-space units onto this photo, e.g. a 2000 px photo against targetWidth
        // 1000 gives 2, times the ratio of the full overlay width to the subsampled decoded width.
        float offsetScale = (float) toTransform.getWidth() / (float) overlayEmbedded.getTargetWidth()
                * optionsUnscaled.outWidth / overlayBitmap.getWidth();


        // Offset from edge where pictures will be rendered
        int left;
        int down;

        // The pair offsetLeft and offsetDown is the pivot inside the overlay bitmap, the point
        // that stays fixed while preScale resizes it. The pair left and down places the unscaled
        // bitmap's top-left corner on the photo.
        int offsetLeft;
        int offsetDown;

        // valueOf throws IllegalArgumentException for a position string that matches no constant.
        // Any constant not listed below takes the default case and is centered on both axes.
        switch (OverlayPosition.valueOf(overlayEmbedded.getPosition().toUpperCase())) {
            // Example for NORTH: a 1080-wide photo and a 216-wide overlay give left = 432. The
            // pivot is the overlay's top-center, so scaling grows it evenly sideways and only
            // downward.
            case NORTH:
                offsetLeft = overlayBitmap.getWidth() / 2;
                offsetDown = 0;

                left = (toTransform.getWidth() - overlayBitmap.getWidth()) / 2;
                down = 0;
                break;
            case NORTHEAST:
                offsetLeft = overlayBitmap.getWidth();
                offsetDown = 0;

                left = toTransform.getWidth() - overlayBitmap.getWidth();
                down = 0;
                break;
            case NORTHWEST:
                offsetLeft = 0;
                offsetDown = 0;

                left = 0;
                down = 0;
                break;
            case WEST:
                offsetLeft = 0;
                offsetDown = overlayBitmap.getHeight() / 2;

                left = 0;
                down = (toTransform.getHeight() - overlayBitmap.getHeight()) / 2;
                break;
            case SOUTHWEST:
                offsetLeft = 0;
                offsetDown = overlayBitmap.getHeight();

                left = 0;
                down = toTransform.getHeight() - overlayBitmap.getHeight();
                break;
            case SOUTH:
                offsetLeft = overlayBitmap.getWidth() / 2;
                offsetDown = overlayBitmap.getHeight();

                left = (toTransform.getWidth() - overlayBitmap.getWidth()) / 2;
                down = toTransform.getHeight() - overlayBitmap.getHeight();
                break;
            case SOUTHEAST:
                offsetLeft = overlayBitmap.getWidth();
                offsetDown = overlayBitmap.getHeight();

                left = toTransform.getWidth() - overlayBitmap.getWidth();
                down = toTransform.getHeight() - overlayBitmap.getHeight();
                break;
            case EAST:
                offsetLeft = overlayBitmap.getWidth();
                offsetDown = overlayBitmap.getHeight() / 2;

                left = toTransform.getWidth() - overlayBitmap.getWidth();
                down = (toTransform.getHeight() - overlayBitmap.getHeight()) / 2;
                break;
            default:
                offsetLeft = overlayBitmap.getWidth() / 2;
                offsetDown = overlayBitmap.getHeight() / 2;

                left = (toTransform.getWidth() - overlayBitmap.getWidth()) / 2;
                down = (toTransform.getHeight() - overlayBitmap.getHeight()) / 2;
                break;
        }

        Matrix mTransform = new Matrix();
        mTransform.setTranslate(left, down);
        // preScale applies before the translate, so the pivot point ends up at left + offsetLeft,
        // down + offsetDown. For SOUTHEAST, the overlay's bottom-right corner therefore stays at
        // the photo's bottom-right for any offsetScale.
        mTransform.preScale(offsetScale, offsetScale, offsetLeft, offsetDown);

        // Canvas requires toTransform to be mutable. The overlay is drawn straight onto it, and
        // that same bitmap is the result.
        Canvas canvas = new Canvas(toTransform);
        canvas.drawBitmap(overlayBitmap, mTransform, null);
        return toTransform;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
