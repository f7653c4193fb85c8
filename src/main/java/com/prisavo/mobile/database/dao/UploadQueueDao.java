/*
 * Declares the upload queue contract: insert one entry and get back a long, update one or many
 * entries, and read them once as a Single or continuously as a Flowable, optionally filtered by an
 * int status. It also reads entries with their paths for a session, gives a count for upload, and
 * counts entries per session and name.
 */
package com.prisavo.mobile.database.dao;

import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.database.relations.UploadQueueEntityWithPath;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface UploadQueueDao {
    long insertUploadQueue(UploadQueueEntity uploadQueue);

    void updateUploadQueue(UploadQueueEntity uploadQueue);

    void updateUploadQueues(List<UploadQueueEntity> uploadQueues);

    Single<Integer> getUploadQueuesForUploadCount();

    Single<List<UploadQueueEntity>> getUploadQueues();

    Flowable<List<UploadQueueEntity>> getUploadQueuesFlow();

    Flowable<List<UploadQueueEntity>> getUploadQueuesByStatusFlow(int status);

    Single<List<UploadQueueEntityWithPath>> getUploadQueuesWithPaths(long sessionId);

    Single<Integer> countOfUploadQueuesForName(long sessionId, String name);
}
