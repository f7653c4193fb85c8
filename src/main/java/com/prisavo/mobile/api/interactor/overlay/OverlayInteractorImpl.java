/*
 * Downloads a campaign's overlay image over HTTP and turns the result into an OverlayInfo. It
 * reads the campaign from Room, builds a new OkHttp client on each call with body logging and
 * one-minute timeouts, and requests the overlay URL stored on the campaign. When the last update
 * time is positive it sends that time as If-Modified-Since. A successful response is decoded to a
 * bitmap, and its position and last-modified values come from the stored overlay data or, if those
 * are missing, from response headers. A 304 gives a not-modified result, and every error gives
 * OverlayInfo(false, false).
 */
package com.prisavo.mobile.api.interactor.overlay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.entities.app.OverlayEmbedded;
import com.prisavo.mobile.models.domain.OverlayInfo;
import com.prisavo.mobile.models.exception.HttpResponseException;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OverlayInteractorImpl implements OverlayInteractor {
    /**
     * Set by field injection after the constructor returns, and it must be set before
     * getCampaignOverlay is called.
     */
    @Inject
    PrisaVoRoom prisaVoRoom;

    @Inject
    public OverlayInteractorImpl() {
    }

    @Override
    public Observable<OverlayInfo> getCampaignOverlay(long campaignId, long lastOverlayUpdate) {
        return prisaVoRoom.campaignDao().getCampaign(campaignId)
                .toObservable()
                .flatMap(campaignEntity -> Observable.fromCallable(() -> {
                    HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
                    logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();

                    builder.addInterceptor(logInterceptor);
                    builder.connectTimeout(1, TimeUnit.MINUTES);
                    builder.readTimeout(1, TimeUnit.MINUTES);
                    builder.writeTimeout(1, TimeUnit.MINUTES);

                    OkHttpClient client = builder.build();

                    // HttpUrl.parse returns null for a malformed URL, so newBuilder then throws
                    // and the caller receives the failure result.
                    HttpUrl.Builder url = HttpUrl.parse(campaignEntity.getOverlayEmbedded().getUrl()).newBuilder();

                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(url.build());

                    // support for overlay caching
                    if (lastOverlayUpdate > 0) {
                        // The long is sent as plain decimal text: lastOverlayUpdate 1500 gives
                        // "If-Modified-Since: 1500", with no date formatting.
                        requestBuilder.addHeader("If-Modified-Since", String.valueOf(lastOverlayUpdate));
                    }

                    Request request = requestBuilder.build();

                    Response response = client.newCall(request).execute();
                    // The finally block closes the response body on every path, including the
                    // IOExceptions thrown inside the try.
                    try {

                    if (response.isSuccessful()) {
                        // decodeStream returns null when the bytes are not an image, and the
                        // getHeight call below then throws into the failure result.
                        Bitmap targetBitmap = BitmapFactory.decodeStream(response.body().byteStream());

                        OverlayEmbedded overlayInfo = campaignEntity.getOverlayEmbedded();
                        // prefer the stored values, fall back to the response headers
                        String position = overlayInfo.getPosition();
                        // A stored position of null with no X-Overlay-Position header leads to an
                        // IOException, which ends as the failure result.
                        String overlayPosition = position != null ? position : response.header("X-Overlay-Position");
                        if (overlayPosition == null)
                            throw new IOException("Header X-Overlay-Position was not found");

                        int targetWidth = overlayInfo.getTargetWidth();
                        String etag = overlayInfo.getEtag();
                        // The stored etag, when present, is used instead of the Last-Modified
                        // header.
                        String lastModified = etag != null ? etag : response.header("Last-Modified");
                        if (lastModified == null)
                            throw new IOException("Header Last-Modified was not found");

                        return new OverlayInfo(true,
                                overlayPosition,
                                targetWidth,
                                targetBitmap,
                                lastModified,
                                targetBitmap.getHeight(),
                                targetBitmap.getWidth(),
                                false);
                    } else {
                        // A 304 answers the If-Modified-Since header sent above, and no body is
                        // decoded.
                        if (response.code() == 304) {
                            // not modified since the last update
                            return new OverlayInfo(true, true);
                        } else
                            throw new HttpResponseException(response.code(), "Server did not give us the overlay: " + response.message());
                    }
                    } finally {
                        response.body().close();
                    }

                }))
                .onErrorReturn(throwable -> {
                    // Errors from the campaign lookup, HTTP, missing headers or decoding all end
                    // here, so subscribers get a failure OverlayInfo and not an error signal.
                    throwable.printStackTrace();
                    return new OverlayInfo(false, false);
                });
    }
}
