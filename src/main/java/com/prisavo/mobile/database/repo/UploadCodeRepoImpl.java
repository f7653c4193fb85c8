/*
 * Implements UploadCodeRepo by passing both calls straight to an UploadCodeDao held from
 * construction. The insert runs on the caller's thread, and the read returns the DAO's Single
 * unchanged.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.UploadCodeDao;
import com.prisavo.mobile.database.entities.upload.UploadCodeEntity;

import io.reactivex.Single;

import java.util.List;

public class UploadCodeRepoImpl implements UploadCodeRepo {

    private UploadCodeDao uploadCodeDao;

    public UploadCodeRepoImpl(UploadCodeDao uploadCodeDao) {
        this.uploadCodeDao = uploadCodeDao;
    }

    @Override
    public void insertUploadCodes(List<UploadCodeEntity> uploadCodes) {
        uploadCodeDao.insertUploadCodes(uploadCodes);
    }

    @Override
    public Single<List<UploadCodeEntity>> getUploadCodeBySessionId(long sessionId) {
        return uploadCodeDao.getUploadCodeBySessionId(sessionId);
    }
}
