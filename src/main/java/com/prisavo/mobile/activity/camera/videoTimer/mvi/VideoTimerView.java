/*
 * Shows the elapsed recording time as a text label and positions it to match the device rotation.
 * setModel creates a presenter bound to this view and subscribes it at once, and detaching from
 * the window clears those subscriptions. render receives whole states: a time string updates the
 * text and shows the label, while a recording switch either rotates and re-anchors the label or
 * hides it.
 */
package com.prisavo.mobile.activity.camera.videoTimer.mvi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.camera.photo.mvi.CaptureModel;
import com.prisavo.mobile.activity.camera.videoTimer.VideoTimerContract;
import com.prisavo.mobile.activity.camera.videoTimer.VideoTimerState;
import com.prisavo.mobile.util.Utils;

public class VideoTimerView extends AppCompatTextView implements VideoTimerContract.MviView {

    private VideoTimerContract.MviPresenter presenter;

    public VideoTimerView(Context context) {
        super(context);
    }

    public VideoTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be called before the view is detached, because onDetachedFromWindow uses the presenter
     * created here.
     */
    public void setModel(CaptureModel captureModel) {
        presenter = new VideoTimerPresenter(this, captureModel);

        presenter.bindEvents();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        presenter.clearEvents();
    }

    @Override
    public void render(VideoTimerState viewState) {
        // A time string makes the label visible; for example "00:05" is placed into the
        // elapsed_time string resource.
        if (viewState.getTime() != null) {
            final String time = viewState.getTime();
            setText(getResources().getString(R.string.elapsed_time, time));
            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
            }
        }
        // Runs only when the state marks a change in recording; otherwise only the time text above
        // can change.
        if (viewState.getSwitchRecordingState()) {
            if (viewState.isRecording()) {
                // The cast requires the parent to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();

                // Orientation is compared against Surface rotation constants, while setRotation
                // takes degrees. The two sideways cases use a negative start margin and a larger
                // bottom margin. Any other orientation value leaves rotation and margins as they
                // were.
                switch (viewState.getOrientation()) {
                    case Surface.ROTATION_0:
                        setRotation(0);
                        layoutParams.setMarginStart((int) Utils.convertDpToPx(getContext(), 10));
                        layoutParams.bottomMargin = (int) Utils.convertDpToPx(getContext(), 10);
                        break;
                    case Surface.ROTATION_90:
                        setRotation(90);
                        layoutParams.setMarginStart((int) Utils.convertDpToPx(getContext(), -40));
                        layoutParams.bottomMargin = (int) Utils.convertDpToPx(getContext(), 60);
                        break;
                    case Surface.ROTATION_180:
                        setRotation(180);
                        layoutParams.setMarginStart((int) Utils.convertDpToPx(getContext(), 10));
                        layoutParams.bottomMargin = (int) Utils.convertDpToPx(getContext(), 10);
                        break;
                    case Surface.ROTATION_270:
                        setRotation(270);
                        layoutParams.setMarginStart((int) Utils.convertDpToPx(getContext(), -40));
                        layoutParams.bottomMargin = (int) Utils.convertDpToPx(getContext(), 60);
                        break;
                }

                // Margins changed on the existing params take effect only after a layout pass; the
                // request is skipped while a layout is already running.
                if (!isInLayout()) requestLayout();
                // Resets the shown time for the new recording without changing visibility, so a
                // hidden label appears with the first time tick.
                setText(getResources().getString(R.string.elapsed_time, "00:00"));
            } else {
                // GONE also releases the label's layout space.
                setVisibility(View.GONE);
            }
        }
    }
}
