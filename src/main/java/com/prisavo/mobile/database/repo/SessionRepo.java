/*
 * Declares session storage: synchronous writes, plus lookups of the active session, of one session
 * by id and of inactive sessions.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.session.SessionEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface SessionRepo {

    long insertSession(SessionEntity sessionEntity);

    void updateSession(SessionEntity sessionEntity);

    void deleteSession(SessionEntity sessionEntity);

    Maybe<SessionEntity> getActiveSession();

    Flowable<SessionEntity> getActiveSessionFlow();

    Single<List<SessionEntity>> getActiveSessionOptional();

    Maybe<SessionEntity> getSessionById(long id);

    Single<List<SessionEntity>> getInactiveSessions();
}
