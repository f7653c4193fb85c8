/*
 * Turns an Animation's end callback into an Observable that emits the animation each time it ends
 * and never completes.
 */
package com.prisavo.mobile.util.rx;

import android.view.animation.Animation;

import io.reactivex.Observable;

public class RxAnimation {

    public static Observable<Animation> animationEnd(Animation animation) {
        // Subscribing replaces any listener already on the animation, so only the latest
        // subscriber gets ends. After disposal, the next end clears the listener instead of
        // emitting.
        return Observable.create(e ->
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation anim) {
                        if (!e.isDisposed()) {
                            e.onNext(anim);
                        } else {
                            anim.setAnimationListener(null);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                }));
    }
}
