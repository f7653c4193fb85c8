/*
 * Implements SessionRepo over a SessionDao, and every method except getActiveSessionFlow returns
 * the DAO's result as is. getActiveSessionFlow turns the DAO's stream of active-session lists into
 * a stream of single sessions.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.SessionDao;
import com.prisavo.mobile.database.entities.session.SessionEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public class SessionRepoImpl implements SessionRepo {

    private SessionDao sessionDao;

    /**
     * This constructor is package-private, so only code in this package can create the repository.
     */
    SessionRepoImpl(SessionDao sessionDao) {
        this.sessionDao = sessionDao;
    }

    @Override
    public long insertSession(SessionEntity sessionEntity) {
        return sessionDao.insertSession(sessionEntity);
    }

    @Override
    public void updateSession(SessionEntity sessionEntity) {
        sessionDao.updateSession(sessionEntity);
    }

    @Override
    public void deleteSession(SessionEntity sessionEntity) {
        sessionDao.deleteSession(sessionEntity);
    }

    @Override
    public Maybe<SessionEntity> getActiveSession() {
        return sessionDao.getActiveSession();
    }

    @Override
    public Flowable<SessionEntity> getActiveSessionFlow() {
        // flatMap runs once for each list the DAO emits. A list [A, B] yields only A, and an empty
        // list yields nothing, so the stream stays open and silent until a later list holds a
        // session.
        return sessionDao.getActiveSessionFlow().flatMap(activeSession -> {
            if (!activeSession.isEmpty()) {
                return Flowable.just(activeSession.get(0));
            } else {
                return Flowable.empty();
            }
        });
    }

    @Override
    public Single<List<SessionEntity>> getActiveSessionOptional() {
        return sessionDao.getActiveSessionOptional();
    }


    @Override
    public Maybe<SessionEntity> getSessionById(long id) {
        return sessionDao.getSessionById(id);
    }

    @Override
    public Single<List<SessionEntity>> getInactiveSessions() {
        return sessionDao.getInactiveSessions();
    }

}
