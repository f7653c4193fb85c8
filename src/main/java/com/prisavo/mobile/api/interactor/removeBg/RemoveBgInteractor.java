/*
 * Declares an Rx transformer that turns each incoming byte array into a result byte array by
 * removing the image background.
 */
package com.prisavo.mobile.api.interactor.removeBg;

import io.reactivex.ObservableTransformer;

public interface RemoveBgInteractor {
    ObservableTransformer<byte[], byte[]> removeBg();
}
