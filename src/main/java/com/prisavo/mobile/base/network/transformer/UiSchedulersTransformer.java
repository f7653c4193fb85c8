/*
 * Declares how a caller obtains an observable transformer that keeps its item type.
 */
package com.prisavo.mobile.base.network.transformer;

import io.reactivex.ObservableTransformer;

public interface UiSchedulersTransformer {

    <T> ObservableTransformer<T, T> apply();
}
