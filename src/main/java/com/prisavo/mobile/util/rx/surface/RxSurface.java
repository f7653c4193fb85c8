/*
 * Turns the SurfaceHolder callbacks of a SurfaceView into an RxJava stream that carries a created
 * event with the holder, or a destroyed event; size changes are not emitted. Each subscription
 * registers its own callback when subscribed and removes it when disposed.
 */
package com.prisavo.mobile.util.rx.surface;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;

public class RxSurface {

    /**
     * Nothing is registered until subscribe. The stream only calls onNext, so it ends only through
     * disposal.
     */
    public static Observable<SurfaceEvent> surfaceAvailable(SurfaceView surfaceView) {
        return Observable.create(emitter -> {
            SurfaceHolder.Callback callback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // A callback that fires after disposal removes itself instead of emitting.
                    if(!emitter.isDisposed())
                        emitter.onNext(new SurfaceCreatedEvent(holder));
                    else
                        surfaceView.getHolder().removeCallback(this);
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    if(!emitter.isDisposed())
                        emitter.onNext(new SurfaceDestroyedEvent());
                    else
                        surfaceView.getHolder().removeCallback(this);
                }
            };

            surfaceView.getHolder().addCallback(callback);

            // Disposing unregisters the callback, so the holder stops calling into this emitter.
            emitter.setDisposable(Disposables.fromAction(() -> surfaceView.getHolder().removeCallback(callback)));
        });
    }
}
