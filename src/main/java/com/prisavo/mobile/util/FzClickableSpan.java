package com.prisavo.mobile.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable text in the given colour, without the default underline.
 */
public abstract class FzClickableSpan extends ClickableSpan {
    private final int color;

    public FzClickableSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the default link colour and underline never apply.
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
