/*
 * Text badge that shows the pending upload count and turns with device orientation. setModel
 * creates a presenter from this view, the model and a new transformer, then binds it. The
 * presenter then calls render with each state and subscribes to orientationIntent for rotation
 * events. Only setModel sets the presenter, and detaching calls the presenter's clearEvents, so
 * setModel must run before the view is detached.
 */
package com.prisavo.mobile.view.queueView.mvi;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.util.rx.RxOrientation;
import com.prisavo.mobile.view.queueView.QueueCountViewContract;
import com.prisavo.mobile.view.queueView.QueueCountViewIntents;
import com.prisavo.mobile.view.queueView.QueueCountViewState;

import io.reactivex.Observable;

public class QueueCountView extends AppCompatTextView implements QueueCountViewContract.MviView {

    /**
     * Degrees added to every orientation angle before the view is rotated. Only the two-argument
     * constructor reads it, from the rotateOffset attribute; the other constructors use 0.
     */
    private final int rotateOffset;
    private QueueCountViewContract.MviPresenter presenter;
    /**
     * When true, render leaves the view's rotation as it is.
     */
    private boolean disableAutoRotate;

    public void setDisableAutoRotate(boolean disableAutoRotate) {
        this.disableAutoRotate = disableAutoRotate;
    }

    public QueueCountView(Context context) {
        super(context);
        this.rotateOffset = 0;
    }

    public QueueCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.QueueCountView,
                0, 0);

        try {
            rotateOffset = a.getInt(R.styleable.QueueCountView_rotateOffset, 0);
        } finally {
            a.recycle();
        }
    }

    public QueueCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.rotateOffset = 0;
    }

    public void setModel(QueueCountModel queueCountModel) {
        this.presenter = new QueueCountViewPresenter(this, queueCountModel, new QueueCountViewTransformer());
        presenter.bindEvents();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.clearEvents();
    }

    @Override
    public void render(QueueCountViewState state) {
        // A count of zero hides the badge with GONE, which also frees its layout space.
        if (state.getCount() == 0) {
            setVisibility(GONE);
        } else {
            setText(String.valueOf(state.getCount()));
            setVisibility(VISIBLE);
        }

        // Rotation is applied only when the state's refresh-rotation flag is set. For example, an
        // offset of 90 with a ROTATION_270 state turns the view to 360 degrees.
        if (state.getRefreshRotationState() && !disableAutoRotate) {
            setRotation(rotateOffset + state.getRotation());
        }
    }

    @Override
    public Observable<QueueCountViewIntents.OrientationIntent> orientationIntent() {
        // Orientation events are dropped while the badge isn't VISIBLE, so a hidden badge sends no
        // rotation intents.
        return RxOrientation.orientationChange(getContext())
                .filter(orientation -> getVisibility() == VISIBLE)
                .map(QueueCountViewIntents.OrientationIntent::new);
    }
}
