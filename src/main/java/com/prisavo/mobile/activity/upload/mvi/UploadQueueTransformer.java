/*
 * Turns each kind of screen intent into a Partial state, doing any database work the intent needs
 * on the way. Retry clicks reset failed queue entries and mark their sessions as uploading on the
 * io scheduler, then call back to the view on the main thread. List updates, both from the model
 * and from swipe-deletes, pass through one DiffUtil transformer that pairs each list with its
 * diff. Two Pair types appear: javatuples pairs from the remove intent and androidx pairs from the
 * diff result.
 */
package com.prisavo.mobile.activity.upload.mvi;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.DiffUtil;

import com.prisavo.mobile.activity.upload.Partial;
import com.prisavo.mobile.activity.upload.UploadQueueContract;
import com.prisavo.mobile.activity.upload.UploadQueueIntents;
import com.prisavo.mobile.activity.upload.UploadQueueState;
import com.prisavo.mobile.activity.upload.adapter.util.UploadsDiffUtil;
import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.UploadEntityMarkedToRemoveRepo;
import com.prisavo.mobile.database.repo.UploadQueueRepo;
import com.prisavo.mobile.database.repo.UploadSessionRepo;
import com.prisavo.mobile.service.sync.ProgressUploadQueueEntity;
import com.prisavo.mobile.util.RxDiffUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class UploadQueueTransformer implements UploadQueueContract.MviTransformer {

    private final UploadQueueContract.MviView view;

    private final UploadQueueRepo uploadQueueRepo;

    private final UploadSessionRepo uploadSessionRepo;

    private final UploadEntityMarkedToRemoveRepo removeRepo;

    /**
     * Built once from RxDiffUtil with UploadsDiffUtil and used by both uploads and markToRemove;
     * its output pairs a list with the DiffResult for that list.
     */
    private final ObservableTransformer<List<ProgressUploadQueueEntity>, Pair<List<ProgressUploadQueueEntity>, DiffUtil.DiffResult>> uploadsListResultTransformer;

    @Inject
    public UploadQueueTransformer(final UploadQueueContract.MviView view, final PrisaVoRoomRepo prisaVoRoomRepo,
                                  final UploadEntityMarkedToRemoveRepo removeRepo) {
        this.view = view;
        this.removeRepo = removeRepo;
        this.uploadQueueRepo = prisaVoRoomRepo.uploadQueueRepo();
        this.uploadSessionRepo = prisaVoRoomRepo.uploadSessionRepo();

        this.uploadsListResultTransformer = RxDiffUtil.calculate(UploadsDiffUtil::new);
    }

    @Override
    public Callable<UploadQueueState> main() {
        // A constructor reference, so each call of the Callable creates a new empty state; the
        // presenter's scanWith uses it as the seed.
        return UploadQueueState::new;
    }

    @Override
    public ObservableTransformer<UploadQueueIntents.BackIntent, Partial> back() {
        // view.back runs as a side effect after the NavigationState is produced, on the thread the
        // click arrived on.
        return observable -> observable
                .<Partial>map(intent -> new Partial.NavigationState())
                .doOnNext(partial -> view.back());
    }


    @Override
    public ObservableTransformer<UploadQueueIntents.RetryUploadsIntent, Partial> retryUploads() {
        // flatMap starts one database pass per click, so passes from quick repeated clicks can
        // overlap.
        return observable -> observable
                .flatMap(intent ->
                        uploadQueueRepo.getFilteredUploadQueues()
                                .flatMap(uploadQueueEntities ->
                                        Observable.fromIterable(uploadQueueEntities)
                                                .filter(uploadQueueEntity ->
                                                        uploadQueueEntity.getStatus() == UploadQueueEntity.FAILED
                                                                || uploadQueueEntity.getStatus() == UploadQueueEntity.TOO_MANY_RETRIES
                                                                || uploadQueueEntity.getStatus() == UploadQueueEntity.FAILED_NO_INTERNET
                                                )
                                                .map(uploadQueueEntity -> {
                                                    // Each kept entry is changed in place to attempt
                                                    // count 2, last-attempt date 0 and status
                                                    // ADDED_TO_QUEUE before the list is saved.
                                                    uploadQueueEntity.setAttemptCount(2);
                                                    uploadQueueEntity.setDateOfLastAttempt(0L);
                                                    uploadQueueEntity.setStatus(UploadQueueEntity.ADDED_TO_QUEUE);
                                                    return uploadQueueEntity;
                                                }).toList()
                                ).flatMapObservable(uploadQueueEntityList ->
                                Observable.fromCallable(() -> {
                                    uploadQueueRepo.updateUploadQueues(uploadQueueEntityList);
                                    return uploadQueueEntityList;
                                })
                        ).flatMap(
                                uploadQueueEntities ->
                                        Observable.fromIterable(uploadQueueEntities)
                                                .map(uploadQueueEntity -> Long.valueOf(uploadQueueEntity.getSessionId()).toString())
                                                .toList().toObservable()
                        ).flatMapSingle(uploadSessionRepo::markSessionsWithIdsAsUploading)
                                .<Partial>flatMap(result -> Observable.just(new Partial.RetryUploadsState()))
                                .subscribeOn(Schedulers.io())
                ).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(partial -> view.retryUploads());
    }

    @Override
    public ObservableTransformer<UploadQueueIntents.UploadsIntent, Partial> uploads() {
        return intentObservable ->
                intentObservable
                        .map(UploadQueueIntents.UploadsIntent::getUploadEntity)
                        .compose(uploadsListResultTransformer)
                        .map(result -> new Partial.UploadsState(result.first, result.second));
    }


    @Override
    public ObservableTransformer<UploadQueueIntents.SyncStatusIntent, Partial> syncStatus() {
        return intentObservable ->
                intentObservable.map(statusIntent ->
                        new Partial.SyncStatusState(statusIntent.getSyncStatus())
                );
    }

    @Override
    public ObservableTransformer<UploadQueueIntents.RemoveUploadIntent, Partial> markToRemove() {
        return observable -> observable
                .observeOn(Schedulers.io())
                .flatMap(removeUploadIntent ->
                        removeRepo
                                .save(removeUploadIntent.getRemovePair().getValue1().getId())
                                .map(removeId -> removeUploadIntent.getRemovePair().getValue0())
                                .toObservable()
                ).compose(uploadsListResultTransformer)
                .map(result -> new Partial.UploadsState(result.first, result.second));
    }

}
