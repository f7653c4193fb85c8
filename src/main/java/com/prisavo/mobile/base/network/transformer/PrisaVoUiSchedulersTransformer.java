/*
 * Supplies one shared transformer that subscribes an observable on the IO scheduler and delivers
 * its items on the Android main thread.
 */
package com.prisavo.mobile.base.network.transformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PrisaVoUiSchedulersTransformer implements UiSchedulersTransformer {

    private final ObservableTransformer schedulersTransformer = observable -> observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    @Override
    public <T> ObservableTransformer<T, T> apply() {
        // The same raw-typed instance serves every T, which works because it only switches threads
        // and never touches the items.
        return schedulersTransformer;
    }
}
