/*
 * Maps raw device rotation degrees from OrientationEventListener to Surface rotation constants and
 * shares one stream among all subscribers.
 */
package com.prisavo.mobile.util.rx;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.Surface;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;

public class RxOrientation {

    /**
     * Created on the first call and returned by every later call, so the listener keeps the
     * context from that first call.
     */
    private static Observable<Integer> orientationObs;
    private static int count;

    public static Observable<Integer> orientationChange(Context context) {
        if (orientationObs == null) {
            // share() keeps one listener enabled while at least one subscriber remains. The last
            // disposal disables it, and a later subscriber enables a fresh one.
            orientationObs = Observable.<Integer>create(e -> {

                OrientationEventListener listener = new OrientationEventListener(context) {
                    @Override
                    public void onOrientationChanged(int i) {
                        if (!e.isDisposed() && i != ORIENTATION_UNKNOWN) {
                            // 315-44 degrees gives ROTATION_0, 45-134 gives ROTATION_270, 135-224
                            // gives ROTATION_180 and 225-314 gives ROTATION_90. Device degrees and
                            // display rotation run in opposite directions, so 100 degrees gives
                            // ROTATION_270. A value is emitted for every sensor change, even
                            // within the same range.
                            if (i >= 315 || i < 45) { // CHECKSTYLE IGNORE MagicNumber FOR NEXT 4 LINES
                                e.onNext(Surface.ROTATION_0);
                            } else if (i < 135) {
                                e.onNext(Surface.ROTATION_270);
                            } else if (i < 225) {
                                e.onNext(Surface.ROTATION_180);
                            } else {
                                e.onNext(Surface.ROTATION_90);
                            }
                        }
                    }
                };

                listener.enable();
                e.setDisposable(Disposables.fromAction(listener::disable));
            }).share();
        }

        return orientationObs;
    }


}
