package com.prisavo.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class RightDrawableEditText extends AppCompatEditText implements View.OnTouchListener {

    private RightDrawableEditTextListener listener;

    /**
     * Index of the right drawable in the left, top, right, bottom array from getCompoundDrawables.
     */
    final int DRAWABLE_RIGHT = 2;

    public RightDrawableEditText(Context context) {
        super(context);
        init();
    }

    public RightDrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RightDrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init(){
        setOnTouchListener(this);
    }

    /**
     * Listen for a touch on the right drawable
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Acts only on finger lift and only while a right drawable is set.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
            // Compares the X within this view with its width, so the hit area is the rightmost
            // strip as wide as the drawable. For a view 1080px wide with a 60px drawable,
            // touches at X 1020 or more count.
            if (event.getX() >= getWidth() - getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()) {
                // A listener must be set before a right drawable can be tapped, or this throws
                // NullPointerException.
                listener.onRightDrawableClick();
                return true;
            }
        }
        return false;
    }

    public void setListener(RightDrawableEditTextListener listener) {
        this.listener = listener;
    }

    public interface RightDrawableEditTextListener {
        void onRightDrawableClick();
    }

}
