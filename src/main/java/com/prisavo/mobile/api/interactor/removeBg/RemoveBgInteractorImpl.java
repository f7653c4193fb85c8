/*
 * Turns each upstream image byte array into a remote background-removal request and emits the
 * bytes of the response body. Each request has four parts: a fixed first argument, the image
 * labelled as JPEG, and the text values "full" and "jpg". flatMap lets several requests be in
 * flight at once.
 */
package com.prisavo.mobile.api.interactor.removeBg;

import com.prisavo.mobile.api.RemoveBgRestInterface;

import io.reactivex.ObservableTransformer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RemoveBgInteractorImpl implements RemoveBgInteractor {
    private RemoveBgRestInterface restInterface;

    public RemoveBgInteractorImpl(RemoveBgRestInterface restInterface) {
        this.restInterface = restInterface;
    }

    @Override
    public ObservableTransformer<byte[], byte[]> removeBg() {
        // flatMap keeps every request running, unlike switchMap, so results can arrive in a
        // different order than the images were sent.
        return upstream -> upstream.flatMap(bytes -> {
            // The bytes are always labelled image/jpeg, whatever format they actually hold.
            RequestBody file = RequestBody.create(MediaType.parse("image/jpeg"), bytes);
            // Size and type are sent as plain-text parts with fixed values.
            RequestBody size = RequestBody.create(MediaType.parse("text/plain"), "full");
            RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "jpg");
            return restInterface.removeBg("YOUR_REMOVE_BG_API_KEY", file, size, type);
        }).map(responseBodyResponse -> responseBodyResponse.body().bytes());
    }
}
