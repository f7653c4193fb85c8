/*
 * Button-like RelativeLayout that shows either a title or, while loading, a progress bar, and
 * exposes a custom enabled drawable state. Constructors that take attributes read the styleable
 * values into fields, then init inflates the layout, binds the title and progress views and
 * applies those values. progressEnabled feeds onCreateDrawableState, so background selectors can
 * react to fz_state_enabled, and it also drives the standard enabled state. Nothing is inflated in
 * the layout editor, so the bound views stay null there.
 */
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

public class ProgressButton extends RelativeLayout {
    @BindView(R.id.title)
    TextView txtTitle;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private String title;

    private float textSize;

    private Drawable buttonBackground;

    private ColorStateList textColor;

    protected boolean progressEnabled;

    /**
     * Without attributes, the title, text color and background stay null, the text size is zero
     * and progressEnabled is false when init applies them.
     */
    public ProgressButton(Context context) {
        super(context);
        if (!isInEditMode()) {
            init();
        }
    }

    /**
     * Attributes are read from the ProgressButton styleable: background, text color, text size,
     * enabled and title. Text size defaults to 14dp converted to pixels.
     */
    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0);

        try {
            title = a.getString(R.styleable.ProgressButton_fz_title);
            // getDimensionPixelSize returns whole pixels. The 14dp fallback goes through
            // Utils.convertDpToPx and is cast to int, which drops any fraction.
            textSize = a.getDimensionPixelSize(R.styleable.ProgressButton_fz_font_size, (int)Utils.convertDpToPx(getContext(), 14.0F));
            progressEnabled = a.getBoolean(R.styleable.ProgressButton_fz_state_enabled, false);
            buttonBackground = a.getDrawable(R.styleable.ProgressButton_fz_background);
            textColor = a.getColorStateList(R.styleable.ProgressButton_fz_font_color);
        } finally {
            // recycle sits in finally, so the TypedArray is released even if a read throws.
            a.recycle();
        }

        if (!isInEditMode()) {
            init();
        }
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr and defStyleRes are passed to obtainStyledAttributes as 0, so a style given
        // to this constructor does not supply these attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0);

        try {
            title = a.getString(R.styleable.ProgressButton_fz_title);
            textSize = a.getDimensionPixelSize(R.styleable.ProgressButton_fz_font_size, (int)Utils.convertDpToPx(getContext(), 14.0F));
            progressEnabled = a.getBoolean(R.styleable.ProgressButton_fz_state_enabled, false);
            buttonBackground = a.getDrawable(R.styleable.ProgressButton_fz_background);
            textColor = a.getColorStateList(R.styleable.ProgressButton_fz_font_color);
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
            title = a.getString(R.styleable.ProgressButton_fz_title);
            textSize = a.getDimensionPixelSize(R.styleable.ProgressButton_fz_font_size, (int)Utils.convertDpToPx(getContext(), 14.0F));
            progressEnabled = a.getBoolean(R.styleable.ProgressButton_fz_state_enabled, false);
            buttonBackground = a.getDrawable(R.styleable.ProgressButton_fz_background);
            textColor = a.getColorStateList(R.styleable.ProgressButton_fz_font_color);
        } finally {
            a.recycle();
        }

        if (!isInEditMode()) {
            init();
        }
    }

    /**
     * Custom state attribute that is merged into the drawable state while progressEnabled is true.
     */
    private final static int[] ENABLED_STATE = {
            R.attr.fz_state_enabled
    };

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so mergeDrawableStates has room for the single ENABLED_STATE
        // entry.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (progressEnabled)
            mergeDrawableStates(drawableState, ENABLED_STATE);

        return drawableState;
    }

    private void init() {
        // Inflates into this view, so the title and progress bar are children before ButterKnife
        // binds them.
        inflate(getContext(), R.layout.view_progress_button, this);
        ButterKnife.bind(this);

        txtTitle.setText(title);
        txtTitle.setTextColor(textColor);
        // The size is applied in raw pixels because textSize already holds a pixel value.
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        setBackground(buttonBackground);

        // Going through the setter makes the drawable state and the enabled flag match the
        // attribute from the start.
        setProgressEnabled(progressEnabled);
    }

    /**
     * Only swaps the visibility of the title and the progress bar; the enabled state stays as it
     * was.
     */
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
     * refreshDrawableState leads to onCreateDrawableState, which reads the field, so the field
     * must be set first. setEnabled keeps the platform enabled state in step with the flag.
     */
    public void setProgressEnabled(boolean progressEnabled){
        this.progressEnabled = progressEnabled;
        refreshDrawableState();
        setEnabled(progressEnabled);
        invalidate();
    }

    public boolean isProgressEnabled(){ return progressEnabled; }
}
