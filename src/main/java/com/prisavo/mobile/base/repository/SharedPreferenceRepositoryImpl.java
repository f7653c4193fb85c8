/*
 * Backs the repository with the context's default SharedPreferences and a Gson instance. Each
 * token is stored twice: under the plain token key as the latest token, and under that key plus
 * the lowercased JWT issuer, which getTokenForAccount reads back. getDeviceId takes the subject of
 * the latest token, while getInstallationId creates a random UUID on first use and keeps it. The
 * photo review option is kept as JSON, with a built-in default when nothing has been saved.
 */
package com.prisavo.mobile.base.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.auth0.android.jwt.JWT;
import com.prisavo.mobile.models.domain.PhotoReviewOption;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.UUID;

public class SharedPreferenceRepositoryImpl implements SharedPreferenceRepository {

    private static final String PREF_VIDEO_QUALITY = "video_quality";
    private static final String PREF_PHOTO_REVIEW_TIME = "photo_review_time";
    private static final String PREF_TOKEN = "accessToken";
    /**
     * Same key as PrisaVoPreferences.PREF_DEVICE_ID, so both classes touch one stored entry.
     */
    private static final String PREF_DEVICE_ID = "deviceID";
    private static final String PREF_GUEST_TYPE = "guest_type";
    private static final String PREF_CAPTURE_START_TIME = "capture_start_time";
    private SharedPreferences sharedPreferences;
    private Gson gson;
    private static final String PREF_QR_CAMERA_ID = "qr_camera_id";
    private static final String PHOTO_REVIEW_DEFAULT = "{\"name\":\"Don't show photo review\", \"value\": 0, \"isSelected\":true}";

    public SharedPreferenceRepositoryImpl(Context context, Gson gson) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.gson = gson;
    }

    public void setCaptureStartTime(Long createDate) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null createDate fails here on unboxing; apply then updates memory at once and writes
        // to disk in the background without reporting a result.
        editor.putLong(PREF_CAPTURE_START_TIME, createDate);
        editor.apply();
    }

    public Observable<Integer> getQrCameraId() {
        // Reads at call time, not on subscription; 0 is emitted when no camera id was saved.
        return Observable.just(sharedPreferences.getInt(PREF_QR_CAMERA_ID, 0));
    }

    public Completable setQrCameraId(int cameraId) {
        // The write waits until the Completable is subscribed; calling without subscribing stores
        // nothing.
        return Completable.fromAction(() -> {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(PREF_QR_CAMERA_ID, cameraId);
            editor.apply();
        });
    }

    public Observable<PhotoReviewOption> setPhotoReviewOption(PhotoReviewOption photoReviewOption) {
        // Serialization and the synchronous commit run on subscription, on whatever scheduler the
        // caller picks; the commit result is ignored and the given option is emitted as is.
        return Observable.fromCallable(() -> {
            final String PhotoReviewOptionJson = gson.toJson(photoReviewOption);

            final SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(PREF_PHOTO_REVIEW_TIME, PhotoReviewOptionJson);
            editor.commit();
            return photoReviewOption;
        });
    }

    @Override
    public String getInstallationId() {
        String id = sharedPreferences.getString(PREF_DEVICE_ID, null);
        // The first call with nothing stored generates a UUID and saves it, so later calls return
        // that same value.
        if (id == null) {
            id = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(PREF_DEVICE_ID, id);
            editor.apply();
        }
        return id;
    }

    public int getGuestType() {
        return sharedPreferences.getInt(PREF_GUEST_TYPE, 0);
    }

    public int getVideoQuality() {
        return sharedPreferences.getInt(PREF_VIDEO_QUALITY, 0);
    }

    public PhotoReviewOption getPhotoReviewOption() {

        // When nothing is stored, the default JSON parses to the "Don't show photo review" option
        // with value 0, marked selected.
        String photoReview = sharedPreferences.getString(PREF_PHOTO_REVIEW_TIME, PHOTO_REVIEW_DEFAULT);

        return gson.fromJson(photoReview, PhotoReviewOption.class);

    }

    /*Set accessToken for specific account */
    public Completable setToken(String token) {
        // All work runs on subscription; if the token cannot be decoded, the Completable fails and
        // apply is never reached, so nothing is written.
        return Completable.fromAction(() -> {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // A null or empty token removes only the latest-token key; copies stored per account
            // stay in place.
            if (token != null && !token.isEmpty()) {
                JWT jwt = new JWT(token);
                // Example: a token issued by "ShopA" is saved under "accessToken" and under
                // "accessTokenshopa".
                String accountId = jwt.getIssuer().toLowerCase();
                editor.putString(PREF_TOKEN, token);
                editor.putString(PREF_TOKEN + accountId, token);
            } else {
                editor.remove(PREF_TOKEN);
            }
            editor.apply();
        });
    }

    /*Get accessToken for specific account */
    public Single<String> getTokenForAccount(String accountId) {
        // Lowercases accountId to match the keys setToken writes; an unknown account yields an
        // empty string, and a null accountId throws at call time rather than on subscription.
        return Single.just(sharedPreferences.getString(PREF_TOKEN + accountId.toLowerCase(), ""));
    }

    /* Get latest token we received */
    public String getLatestToken() {
        // Empty when no token has been stored or after setToken cleared it.
        return sharedPreferences.getString(PREF_TOKEN, "");

    }

    /* Get deviceId for our latest token we received */
    public Single<String> getDeviceId() {
        return Single.fromCallable(() -> {
            // Runs on subscription; the subject is read from whatever token setToken stored last.
            String token = getLatestToken();
            return new JWT(token).getSubject();
        });
    }
}
