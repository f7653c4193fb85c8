/*
 * Draws one string turned by 0, 90, -90 or 180 degrees, and sizes itself so that a quarter turn
 * swaps the text's width and height. At construction, init reads the styled attributes for text,
 * color, size, typeface, style, alignment and rotation. Each public setter then requests a new
 * layout and a redraw. onMeasure builds the text Layout at the text's natural width and keeps it
 * in mLayout. onDraw moves and rotates the canvas by rotation and paint alignment, then draws that
 * Layout, so a measure pass has to come before the first draw.
 */
package com.prisavo.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.prisavo.mobile.R;

public class RotatableTextView extends View {

    /**
     * The text to draw. It is never null, because the constructor and setText both turn null into
     * an empty string.
     */
    private String mText;

    private TextPaint mTextPaint;

    /**
     * Built in onMeasure and read in onDraw, so it stays null until the first measure pass.
     */
    private Layout mLayout;

    /**
     * setRotation keeps this to NONE, CLOCKWISE, COUNTER_CLOCKWISE or DOUBLE_CLOCKWISE. init
     * stores the postRotation attribute value as it reads it.
     */
    private int mRotation;

    public RotatableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Set before init so that the text is non-null even when the layout gives no text
        // attribute and setText is never reached.
        mText = "";
        init(context, attrs, defStyle);
    }

    public RotatableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        // requestLayout is needed as well as invalidate because the Layout's width comes from the
        // text, and only onMeasure rebuilds mLayout.
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        requestLayout();
        invalidate();
    }

    private void setTextSize(float size) {
        // A size of zero or less is ignored, and the paint keeps its current size.
        if (size > 0) {
            mTextPaint.setTextSize(size);
            requestLayout();
            invalidate();
        }
    }

    public void setTextAlign(Paint.Align a){
        mTextPaint.setTextAlign(a);
        requestLayout();
        invalidate();
    }

    public void setRotation(int rotation) {
        // Any other value, such as 4 or -1, is stored as NONE.
        if (rotation == NONE || rotation == CLOCKWISE || rotation == COUNTER_CLOCKWISE || rotation == DOUBLE_CLOCKWISE) {
            mRotation = rotation;
        } else {
            mRotation = NONE;
        }

        requestLayout();
        invalidate();
    }

    private void setTypeface(int typeface, int style) {
        Typeface tf;

        switch (typeface) {
            case SANS_SERIF:
                tf = Typeface.SANS_SERIF;
                break;
            case SERIF:
                tf = Typeface.SERIF;
                break;
            case MONOSPACE:
                tf = Typeface.MONOSPACE;
                break;
            default:
                tf = Typeface.DEFAULT;
                break;
        }

        // Typeface.create asks the chosen family for the requested style. If the result lacks that
        // style, bold is faked with the paint's fake-bold flag and italic with a -0.25 horizontal
        // skew.
        tf = Typeface.create(tf, style);

        switch (style) {
            case Typeface.BOLD:
                if (!tf.isBold())
                    mTextPaint.setFakeBoldText(true);
                break;
            case Typeface.ITALIC:
                if (!tf.isItalic())
                    mTextPaint.setTextSkewX(-0.25f);
                break;
            // Every other style, BOLD_ITALIC included, clears fake bold and adds no skew.
            default:
                mTextPaint.setFakeBoldText(false);
                break;
        }

        mTextPaint.setTypeface(tf);

        requestLayout();
        invalidate();
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mTextPaint = new TextPaint();

        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.LEFT);

        mTextPaint.setTextSize(context.getResources().getDimension(R.dimen.default_rotatable_text_size));

        // These defaults hold until attributes override them: sans-serif, bold, no rotation and
        // left alignment. The text size comes from a dimension resource.
        int typeface = SANS_SERIF;

        int style = Typeface.BOLD;

        mRotation = NONE;

        int align = 0;

        // In a layout editor preview no attributes are read, so the defaults above apply.
        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RotatableTextView, defStyle, 0);

            int count = a.getIndexCount();

            // Only the attributes present in the layout are visited, so any that are absent keep
            // their defaults.
            for (int i = 0; i < count; i++) {
                int attr = a.getIndex(i);

                switch (attr) {
                    case R.styleable.RotatableTextView_android_text:
                        setText(a.getString(attr));
                        break;
                    case R.styleable.RotatableTextView_android_textColor:
                        setTextColor(a.getColor(attr, 0xff000000));
                        break;
                    case R.styleable.RotatableTextView_android_textSize:
                        // Reads the text size index directly.
                        setTextSize(a.getDimensionPixelOffset(R.styleable.RotatableTextView_android_textSize, DEFAULT_TEXT_SIZE));
                        break;
                    case R.styleable.RotatableTextView_postRotation:
                        mRotation = a.getInt(attr, NONE);
                        break;
                    case R.styleable.RotatableTextView_android_textStyle:
                        style = a.getInt(attr, Typeface.NORMAL);
                        break;
                    case R.styleable.RotatableTextView_android_typeface:
                        typeface = a.getInt(attr, SANS_SERIF);
                        break;
                    case R.styleable.RotatableTextView_align:
                        align = a.getInt(attr, TEXT_ALIGN_LEFT);
                        break;
                }
            }

            a.recycle();
        }

        // Typeface and alignment are applied after the loop, so both the typeface and the style
        // values are known whatever their order in XML.
        setTypeface(typeface, style);

        // A value other than 0, 1 or 2 keeps the LEFT alignment set earlier.
        switch (align) {
            case TEXT_ALIGN_CENTER:
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                break;
            case TEXT_ALIGN_LEFT:
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                break;
            case TEXT_ALIGN_RIGHT:
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width of the widest line, rounded up. For example, 40.3 px gives 41, so every line
        // fits inside the Layout width.
        float t = Layout.getDesiredWidth(mText, mTextPaint);

        int textWidth = (int) Math.ceil(t);

        // isBoring returns metrics only for plain single-line text. Anything else, such as text
        // with a newline, gets a StaticLayout.
        BoringLayout.Metrics boring = BoringLayout.isBoring(mText, mTextPaint);

        if (boring == null) {
            mLayout = new StaticLayout(mText, mTextPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        } else {
            mLayout = BoringLayout.make(mText, mTextPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, boring, false);
        }

        int textHeight = mLayout.getHeight();

        int measuredWidth;
        int measuredHeight;

        // A quarter turn swaps the axes. For example, a 120x20 text measured CLOCKWISE asks for 20
        // wide by 120 tall. resolveSize then applies the parent's EXACTLY or AT_MOST limit.
        switch (mRotation) {
            case COUNTER_CLOCKWISE:
            case CLOCKWISE:
                measuredWidth = resolveSize(textHeight, widthMeasureSpec);
                measuredHeight = resolveSize(textWidth, heightMeasureSpec);
                break;
            default:
                measuredWidth = resolveSize(textWidth, widthMeasureSpec);
                measuredHeight = resolveSize(textHeight, heightMeasureSpec);
                break;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // save and restore bracket the translate and rotate calls, so they don't affect later
        // drawing on the same canvas.
        canvas.save();

        Rect bounds = canvas.getClipBounds();

        // Each case moves the origin to a corner or edge midpoint, chosen by alignment, and then
        // rotates about it. The Layout always draws from the origin.
        switch (mRotation) {
            case CLOCKWISE:

                switch (mTextPaint.getTextAlign()) {
                    case RIGHT:
                        canvas.translate(bounds.right, bounds.bottom);
                        break;
                    case CENTER:
                        canvas.translate(bounds.right, bounds.bottom - bounds.height()/2);
                        break;
                    default:
                        canvas.translate(bounds.right, bounds.top);
                }
                // After turning 90 degrees at the right edge, the text runs downward and its lines
                // stack leftward into the view.
                canvas.rotate(90);

                break;
            case COUNTER_CLOCKWISE:

                switch (mTextPaint.getTextAlign()){
                    case RIGHT:
                        canvas.translate(bounds.left, bounds.top);
                        break;
                    case CENTER:
                        canvas.translate(bounds.left, bounds.bottom - bounds.height()/2);
                        break;
                    default:
                        canvas.translate(bounds.left, bounds.bottom);
                }

                // After turning -90 degrees at the left edge, the text runs upward and its lines
                // stack rightward into the view.
                canvas.rotate(-90);

                break;
            case DOUBLE_CLOCKWISE:

                switch (mTextPaint.getTextAlign()){
                    case RIGHT:
                        canvas.translate(bounds.left, bounds.bottom);
                        break;
                    case CENTER:
                        canvas.translate(bounds.right - bounds.width()/2, bounds.bottom);
                        break;
                    default:
                        canvas.translate(bounds.right, bounds.bottom);
                }

                // Turning 180 degrees flips both axes, so text drawn from the bottom-right runs
                // leftward and its lines stack upward.
                canvas.rotate(180);
                break;
            default:

                switch (mTextPaint.getTextAlign()){
                    case RIGHT:
                        canvas.translate(bounds.right, bounds.top);
                        break;
                    case CENTER:
                        canvas.translate(bounds.left + bounds.width()/2, bounds.top);
                        break;
                    default:
                        canvas.translate(bounds.top, bounds.left);
                }

                break;
        }

        mLayout.draw(canvas);

        canvas.restore();
    }

    private static final int TEXT_ALIGN_LEFT = 0;
    private static final int TEXT_ALIGN_CENTER = 1;
    private static final int TEXT_ALIGN_RIGHT = 2;

    private static final int SANS_SERIF = 1;
    private static final int SERIF = 2;
    private static final int MONOSPACE = 3;

    public static final int NONE = 0;
    public static final int CLOCKWISE = 1;
    public static final int COUNTER_CLOCKWISE = 2;
    public static final int DOUBLE_CLOCKWISE = 3;

    private static final int DEFAULT_TEXT_SIZE = 16;

}
