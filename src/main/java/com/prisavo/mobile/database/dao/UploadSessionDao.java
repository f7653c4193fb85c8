/*
 * Abstract so that, beside its abstract insert, update and query methods, it can carry
 * startNewSession, which chains three of them in a fixed order.
 */
package com.prisavo.mobile.database.dao;

import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.upload.UploadSessionEntity;

import io.reactivex.Single;

import java.util.List;

public abstract class UploadSessionDao {

    public abstract long insertUploadSession(UploadSessionEntity session);

    public abstract long insertSession(SessionEntity session);

    public abstract int setAllSessionsInactive();

    public abstract void updateUploadSession(UploadSessionEntity session);

    public abstract void updateUploadSessions(List<UploadSessionEntity> sessions);

    public abstract Single<Integer> countSessionEntitiesForUpload();

    public abstract Single<List<UploadSessionEntity>> getSessionEntitiesForUpload(long userId);

    public abstract Single<List<UploadSessionEntity>> getUserSessions(long userId);

    public abstract Single<List<UploadSessionEntity>> getExistingSessionEntitiesForIds(List<String> uuids);

    public abstract Single<List<UploadSessionEntity>> getSessionEntitiesForProcessing(long userId);

    /**
     * Runs in this order: the upload session is inserted, setAllSessionsInactive runs, then the
     * session is inserted, so the row added last does not yet exist when the deactivation runs.
     * The ids returned by both inserts are dropped.
     */
    public void startNewSession(UploadSessionEntity uploadSessionEntity, SessionEntity sessionEntity) {
        insertUploadSession(uploadSessionEntity);
        setAllSessionsInactive();
        insertSession(sessionEntity);
    }
}
