/*
 * Emits a placeholder object each time the view calls its listener; subscribing replaces that
 * listener, and the first call after disposal clears it.
 */
package com.prisavo.mobile.util.rx;

import com.prisavo.mobile.util.Utils;
import com.prisavo.mobile.view.RightDrawableEditText;

import io.reactivex.Observable;

public class RxDrawable {

    public static Observable<Object> rightDrawableClick(RightDrawableEditText view) {
        return Observable.create(emitter -> {
            view.setListener(() -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(Utils.STATIC_OBJECT);
                } else {
                    view.setListener(null);
                }
            });
        });
    }
}
