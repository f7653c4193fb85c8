/*
 * Declares access to stored settings and session data, mixing plain synchronous getters with
 * RxJava-typed members; whether a member's work waits for subscription is up to the
 * implementation.
 */
package com.prisavo.mobile.base.repository;

import com.prisavo.mobile.models.domain.PhotoReviewOption;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface SharedPreferenceRepository {

    int getGuestType();

    int getVideoQuality();

    PhotoReviewOption getPhotoReviewOption();

    Single<String> getTokenForAccount(String accountId);

    String getLatestToken();

    Single<String> getDeviceId();

    void setCaptureStartTime(Long timeInMillis);

    Completable setQrCameraId(int cameraId);

    Completable setToken(String latestAccessToken);

    Observable<Integer> getQrCameraId();

    Observable<PhotoReviewOption> setPhotoReviewOption(PhotoReviewOption photoReviewOption);

    /**
     * Separate from getDeviceId: in the implementation, one reads the latest token's subject and
     * the other a stored random id.
     */
    String getInstallationId();
}
