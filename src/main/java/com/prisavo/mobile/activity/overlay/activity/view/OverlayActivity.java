/*
 * Abstract base activity that turns overlay-screen events into RxJava streams for an
 * OverlayActivityView consumer. The streams are layout changes of the overlay container, camera
 * swaps pushed in through onCameraSwapped, and device orientation changes. createOccurred is left
 * unimplemented, so each concrete subclass must supply it.
 */
package com.prisavo.mobile.activity.overlay.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.base.activity.BaseActivity;
import com.prisavo.mobile.util.rx.RxOrientation;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class OverlayActivity extends BaseActivity implements OverlayActivityView {

    @BindView(R.id.photo_overlay_container)
    protected RelativeLayout overlayContainer;
    @BindView(R.id.img_overlay)
    protected ImageView imgOverlay;

    protected int mCameraId = 0;

    /**
     * A BehaviorSubject replays the latest camera id to each new subscriber, so a subscriber that
     * attaches after a swap still receives the current camera.
     */
    private BehaviorSubject<Integer> swapCameraObservable = BehaviorSubject.create();

    @Override
    public void onCameraSwapped(Integer cameraId) {
        swapCameraObservable.onNext(cameraId);
    }

    @Override
    public Observable<View> overlaySizeChanged() {
        // Each layout pass emits the container itself, so subscribers can read its current size.
        return RxView.layoutChanges(overlayContainer).map(layoutChanged -> overlayContainer);
    }

    @Override
    public Observable<Integer> cameraSwapped() {
        return swapCameraObservable;
    }

    @Override
    public Observable<Integer> orientationChanged() {
        return RxOrientation.orientationChange(this);
    }
}
