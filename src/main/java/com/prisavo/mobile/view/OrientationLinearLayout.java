/*
 * LinearLayout that rotates itself to follow the device orientation. Each of the four constructors
 * calls init, which subscribes to the orientation stream and sets the view's rotation for every
 * new value.
 */
package com.prisavo.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.widget.LinearLayout;

import com.prisavo.mobile.util.rx.RxOrientation;

public class OrientationLinearLayout extends LinearLayout {

    public OrientationLinearLayout(Context context) {
        super(context);
        init();
    }

    public OrientationLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrientationLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OrientationLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    protected void init() {
        // distinctUntilChanged skips repeats, so setRotation runs only when the reported rotation
        // differs from the previous value.
        RxOrientation.orientationChange(getContext())
                .distinctUntilChanged()
                .subscribe(integer -> {
                    // Each Surface rotation constant maps to that many degrees, for example
                    // ROTATION_180 gives setRotation(180). Values outside the four constants are
                    // ignored and keep the last rotation.
                    switch (integer) {
                        case Surface.ROTATION_0:
                            setRotation(0);
                            break;
                        case Surface.ROTATION_90:
                            setRotation(90);
                            break;
                        case Surface.ROTATION_180:
                            setRotation(180);
                            break;
                        case Surface.ROTATION_270:
                            setRotation(270);
                            break;
                    }
                });
    }
}
