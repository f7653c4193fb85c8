/*
 * Declares storage for upload queue entries: synchronous insert and updates, counts, and reads of
 * entries. Some reads return entries joined with path data, and some return a stream.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.database.relations.UploadQueueEntityWithPath;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface UploadQueueRepo {

    long insertUploadQueue(UploadQueueEntity uploadQueueEntity);

    void updateUploadQueue(UploadQueueEntity uploadQueueEntity);

    void updateUploadQueues(List<UploadQueueEntity> uploadQueueEntityList);

    Single<Integer> getUploadQueuesForUploadCount();

    Single<Integer> countOfUploadQueuesForName(long sessionId, String name);

    Single<List<UploadQueueEntityWithPath>> getUploadQueuesWithPaths(long sessionId);

    /**
     * A filtered read may return fewer entries than are stored.
     */
    Single<List<UploadQueueEntity>> getFilteredUploadQueues();

    Flowable<List<UploadQueueEntity>> getFilteredUploadQueuesFlow();

    /**
     * Streams the entries that have the given status code.
     */
    Flowable<List<UploadQueueEntity>> getUploadQueuesByStatusFlow(int status);
}
