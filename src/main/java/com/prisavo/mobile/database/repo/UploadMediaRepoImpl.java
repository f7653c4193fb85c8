/*
 * Implements UploadMediaRepo by delegating both calls to an UploadMediaDao.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.UploadMediaDao;
import com.prisavo.mobile.database.entities.upload.UploadMediaEntity;

import java.util.List;

import javax.inject.Inject;

public class UploadMediaRepoImpl implements UploadMediaRepo {

    private UploadMediaDao uploadMediaDao;

    @Inject
    public UploadMediaRepoImpl(UploadMediaDao uploadMediaDao) {
        this.uploadMediaDao = uploadMediaDao;
    }

    @Override
    public void insertUploadMedia(List<UploadMediaEntity> uploadMediaEntityList) {
        uploadMediaDao.insertUploadMedia(uploadMediaEntityList);
    }

    @Override
    public void deleteUploadMediaByQueueId(long uploadQueueId) {
        uploadMediaDao.deleteUploadMediaByQueueId(uploadQueueId);
    }
}
