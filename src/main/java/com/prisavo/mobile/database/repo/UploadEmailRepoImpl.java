/*
 * Implements UploadEmailRepo by passing both calls straight to an UploadEmailDao held from
 * construction. The insert runs on the caller's thread, and the read returns the DAO's Single
 * unchanged.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.UploadEmailDao;
import com.prisavo.mobile.database.entities.upload.UploadEmailEntity;

import io.reactivex.Single;

import java.util.List;

public class UploadEmailRepoImpl implements UploadEmailRepo {

    private UploadEmailDao uploadEmailDao;

    public UploadEmailRepoImpl(UploadEmailDao uploadEmailDao) {
        this.uploadEmailDao = uploadEmailDao;
    }

    @Override
    public void insertUploadEmails(List<UploadEmailEntity> uploadEmails) {
        uploadEmailDao.insertUploadEmails(uploadEmails);
    }

    @Override
    public Single<List<UploadEmailEntity>> getUploadEmailsBySessionId(long sessionId) {
        return uploadEmailDao.getUploadEmailsBySessionId(sessionId);
    }
}
