/*
 * Supplies what the presenter's stream needs: a fresh default state as the scan seed, a mapping
 * from count intents to count updates, and a mapping from display rotation codes to angle updates.
 */
package com.prisavo.mobile.view.queueView.mvi;

import android.view.Surface;

import com.prisavo.mobile.view.queueView.Partial;
import com.prisavo.mobile.view.queueView.QueueCountViewContract;
import com.prisavo.mobile.view.queueView.QueueCountViewIntents;
import com.prisavo.mobile.view.queueView.QueueCountViewState;

import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public class QueueCountViewTransformer implements QueueCountViewContract.MviTransformer {

    @Override
    public Callable<QueueCountViewState> main() {
        // Each call of the returned callable builds a new state through its no-argument
        // constructor.
        return QueueCountViewState::new;
    }

    @Override
    public ObservableTransformer<QueueCountViewIntents.RefreshQueueCountsIntent, Partial> refreshCount() {
        return observable -> observable.map(intent -> new Partial.QueueCountChangedState(intent.getCount()));
    }

    @Override
    public ObservableTransformer<QueueCountViewIntents.OrientationIntent, Partial> orientationChange() {
        return observable -> observable.map(intent -> {
            int rotation;
            // Surface rotation codes become degrees, so ROTATION_270 maps to 270. Unknown codes
            // fall back to 0, as ROTATION_0 does.
            switch (intent.getOrientation()) {
                case Surface.ROTATION_90:
                    rotation = 90;
                    break;
                case Surface.ROTATION_180:
                    rotation = 180;
                    break;
                case Surface.ROTATION_270:
                    rotation = 270;
                    break;
                case Surface.ROTATION_0:
                default:
                    rotation = 0;
            }
            return new Partial.OrientationChangedState(rotation);
        });
    }
}
