/*
 * Reads the theme's listDivider drawable once. getItemOffsets reserves the drawable's intrinsic
 * height under every row except the adapter's last, and onDraw paints the divider into that gap
 * across the list's padded width.
 */
package com.prisavo.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider below every row but the last.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public RecyclerViewDivider(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        // This is null if the theme sets no divider, and then both methods do nothing.
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A row being removed gives NO_POSITION (-1), which still passes this check.
        if (divider != null && parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The loop stops before the last attached child, whatever adapter position that child
        // holds.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // Adding the bottom margin places the divider below the row's margin, where the offset
            // above reserved its space.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
