/*
 * Declares storage for the captured codes of a session: entity insert and update, a count,
 * one-shot and continuous reads converted to CapturedCode domain objects, and deletes by session
 * id or code id that return an int.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;
import com.prisavo.mobile.models.domain.guest.CapturedCode;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface CapturedCodeRepo {
    long insertCapturedCodeEntity(CapturedCodeEntity capturedCodeEntity);

    void  updateCapturedCodeEntity(CapturedCodeEntity capturedCodeEntity);

    Single<Integer> getCaptureCodesCount(long sessionId);

    Single<List<CapturedCode>> getCapturedCodes(long sessionId);

    Flowable<List<CapturedCode>> getCapturedCodesFlow(long sessionId);

    int deleteCapturedCodes(long sessionId);

    int deleteCapturedCodeById(long codeId);
}
