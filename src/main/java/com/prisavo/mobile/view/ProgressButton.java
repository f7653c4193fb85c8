package com.prisavo.mobile.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.util.Utils;

/**
 * Shows either a title or a progress bar, and carries a custom enabled drawable state that drives
 * both styling and clickability.
 */
public class ProgressButton extends RelativeLayout {
    @BindView(R.id.title)
    TextView txtTitle;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private String title;

    private float textSize;

    private Drawable goatBackground;

    private ColorStateList goatTextColor;

    protected boolean isGoatEnabled;

    /**
     * Without attributes, title, colors and background stay null, the text size is 0 and the
     * button starts disabled.
     */
    public ProgressButton(Context context) {
        super(context);
        if (!isInEditMode()) {
            init();
        }
    }

    /**
     * Attributes are read by index into the ProgressButton styleable: 0 background, 1 text color,
     * 2 text size, 3 enabled, 4 title. Text size defaults to 14dp converted to pixels.
     */
    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0);

        try {
            title = a.getString(4);
            textSize = a.getDimensionPixelSize(2, (int)Utils.convertDpToPx(getContext(), 14.0F));
            isGoatEnabled = a.getBoolean(3, false);
            goatBackground = a.getDrawable(0);
            goatTextColor = a.getColorStateList(1);
        } finally {
            a.recycle();
        }

        if (!isInEditMode()) {
            init();
        }
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0);

        try {
            title = a.getString(4);
            textSize = a.getDimensionPixelSize(2, (int)Utils.convertDpToPx(getContext(), 14.0F));
            isGoatEnabled = a.getBoolean(3, false);
            goatBackground = a.getDrawable(0);
            goatTextColor = a.getColorStateList(1);
        } finally {
            a.recycle();
        }

        if (!isInEditMode()) {
            init();
        }
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0);

        try {
            title = a.getString(4);
            textSize = a.getDimensionPixelSize(2, (int)Utils.convertDpToPx(getContext(), 14.0F));
            isGoatEnabled = a.getBoolean(3, false);
            goatBackground = a.getDrawable(0);
            goatTextColor = a.getColorStateList(1);
        } finally {
            a.recycle();
        }

        if (!isInEditMode()) {
            init();
        }
    }

    /**
     * Custom state added to the drawable state while the button is enabled, so selectors can style
     * it.
     */
    private final static int[] ENABLED_STATE = {
            R.attr.fz_state_enabled
    };

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so the custom state can be merged without overflowing the
        // array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (isGoatEnabled)
            mergeDrawableStates(drawableState, ENABLED_STATE);

        return drawableState;
    }

    /**
     * Skipped in the layout editor, where inflating and binding are avoided.
     */
    private void init() {
        inflate(getContext(), R.layout.view_progress_button, this);
        ButterKnife.bind(this);

        txtTitle.setText(title);
        txtTitle.setTextColor(goatTextColor);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        setBackground(goatBackground);

        // Applies the enabled flag read from attributes to both the drawable state and the click
        // state.
        setProgressEnabled(isGoatEnabled);
    }

    public void setLoading(boolean isLoading){
        if(isLoading){
            txtTitle.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
        }else{
            txtTitle.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        }

        invalidate();
    }

    public void setText(String text){
        txtTitle.setText(text);
        invalidate();
    }

    /**
     * The flag must be set before refreshDrawableState, which calls onCreateDrawableState and
     * reads it.
     */
    public void setProgressEnabled(boolean isGoatEnabled){
        this.isGoatEnabled = isGoatEnabled;
        refreshDrawableState();
        setEnabled(isGoatEnabled);
        invalidate();
    }

    public boolean isProgressEnabled(){ return isGoatEnabled; }
}
