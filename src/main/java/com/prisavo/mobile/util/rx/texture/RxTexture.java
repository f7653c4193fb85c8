/*
 * Wraps a TextureView's availability callback in an Observable. Each subscription emits right away
 * if the surface is already ready, then emits again on every later availability, and never
 * completes.
 */
package com.prisavo.mobile.util.rx.texture;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;

public class RxTexture {

    /**
     * Emits when the view's surface texture becomes available (at once if it already is).
     */
    public static Observable<SurfaceTextureAvailableEvent> textureAvailable(TextureView textureView) {
        return Observable.create(emitter -> {
            if (textureView.isAvailable()) {
                // Width and height come from the view here, because no callback has supplied them
                // yet.
                emitter.onNext(new SurfaceTextureAvailableEvent(textureView, textureView.getWidth(), textureView.getHeight()));
            }
            // A TextureView holds only one listener, so a newer subscription replaces this one's
            // listener.
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    emitter.onNext(new SurfaceTextureAvailableEvent(textureView, width, height));
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // Returning true lets the view release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
            // Disposing clears whatever listener the view holds at that moment.
            emitter.setDisposable(Disposables.fromAction(() -> textureView.setSurfaceTextureListener(null)));
        });
    }
}
