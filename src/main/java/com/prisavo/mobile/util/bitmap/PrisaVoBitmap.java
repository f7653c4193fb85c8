/*
 * Holds the outcome of composing a photo: a success flag and, on success, the drawn bitmap;
 * failures carry null.
 */
package com.prisavo.mobile.util.bitmap;

import android.graphics.Bitmap;

public class PrisaVoBitmap {

    private boolean success;
    private Bitmap bitmap;

    public PrisaVoBitmap(boolean success, Bitmap bitmap) {
        this.success = success;
        this.bitmap = bitmap;
    }

    public boolean isSuccess() {
        return success;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
