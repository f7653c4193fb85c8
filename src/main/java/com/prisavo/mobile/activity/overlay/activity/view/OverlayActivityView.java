/*
 * Contract between an overlay screen and its observer: one push method for camera swaps, plus four
 * event streams.
 */
package com.prisavo.mobile.activity.overlay.activity.view;

import android.view.View;

import io.reactivex.Observable;

public interface OverlayActivityView {
    void onCameraSwapped(Integer cameraId);

    Observable<Object> createOccurred();

    Observable<View> overlaySizeChanged();

    Observable<Integer> cameraSwapped();

    Observable<Integer> orientationChanged();
}
