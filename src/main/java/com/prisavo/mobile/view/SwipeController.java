/*
 * Lets rows be swiped left only, with no drag reordering, and reports the swiped row's adapter
 * position to the actions. onChildDraw records which row is sliding left and how far, and onSwiped
 * and clearView drop that record. onDraw is not an override, so its owner must call it from its
 * own draw pass after onChildDraw has run.
 */
package com.prisavo.mobile.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swiping a row to the left deletes it; while it slides, onDraw paints a red "Delete" area
 * behind it.
 */
public class SwipeController extends ItemTouchHelper.Callback {

    public interface SwipeControllerActions {
        void onDeleteClicked(int position);
    }

    private final SwipeControllerActions actions;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared between the touch callbacks and onDraw; null means there is nothing to paint.
     */
    private View swipedView;
    private float swipedDx;

    public SwipeController(SwipeControllerActions actions) {
        this.actions = actions;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Cleared first so that the next onDraw paints nothing for the removed row.
        swipedView = null;
        int position = viewHolder.getAdapterPosition();
        // NO_POSITION means the row is already gone from the adapter, so no delete is reported.
        if (position != RecyclerView.NO_POSITION) {
            actions.onDeleteClicked(position);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // A swipe back to the right (dX >= 0) leaves nothing to paint.
            swipedView = dX < 0 ? viewHolder.itemView : null;
            swipedDx = dX;
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (swipedView == viewHolder.itemView) {
            swipedView = null;
        }
        super.clearView(recyclerView, viewHolder);
    }

    public void onDraw(Canvas c) {
        if (swipedView == null) {
            return;
        }
        // The area spans from where the row's right edge now sits to where it started; for
        // example, right 1080 and dX -300 give 780 to 1080.
        RectF area = new RectF(swipedView.getRight() + swipedDx, swipedView.getTop(), swipedView.getRight(), swipedView.getBottom());
        paint.setColor(Color.RED);
        c.drawRect(area, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(swipedView.getHeight() / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size is a third of the row height, and shifting the baseline down by a third of
        // that size roughly centres the text vertically.
        c.drawText("Delete", area.centerX(), area.centerY() + paint.getTextSize() / 3, paint);
    }
}
