/*
 * Holds two pieces of state for the sync screens: whether a sync is running, and the list of
 * uploads to show with their progress. The constructor subscribes once to the logged-in user, that
 * user's upload sessions and the filtered upload queue flow. It keeps the sorted, mapped list in a
 * field and pushes it to a replaying subject. updateUploadProgress swaps one entry in that cached
 * list and pushes the result again.
 */
package com.prisavo.mobile.service.sync;

import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.database.entities.upload.UploadSessionEntity;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.UploadQueueRepo;
import com.prisavo.mobile.database.repo.UploadSessionRepo;
import com.prisavo.mobile.mappers.UploadQueueMapper;
import com.prisavo.mobile.util.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class SyncModel {

    /**
     * Has no initial value, so a subscriber receives nothing until updateSyncStatus is first
     * called, and after that always gets the latest flag.
     */
    private final BehaviorSubject<Boolean> syncStatusSubject = BehaviorSubject.create();

    private final BehaviorSubject<List<ProgressUploadQueueEntity>> uploadsSubject = BehaviorSubject.create();

    /**
     * Queue rows with any other status are left out of the uploads list.
     */
    private static final Set<Integer> STATES_ALLOWED_TO_SHOW;

    static {
        Set<Integer> states = new HashSet<>();
        states.add(UploadQueueEntity.ADDED_TO_QUEUE);
        states.add(UploadQueueEntity.TOO_MANY_RETRIES);
        states.add(UploadQueueEntity.FAILED);
        states.add(UploadQueueEntity.IN_PROGRESS);
        states.add(UploadQueueEntity.FAILED_NO_INTERNET);
        STATES_ALLOWED_TO_SHOW = Collections.unmodifiableSet(states);
    }

    /**
     * Last list pushed to uploadsSubject; it starts empty, so calling updateUploadProgress before
     * the flow's first emission yields a list holding only the refreshed entry.
     */
    private List<ProgressUploadQueueEntity> mProgressUploadQueues = Collections.emptyList();

    @Inject
    public SyncModel(PrisaVoRoomRepo prisaVoRoomRepo) {
        UploadQueueRepo uploadQueueRepo = prisaVoRoomRepo.uploadQueueRepo();
        UploadSessionRepo uploadSessionRepo = prisaVoRoomRepo.uploadSessionRepo();
        // Each new user emission reloads that user's session ids, and switchMap then drops the
        // queue stream built for the old ids, so entries from another user's sessions are not
        // shown. Because uploadsSubject itself is the subscriber, an error or completion here is
        // passed on to it as well.
        prisaVoRoomRepo.userRepo().getLoggedInUserFlow()
                .flatMapSingle(userEntity ->
                                       uploadSessionRepo.getUserSessions(userEntity.getId())
                ).map(uploadSessionEntities -> RxUtils.map(uploadSessionEntities, UploadSessionEntity::getSessionId))
                .toObservable()
                .switchMap(sessionIds -> uploadQueueRepo
                        .getFilteredUploadQueuesFlow()
                        .toObservable()
                        .flatMapSingle(uploadQueuesGroupedByDate ->
                                               Observable.fromIterable(uploadQueuesGroupedByDate)
                                                       .filter(uploadQueueEntity -> sessionIds
                                                               .contains(uploadQueueEntity.getSessionId()) &&
                                                               STATES_ALLOWED_TO_SHOW.contains(uploadQueueEntity
                                                                                                       .getStatus()))
                                                       .sorted(new UploadQueueComparator())
                                                       .toList()
                        ))
                .map(uploadQueues -> RxUtils
                        .map(uploadQueues, UploadQueueMapper.INSTANCE::toProgressUploadQueue))
                .doOnNext(uploadProgressQueueEntities -> mProgressUploadQueues = Collections
                        .unmodifiableList(uploadProgressQueueEntities))
                .subscribeOn(Schedulers.io())
                .subscribe(uploadsSubject);
    }

    public Observable<Boolean> getSyncStatus() {
        return syncStatusSubject;
    }

    public Observable<List<ProgressUploadQueueEntity>> getUploads() {
        return uploadsSubject;
    }

    public void updateSyncStatus(boolean isActive) {
        syncStatusSubject.onNext(isActive);
    }

    /**
     * Example: a cache of [A with id 1, B with id 2] and a refreshed B' with id 2 gives B' plus A,
     * sorted again; an id that is not in the cache is simply added. Nothing changes until the
     * returned Single is subscribed.
     */
    public Single<List<ProgressUploadQueueEntity>> updateUploadProgress(
            ProgressUploadQueueEntity progressUploadQueueEntityToRefresh) {
        return Observable.fromIterable(mProgressUploadQueues)
                .filter(progressUploadQueueEntity ->
                                progressUploadQueueEntity.getId() !=
                                        progressUploadQueueEntityToRefresh.getId())
                .startWith(Observable.just(progressUploadQueueEntityToRefresh))
                .sorted(new UploadQueueComparator())
                .toList()
                .doOnSuccess(progressUploadQueueEntities -> mProgressUploadQueues = progressUploadQueueEntities)
                .doOnSuccess(uploadsSubject::onNext);
    }
}
