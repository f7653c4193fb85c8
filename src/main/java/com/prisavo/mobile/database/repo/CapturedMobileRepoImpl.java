/*
 * Implements CapturedMobileRepo by delegating to CaptureMobileDao. Insert, count and deletes
 * return what the DAO gives. The two reads map each CapturedMobileEntity through
 * CapturedMobileMapper.INSTANCE.toCapturedMobile, so callers of the reads only see CapturedMobile
 * objects, as a list once or as a list per DAO emission.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.CaptureMobileDao;
import com.prisavo.mobile.database.entities.session.CapturedMobileEntity;
import com.prisavo.mobile.mappers.CapturedMobileMapper;
import com.prisavo.mobile.models.domain.guest.CapturedMobile;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class CapturedMobileRepoImpl implements CapturedMobileRepo {
    /**
     * Held for the life of this object and used by every method; it is set only in the
     * constructor.
     */
    private CaptureMobileDao captureMobileDao;

    public CapturedMobileRepoImpl(CaptureMobileDao captureMobileDao) {
        this.captureMobileDao = captureMobileDao;
    }

    @Override
    public void insertCapturedMobileEntity(CapturedMobileEntity capturedMobileEntity) {
        captureMobileDao.insertCapturedMobileEntity(capturedMobileEntity);
    }

    @Override
    public Single<Integer> getCaptureMobileCount(long sessionId) {
        return captureMobileDao.getCaptureMobileCount(sessionId);
    }

    /**
     * Converts the whole DAO list item by item and collects the results back in the same order.
     * For example, a list of four entities yields a Single of four CapturedMobile, and an empty
     * list yields an empty list.
     */
    @Override
    public Single<List<CapturedMobile>> getCaptureMobiles(long sessionId) {
        return captureMobileDao.getCaptureMobiles(sessionId)
                .flatMap(capturedMobileEntities ->
                        Observable.fromIterable(capturedMobileEntities)
                                .map(CapturedMobileMapper.INSTANCE::toCapturedMobile)
                                .toList()
                );
    }

    /**
     * For each list the DAO flow emits, maps every entity and collects the results into one
     * converted list. toFlowable is needed because flatMap on a Flowable expects a Flowable back,
     * and an error from the DAO or the mapper stops the stream.
     */
    @Override
    public Flowable<List<CapturedMobile>> getCaptureMobilesFlow(long sessionId) {
        return captureMobileDao.getCaptureMobilesFlow(sessionId)
                .flatMap(capturedMobileEntities ->
                        Flowable.fromIterable(capturedMobileEntities)
                                .map(CapturedMobileMapper.INSTANCE::toCapturedMobile)
                                .toList()
                                .toFlowable()
                );
    }

    @Override
    public int deleteCapturedMobiles(long sessionId) {
        return captureMobileDao.deleteCapturedMobiles(sessionId);
    }

    @Override
    public int deleteCapturedMobileById(long mobileId) {
        return captureMobileDao.deleteCapturedMobileById(mobileId);
    }
}
