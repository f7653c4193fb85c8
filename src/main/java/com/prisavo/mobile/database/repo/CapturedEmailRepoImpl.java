/*
 * Implements CapturedEmailRepo on top of CaptureEmailDao. Insert, count and deletes pass through
 * with the DAO's results unchanged. Both reads convert every CapturedEmailEntity with
 * CaptureEmailMapper.INSTANCE.toCaptureEmail, so entities never leave this class through a read.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.CaptureEmailDao;
import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;
import com.prisavo.mobile.mappers.CaptureEmailMapper;
import com.prisavo.mobile.models.domain.guest.CapturedEmail;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class CapturedEmailRepoImpl implements CapturedEmailRepo {

    /**
     * The only state; it is assigned once in the constructor and every method depends on it.
     */
    private CaptureEmailDao captureEmailDao;

    public CapturedEmailRepoImpl(CaptureEmailDao captureEmailDao) {
        this.captureEmailDao = captureEmailDao;
    }

    @Override
    public void insertCaptureEmailEntity(CapturedEmailEntity captureEmail) {
        captureEmailDao.insertCaptureEmailEntity(captureEmail);
    }

    @Override
    public Single<Integer> getCaptureEmailCount(long sessionId) {
        return captureEmailDao.getCaptureEmailCount(sessionId);
    }

    /**
     * Unpacks the DAO's list into single items, maps each one and repacks them with toList,
     * keeping their order. Two entities become two CapturedEmail, and an empty result becomes an
     * empty list rather than an error.
     */
    @Override
    public Single<List<CapturedEmail>> getCaptureEmails(long sessionId) {
        return captureEmailDao.getCaptureEmails(sessionId)
                .flatMap(capturedEmailEntities ->
                        Observable.fromIterable(capturedEmailEntities)
                                .map(CaptureEmailMapper.INSTANCE::toCaptureEmail)
                                .toList()
                );
    }

    /**
     * Reruns the same per-item conversion for each list the DAO flow emits, so every update
     * reaches subscribers already converted. toFlowable adapts the collected list to flatMap, and
     * any DAO or mapper error terminates the flow.
     */
    @Override
    public Flowable<List<CapturedEmail>> getCaptureEmailsFlow(long sessionId) {
        return captureEmailDao.getCaptureEmailsFlow(sessionId)
                .flatMap(capturedEmailEntities ->
                        Flowable.fromIterable(capturedEmailEntities)
                                .map(CaptureEmailMapper.INSTANCE::toCaptureEmail)
                                .toList()
                                .toFlowable()
                );
    }

    @Override
    public int deleteCapturedEmails(long sessionId) {
        return captureEmailDao.deleteCapturedEmails(sessionId);
    }

    @Override
    public int deleteCapturedEmailById(long emailId) {
        return captureEmailDao.deleteCapturedEmailById(emailId);
    }
}
