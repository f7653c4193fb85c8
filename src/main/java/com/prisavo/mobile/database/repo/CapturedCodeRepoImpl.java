/*
 * Implements CapturedCodeRepo over CaptureCodeDao. Writes, counts and deletes go straight to the
 * DAO, and their results come back unchanged. The two read methods take the DAO's lists of
 * CapturedCodeEntity and convert each element with CaptureCodeMapper.INSTANCE, so callers receive
 * CapturedCode domain objects. The one-shot read yields a single list, and the flow read yields
 * one converted list for each list the DAO emits.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.CaptureCodeDao;
import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;
import com.prisavo.mobile.mappers.CaptureCodeMapper;
import com.prisavo.mobile.models.domain.guest.CapturedCode;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class CapturedCodeRepoImpl implements CapturedCodeRepo {
    private CaptureCodeDao captureCodeDao;

    public CapturedCodeRepoImpl(CaptureCodeDao captureCodeDao) {
        this.captureCodeDao = captureCodeDao;
    }

    @Override
    public long insertCapturedCodeEntity(CapturedCodeEntity capturedCodeEntity) {
        return captureCodeDao.insertCapturedCodeEntity(capturedCodeEntity);
    }

    @Override
    public void updateCapturedCodeEntity(CapturedCodeEntity capturedCodeEntity) {
        captureCodeDao.updateCapturedCodeEntity(capturedCodeEntity);
    }

    @Override
    public Single<Integer> getCaptureCodesCount(long sessionId) {
        return captureCodeDao.getCaptureCodesCount(sessionId);
    }

    /**
     * Each entity list is turned into a stream, mapped element by element and gathered back with
     * toList, which keeps the DAO's order. For example, three entities give three CapturedCode in
     * the same order, and an empty list gives an empty list. An error from the DAO or the mapper
     * fails the Single.
     */
    @Override
    public Single<List<CapturedCode>> getCapturedCodes(long sessionId) {
        return captureCodeDao.getCapturedCodes(sessionId)
                .flatMap(capturedCodeEntities ->
                        Observable.fromIterable(capturedCodeEntities)
                                .map(CaptureCodeMapper.INSTANCE::toCapturedCode)
                                .toList()
                );
    }

    /**
     * Applies the same conversion as getCapturedCodes to every list the DAO flow emits. toFlowable
     * turns the single collected list into a Flowable that flatMap accepts, and an error from the
     * DAO or the mapper ends the stream.
     */
    @Override
    public Flowable<List<CapturedCode>> getCapturedCodesFlow(long sessionId) {
        return captureCodeDao.getCapturedCodesFlow(sessionId)
                .flatMap(capturedCodeEntities ->
                        Flowable.fromIterable(capturedCodeEntities)
                                .map(CaptureCodeMapper.INSTANCE::toCapturedCode)
                                .toList()
                                .toFlowable()
                );
    }

    @Override
    public int deleteCapturedCodes(long sessionId) {
        return captureCodeDao.deleteCapturedCodes(sessionId);
    }

    @Override
    public int deleteCapturedCodeById(long codeId) {
        return captureCodeDao.deleteCapturedCodeById(codeId);
    }
}
