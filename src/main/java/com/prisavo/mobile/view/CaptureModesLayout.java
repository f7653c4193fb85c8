/*
 * Capture-mode menu that inflates its own layout, binds the photo, animation and video buttons,
 * and rotates itself to match the device orientation. Every constructor runs init, which inflates,
 * binds the views and then subscribes to orientation changes; binding comes first because the
 * handler uses root. changeCaptureModes shows or hides each button on its own.
 */
package com.prisavo.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.util.rx.RxOrientation;

public class CaptureModesLayout extends LinearLayout {

    @BindView(R.id.menu_mode_btn_photo)
    TextView btnPhotoMode;

    @BindView(R.id.menu_mode_btn_gif)
    TextView btnAnimationMode;

    @BindView(R.id.menu_mode_btn_video)
    TextView btnVideoMode;

    @BindView(R.id.view_mode_menu_root)
    LinearLayout root;

    public CaptureModesLayout(Context context) {
        super(context);
        init();
    }

    public CaptureModesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CaptureModesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        inflate(getContext(), R.layout.view_menu_mode, this);
        ButterKnife.bind(this);

        // distinctUntilChanged drops repeated rotation values, so the view is only re-rotated when
        // the value changes.
        RxOrientation.orientationChange(getContext())
                .distinctUntilChanged()
                .subscribe(integer -> {
                    // ROTATION_90 rotates by 90 and moves the content to the bottom of root, while
                    // ROTATION_270 rotates by 270 and keeps it at the top. Any other value leaves
                    // rotation and gravity as they were.
                    switch (integer) {
                        case Surface.ROTATION_0:
                            setRotation(0);
                            root.setGravity(Gravity.TOP);
                            break;
                        case Surface.ROTATION_90:
                            setRotation(90);
                            root.setGravity(Gravity.BOTTOM);
                            break;
                        case Surface.ROTATION_180:
                            setRotation(180);
                            root.setGravity(Gravity.BOTTOM);
                            break;
                        case Surface.ROTATION_270:
                            setRotation(270);
                            root.setGravity(Gravity.TOP);
                            break;
                    }
                });
    }

    /**
     * Hidden buttons use GONE, so they take no space and the others close up; passing false for
     * all three leaves the menu empty.
     */
    public void changeCaptureModes(boolean isPhotoEnabled, boolean isAnimatedEnabled, boolean isVideoEnabled){
        btnPhotoMode.setVisibility(isPhotoEnabled ? VISIBLE : GONE);
        btnAnimationMode.setVisibility(isAnimatedEnabled ? VISIBLE : GONE);
        btnVideoMode.setVisibility(isVideoEnabled ? VISIBLE : GONE);
    }
}
