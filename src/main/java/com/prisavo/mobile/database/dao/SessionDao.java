/*
 * Declares session storage calls: single-entity insert, update and delete, a bulk call that
 * returns an int, and lookups exposed as RxJava Maybe, Single or Flowable streams, one of them
 * keyed by a session id.
 */
package com.prisavo.mobile.database.dao;

import com.prisavo.mobile.database.entities.session.SessionEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface SessionDao {

    long insertSession(SessionEntity sessionEntity);

    Maybe<SessionEntity> getActiveSession();

    Flowable<List<SessionEntity>> getActiveSessionFlow();

    Single<List<SessionEntity>> getActiveSessionOptional();

    Single<List<SessionEntity>> getInactiveSessions();

    void updateSession(SessionEntity sessionEntity);

    void deleteSession(SessionEntity sessionEntity);

    int setAllSessionsInactive();

    Maybe<SessionEntity> getSessionById(long sessionId);

}
