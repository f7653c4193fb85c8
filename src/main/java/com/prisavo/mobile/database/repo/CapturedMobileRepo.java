/*
 * Declares storage for the captured mobile entries of a session: insert of one entity, a count,
 * one-shot and continuous reads converted to CapturedMobile domain objects, and deletes by session
 * id or mobile id that return an int.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.session.CapturedMobileEntity;
import com.prisavo.mobile.models.domain.guest.CapturedMobile;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface CapturedMobileRepo {
    void insertCapturedMobileEntity(CapturedMobileEntity capturedMobileEntity);

    Single<Integer> getCaptureMobileCount(long sessionId);

    Single<List<CapturedMobile>> getCaptureMobiles(long sessionId);

    Flowable<List<CapturedMobile>> getCaptureMobilesFlow(long sessionId);

    int deleteCapturedMobiles(long sessionId);

    int deleteCapturedMobileById(long mobileId);
}
