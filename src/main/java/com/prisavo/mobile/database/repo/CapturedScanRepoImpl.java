/*
 * Implements CapturedScanRepo over CaptureScanDao. Insert, update, count and deletes are passed
 * straight through with their results unchanged. Both reads map each CapturedScanEntity through
 * CapturedScanMapper.INSTANCE.toCapturedScan, one list for the one-shot read and one list per DAO
 * emission for the flow read.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.CaptureScanDao;
import com.prisavo.mobile.database.entities.session.CapturedScanEntity;
import com.prisavo.mobile.mappers.CapturedScanMapper;
import com.prisavo.mobile.models.domain.guest.CapturedScan;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class CapturedScanRepoImpl implements CapturedScanRepo {
    /**
     * Set once in the constructor; every method of this class calls through it.
     */
    private CaptureScanDao captureScanDao;

    public CapturedScanRepoImpl(CaptureScanDao captureScanDao) {
        this.captureScanDao = captureScanDao;
    }

    @Override
    public long insertCapturedScanEntity(CapturedScanEntity capturedScanEntity) {
        return captureScanDao.insertCapturedScanEntity(capturedScanEntity);
    }

    @Override
    public void updateCapturedScanEntity(CapturedScanEntity capturedScanEntity) {
        captureScanDao.updateCapturedScanEntity(capturedScanEntity);
    }

    @Override
    public Single<Integer> getCaptureScanCount(long sessionId) {
        return captureScanDao.getCaptureScanCount(sessionId);
    }

    /**
     * Streams the DAO's list, maps each entity and collects the results with toList in the
     * original order. Three scans give three CapturedScan, and an empty list gives an empty list;
     * a DAO or mapper error fails the Single.
     */
    @Override
    public Single<List<CapturedScan>> getCapturedScans(long sessionId) {
        return captureScanDao.getCapturedScans(sessionId)
                .flatMap(capturedScanEntities ->
                        Observable.fromIterable(capturedScanEntities)
                                .map(CapturedScanMapper.INSTANCE::toCapturedScan)
                                .toList()
                );
    }

    /**
     * The outer stream is a Flowable, but each emitted list is converted through an Observable and
     * brought back with toFlowable so that flatMap accepts it. The result is one converted list
     * per DAO emission, as in the other flow reads, and an error ends the stream.
     */
    @Override
    public Flowable<List<CapturedScan>> getCapturedScansFlow(long sessionId) {
        return captureScanDao.getCapturedScansFlow(sessionId)
                .flatMap(capturedScanEntities ->
                        Observable.fromIterable(capturedScanEntities)
                                .map(CapturedScanMapper.INSTANCE::toCapturedScan)
                                .toList()
                                .toFlowable()
                );
    }

    @Override
    public int deleteCapturedScans(long sessionId) {
        return captureScanDao.deleteCapturedScans(sessionId);
    }

    @Override
    public int deleteCapturedScanById(long scanId) {
        return captureScanDao.deleteCapturedScanById(scanId);
    }
}
