/*
 * Keeps local copies of the images listed by a campaign's getCaptureEmbedded(), stored in the
 * campaign's media directory under the last URL path segment. Preloading reads the campaign from
 * prisaVoRoomRepo and refreshes each image. Reading an image decodes the file if it exists and
 * downloads it otherwise. Refreshing sends a GET through a private OkHttp client, made conditional
 * on the file's modification time. It writes the body on a 2xx response and decodes the existing
 * file on a 304. Only getCachedImage sets schedulers; the other public calls run on the
 * subscribing thread.
 */
package com.prisavo.mobile.api.interactor.foregroundAnimation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.models.exception.HttpResponseException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.io.IOUtils;

public class ForegroundAnimationInteractorImpl implements ForegroundAnimationInteractor {

    private static final String TAG = "ImageCacheInteractor";

    private final PrisaVoRoomRepo prisaVoRoomRepo;
    private final MediaManager mediaManager;

    private final OkHttpClient okHttpClient;
    /**
     * Formats HTTP If-Modified-Since dates; Locale.ENGLISH keeps day and month names in English,
     * and the constructor sets the GMT zone the pattern's literal claims.
     */
    private final SimpleDateFormat dateFormatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);

    public ForegroundAnimationInteractorImpl(PrisaVoRoomRepo prisaVoRoomRepo, MediaManager mediaManager) {
        this.prisaVoRoomRepo = prisaVoRoomRepo;
        this.mediaManager = mediaManager;

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // HEADERS logs request and response headers only, so image bytes are never written to the
        // log.
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(logging);

        // Each timeout is one minute; a download that stalls longer fails with an IOException that
        // becomes the stream's error.
        clientBuilder.connectTimeout(1, TimeUnit.MINUTES);
        clientBuilder.readTimeout(1, TimeUnit.MINUTES);
        clientBuilder.writeTimeout(1, TimeUnit.MINUTES);

        okHttpClient = clientBuilder.build();

        // Without this, times would be formatted in the device's zone while still labeled GMT, and
        // the server would compare against a shifted time.
        dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    @Override
    public Observable<Object> preloadCampaignForegroundAnimationImages(long campaignId) {
        // updateImageCacheIfNeeded sets no scheduler, so each URL is fetched in turn on the
        // subscribing thread. The first failed image ends the stream with its error, and later
        // URLs are skipped.
        return prisaVoRoomRepo.campaignRepo().getCampaign(campaignId).toObservable()
                .flatMap((campaign) -> Observable.fromIterable(campaign.getCaptureEmbedded().getForegroundAnimationImages())
                    .flatMap((url) -> updateImageCacheIfNeeded(url, getLocalPath(campaignId, url)))
                );
    }

    @Override
    public Observable<Bitmap> getCachedImage(long campaignId, String imageUrl) {
        // fromCallable defers the path computation, so a parse failure or IOException arrives as a
        // stream error on the io thread. The decoded bitmap is delivered on the Android main
        // thread.
        return Observable.fromCallable(() -> getLocalPath(campaignId, imageUrl))
                .flatMap((localPath) -> getCachedImage(imageUrl, localPath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private String getLocalPath(long campaignId, String imageUrl) throws IOException {
        // HttpUrl.parse returns null for a malformed URL, which surfaces as a
        // NullPointerException. The file name is the last path segment, so a URL ending in
        // /anim/frame1.png is cached as frame1.png.
        List<String> pathSegments = HttpUrl.parse(imageUrl).pathSegments();
        String fileName = pathSegments.get(pathSegments.size() - 1);

        File mediaDir = mediaManager.getCampaignMediaDir(campaignId);
        File imageFile = new File(mediaDir, fileName);

        return imageFile.getPath();
    }

    private Observable<Bitmap> getCachedImage(String imageUrl, String cachedPath) {
        File cachedFile = new File(cachedPath);

        // Any existing file counts as cached, with no freshness check. decodeFile returns null for
        // data it can't decode, and RxJava 2 turns a null from fromCallable into a
        // NullPointerException error.
        if(cachedFile.exists()) {
            return Observable.fromCallable(() -> BitmapFactory.decodeFile(cachedPath));
        } else {
            return updateImageCacheIfNeeded(imageUrl, cachedPath);
        }
    }

    @Override
    public Observable<Bitmap> updateImageCacheIfNeeded(String url, String localPath) {
        return Observable.fromCallable(() -> {
            File cachedFile = new File(localPath);
            // lastModified is 0 when the file does not exist, which stops the conditional header
            // from being added.
            long previousModified = cachedFile.lastModified();

            HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(urlBuilder.build());

            // Conditional request so the server can answer 304 when the cached copy is current
            if(previousModified > 0 && cachedFile.length() > 0) {
                // The length check also skips the header for an empty file, so such a file is
                // downloaded in full rather than kept by a 304.
                String headerTimestamp = dateFormatter.format(new Date(previousModified));
                requestBuilder.addHeader("If-Modified-Since", headerTimestamp);
            }

            Request request = requestBuilder.build();
            // execute() blocks until the response headers arrive; an IOException here, such as a
            // timeout, becomes the stream's error.
            Response queryResponse = okHttpClient.newCall(request).execute();
            try {

            // isSuccessful covers codes 200 to 299, so a 304 falls to the next branch.
            if (queryResponse.isSuccessful()) {
                Log.v(TAG, "Updated image: " + url);

                ResponseBody body = queryResponse.body();
                InputStream imageStream = body.byteStream();

                // Opening the stream truncates any previous copy before the copy starts, and the
                // Bitmap is then decoded from the saved file rather than from the response body.
                FileOutputStream outputStream = new FileOutputStream(cachedFile);

                IOUtils.copy(imageStream, outputStream);
                outputStream.flush();
                outputStream.close();

                Log.v(TAG, "Saved image to: " + localPath);
                return BitmapFactory.decodeFile(localPath);
            } else if(queryResponse.code() == 304) {
                Log.v(TAG, "Cached image doesn't need refresh: " + url);
                return BitmapFactory.decodeFile(localPath);
            } else {
                // Any other status, such as 404 or 500, fails the stream with the code and leaves
                // an existing cached file untouched.
                throw new HttpResponseException(queryResponse.code(), "Failed to load image: " + queryResponse.message());
            }
            } finally {
                // Runs on success, 304 and failure alike, closing the body so OkHttp can release
                // the connection.
                queryResponse.body().close();
            }
        });
    }

}
