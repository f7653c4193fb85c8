/*
 * Implements UploadMobileRepo by passing both calls straight to an UploadMobileDao held from
 * construction. The insert runs on the caller's thread, and the read returns the DAO's Single
 * unchanged.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.UploadMobileDao;
import com.prisavo.mobile.database.entities.upload.UploadMobileEntity;

import io.reactivex.Single;

import java.util.List;

public class UploadMobileRepoImpl implements UploadMobileRepo {

    private UploadMobileDao uploadMobileDao;

    public UploadMobileRepoImpl(UploadMobileDao uploadMobileDao) {
        this.uploadMobileDao = uploadMobileDao;
    }

    @Override
    public void insertUploadMobiles(List<UploadMobileEntity> uploadMobiles) {
        uploadMobileDao.insertUploadMobiles(uploadMobiles);
    }

    @Override
    public Single<List<UploadMobileEntity>> getUploadMobilesBySessionId(long sessionId) {
        return uploadMobileDao.getUploadMobilesBySessionId(sessionId);
    }
}
