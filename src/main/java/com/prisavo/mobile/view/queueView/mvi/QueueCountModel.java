/*
 * Counts the upload queue entries that belong to the logged-in user's upload sessions, and emits a
 * new count whenever the user or the queue changes. The user flow becomes a list of session ids.
 * Each list drives a subscription to the queue flow, whose entries are filtered by those ids.
 */
package com.prisavo.mobile.view.queueView.mvi;

import com.prisavo.mobile.database.entities.upload.UploadSessionEntity;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.UploadQueueRepo;
import com.prisavo.mobile.database.repo.UploadSessionRepo;
import com.prisavo.mobile.database.repo.UserRepo;
import com.prisavo.mobile.service.sync.UploadQueueComparator;
import com.prisavo.mobile.util.rx.RxUtils;
import com.prisavo.mobile.view.queueView.QueueCountViewContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class QueueCountModel implements QueueCountViewContract.MviDataModel {

    private UserRepo userRepo;
    private UploadQueueRepo uploadQueueRepo;
    private UploadSessionRepo uploadSessionRepo;

    /**
     * All three repositories are taken from the holder once, at construction.
     */
    @Inject
    public QueueCountModel(PrisaVoRoomRepo prisaVoRoomRepo) {
        this.userRepo = prisaVoRoomRepo.userRepo();
        this.uploadQueueRepo = prisaVoRoomRepo.uploadQueueRepo();
        this.uploadSessionRepo = prisaVoRoomRepo.uploadSessionRepo();
    }

    /**
     * The count is the size of the filtered list, and sorting doesn't change it. For example, 5
     * queue entries of which 3 are in the user's sessions give 3.
     */
    @Override
    public Observable<Integer> getUploadQueueCount() {
        // Each emission of the logged-in user fetches that user's sessions once and reduces them
        // to their ids.
        Observable<List<Long>> sessionsAsync = userRepo.getLoggedInUserFlow()
                .flatMapSingle(userEntity -> uploadSessionRepo.getUserSessions(userEntity.getId()))
                .map(uploadSessionEntities -> RxUtils.map(uploadSessionEntities, UploadSessionEntity::getSessionId))
                .toObservable();

        // Every new session list starts a new inner flow that replaces the earlier one; each
        // queue update is filtered to those sessions and counted.
        return sessionsAsync.switchMap(
                sessionIds -> uploadQueueRepo.getFilteredUploadQueuesFlow()
                        .toObservable()
                        .flatMapSingle(uploadQueueEntities -> Observable.fromIterable(uploadQueueEntities)
                                .filter(uploadQueueEntity -> sessionIds.contains(uploadQueueEntity.getSessionId()))
                                .sorted(new UploadQueueComparator())
                                .toList())).map(List::size);
    }
}
