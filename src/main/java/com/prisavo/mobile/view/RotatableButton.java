package com.prisavo.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.Button;

import com.prisavo.mobile.R;

/**
 * The view that rotates the text inside.
 */
public class RotatableButton extends Button {

	/**
	 * The angle to rotate text by, in degrees.
	 */
	private int mAngle;

	/**
	 * The constructor.
	 *
	 * @param context The context.
	 */
	public RotatableButton(Context context) {
		super(context);
	}

	/**
	 * The constructor.  Creates a {@link RotatableButton} from a layout xml: this constructor is what
	 * gets called.
	 *
	 * @param context The context.
	 * @param attrs The attribute set coming from the xml file.
	 */
	public RotatableButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		loadAttributes(context, attrs);
	}

	/**
	 * The constructor.  This is called when a user constructs a {@link RotatableButton}
	 * directly, but with the style as well.
	 *
	 * @param context The context.
	 * @param attrs The attribute set coming from the xml file.
	 * @param defStyle The default style.
	 */
	public RotatableButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		loadAttributes(context, attrs);
	}

	/**
	 * Rotates the canvas around the view's center before drawing.
	 */
	@Override
	public void draw(final Canvas canvas) {
		canvas.save();
		// The angle is negated, so a positive stored value turns the drawing counterclockwise
		// about the center.
		canvas.rotate(-mAngle, getWidth() / 2, getHeight() / 2);
		super.draw(canvas);
		canvas.restore();
	}

	/**
	 * @return The angle.
	 */
	public int getAngle() {
		return mAngle;
	}

	/**
	 * @param angle The angle; stored offset by -90 degrees.
	 */
	public void setAngle(final int angle) {
		// For example, setAngle(90) stores 0 and draws upright, and setAngle(0) stores -90.
		mAngle = angle - 90;
		invalidate();
	}

	/**
	 * Loads the attributes for the view based on the attribute set that is passed into the
	 * view.
	 *
	 * @param context The context to pull the attributes from.
	 * @param attrs The attribute set coming from the xml file.
	 */
	private void loadAttributes(Context context, AttributeSet attrs) {
		final TypedArray options = context
				.obtainStyledAttributes(attrs, R.styleable.RotatableButton);
		// The XML value is stored as given, without the -90 offset that setAngle applies.
		mAngle = options.getInteger(R.styleable.RotatableButton_angle, 0);
		options.recycle();
	}
}
