/*
 * Implements UploadQueueRepo over an UploadQueueDao. Writes, counts and the status stream pass
 * straight through. The three list reads run each list through RxUtils.filter with a predicate
 * that checks the disk. An entry passes when it has no media path or when a file exists at that
 * path.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.UploadQueueDao;
import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.database.relations.UploadQueueEntityWithPath;
import com.prisavo.mobile.util.rx.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.List;

public class UploadQueueRepoImpl implements UploadQueueRepo {

    private UploadQueueDao uploadQueueDao;

    public UploadQueueRepoImpl(UploadQueueDao uploadQueueDao) {
        this.uploadQueueDao = uploadQueueDao;
    }

    @Override
    public long insertUploadQueue(UploadQueueEntity uploadQueueEntity) {
        return uploadQueueDao.insertUploadQueue(uploadQueueEntity);
    }

    @Override
    public void updateUploadQueue(UploadQueueEntity uploadQueueEntity) {
        uploadQueueDao.updateUploadQueue(uploadQueueEntity);
    }

    @Override
    public void updateUploadQueues(List<UploadQueueEntity> uploadQueueEntityList) {
        uploadQueueDao.updateUploadQueues(uploadQueueEntityList);
    }

    @Override
    public Single<Integer> getUploadQueuesForUploadCount() {
        return uploadQueueDao.getUploadQueuesForUploadCount();
    }

    @Override
    public Single<Integer> countOfUploadQueuesForName(long sessionId, String name) {
        return uploadQueueDao.countOfUploadQueuesForName(sessionId, name);
    }

    @Override
    public Single<List<UploadQueueEntityWithPath>> getUploadQueuesWithPaths(long sessionId) {
        // Applies the same file check as getFilteredUploadQueues, but reads the path from the
        // entry wrapped inside each UploadQueueEntityWithPath.
        return uploadQueueDao.getUploadQueuesWithPaths(sessionId)
                .map(uploadQueues -> RxUtils.filter(uploadQueues, queuesWithPathToExistingFile()));
    }

    @Override
    public Single<List<UploadQueueEntity>> getFilteredUploadQueues() {
        return uploadQueueDao.getUploadQueues()
                .map(uploadQueues -> RxUtils.filter(uploadQueues, queuesWithExistingFiles()));
    }

    @Override
    public Flowable<List<UploadQueueEntity>> getFilteredUploadQueuesFlow() {
        // The filter runs again on every list the DAO emits, so a file deleted between emissions
        // drops its entry from the next list. The disk checks run on whichever thread delivers the
        // emission.
        return uploadQueueDao.getUploadQueuesFlow()
                .map(uploadQueues -> RxUtils.filter(uploadQueues, queuesWithExistingFiles()));
    }

    /**
     * A new predicate is built for each emitted list. It holds no state, so building it again
     * changes nothing.
     */
    private Predicate<UploadQueueEntity> queuesWithExistingFiles() {
        return it -> {
            // A null path means there is no file to check, so the entry is kept. An entry with a
            // path to a missing file is dropped.
            if (it.getMediaPath() == null) {
                return true;
            } else {
                return new File(it.getMediaPath()).exists();
            }
        };
    }

    private Predicate<UploadQueueEntityWithPath> queuesWithPathToExistingFile() {
        return it -> {
            // The path is read through getUploadQueueEntity, so a wrapper with a null inner entity
            // would throw here.
            if (it.getUploadQueueEntity().getMediaPath() == null) {
                return true;
            } else {
                return new File(it.getUploadQueueEntity().getMediaPath()).exists();
            }
        };
    }

    @Override
    public Flowable<List<UploadQueueEntity>> getUploadQueuesByStatusFlow(int status) {
        return uploadQueueDao.getUploadQueuesByStatusFlow(status);
    }
}
