/*
 * Turns the logged-in user's upload sessions that are ready for processing into upload queue rows,
 * then asks Android's sync framework to run an expedited sync and stops itself. Each start command
 * rebuilds one Rx chain fed by a subject. The chain marks sync as active in SyncModel and walks
 * the sessions one at a time. For each session it copies media paths and captured emails, mobiles,
 * codes and scans into upload tables and flags the session as queued. It then removes inactive
 * sessions along with their media and captures. Database work runs on the IO scheduler, and the
 * outcome is handled on the main thread.
 */
package com.prisavo.mobile.service.sync;

import android.accounts.Account;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.prisavo.mobile.R;
import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.MediaPathEntity;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.entities.upload.UploadCodeEntity;
import com.prisavo.mobile.database.entities.upload.UploadEmailEntity;
import com.prisavo.mobile.database.entities.upload.UploadMediaEntity;
import com.prisavo.mobile.database.entities.upload.UploadMobileEntity;
import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.database.entities.upload.UploadScanEntity;
import com.prisavo.mobile.database.entities.upload.UploadSessionEntity;
import com.prisavo.mobile.database.repo.CapturedCodeRepo;
import com.prisavo.mobile.database.repo.CapturedEmailRepo;
import com.prisavo.mobile.database.repo.CapturedMobileRepo;
import com.prisavo.mobile.database.repo.CapturedScanRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.MediaPathRepo;
import com.prisavo.mobile.database.repo.MediaRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.database.repo.UploadCodeRepo;
import com.prisavo.mobile.database.repo.UploadEmailRepo;
import com.prisavo.mobile.database.repo.UploadMediaRepo;
import com.prisavo.mobile.database.repo.UploadMobileRepo;
import com.prisavo.mobile.database.repo.UploadQueueRepo;
import com.prisavo.mobile.database.repo.UploadScanRepo;
import com.prisavo.mobile.database.repo.UploadSessionRepo;
import com.prisavo.mobile.database.repo.UserRepo;
import com.prisavo.mobile.util.BadgesHelper;
import com.prisavo.mobile.util.Utils;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Service to help with preparing Uploads
 * - grab {@link UploadSessionEntity}
 * - grab media
 * - insert {@link UploadQueueEntity}
 * - update {@link UploadSessionEntity} status
 * - delete inactive sessions
 * - request sync
 */

public class PrepareUploadService extends Service {

    /**
     * Source of every repo field below; it must be injected before onCreate reads it, and the
     * AndroidInjection call at the top of onCreate does that.
     */
    @Inject
    PrisaVoRoomRepo prisaVoRoomRepo;

    /**
     * Shared sync state: the chain sets it active as soon as a run starts, and sets it inactive
     * when a run finds no sessions or fails; a successful run does not reset it here.
     */
    @Inject
    SyncModel syncModel;

    /**
     * These repos are null until onCreate fills them from prisaVoRoomRepo, so nothing in the chain
     * may run before onCreate; a service's onStartCommand always comes after onCreate.
     */
    private CapturedScanRepo capturedScanRepo;
    private CapturedCodeRepo capturedCodeRepo;
    private CapturedMobileRepo capturedMobileRepo;
    private CapturedEmailRepo capturedEmailRepo;
    private UserRepo userRepo;
    private SessionRepo sessionRepo;
    private MediaRepo mediaRepo;
    private MediaPathRepo mediaPathRepo;
    private UploadMediaRepo uploadMediaRepo;
    private UploadSessionRepo uploadSessionRepo;
    private UploadQueueRepo uploadQueueRepo;
    private UploadEmailRepo uploadEmailRepo;
    private UploadMobileRepo uploadMobileRepo;
    private UploadCodeRepo uploadCodeRepo;
    private UploadScanRepo uploadScanRepo;

    /**
     * Emits once per onStartCommand; each start disposes the chain from an earlier start and
     * subscribes a fresh chain to this same subject.
     */
    private PublishSubject<Object> prepareSyncSubject = PublishSubject.create();

    /**
     * Handle of the chain built by the latest onStartCommand; it is kept so that the next start
     * can dispose it before subscribing a new one.
     */
    private Disposable disposable;

    /**
     * Sync account built in onCreate from string resources; together with the authority resource
     * it selects which sync isSyncActive checks and requestSync starts.
     */
    private Account account;

    /**
     * Builds an explicit intent for this service; passing it to startService leads to
     * onStartCommand and one preparation run.
     */
    public static Intent create(final Context context) {
        return new Intent(context, PrepareUploadService.class);

    }

    @Override
    public void onCreate() {
        // Injection must run before super.onCreate() and before the repo lookups below, since
        // every repo is taken from the injected prisaVoRoomRepo.
        AndroidInjection.inject(this);
        super.onCreate();
        // Built here and not in a field initializer because getString needs the service's context,
        // which is attached only by the time onCreate runs.
        account = new Account(getString(R.string.account), getString(R.string.account_type));
        // Each repo is fetched once and kept for the life of the service; the chain's lambdas read
        // these fields when they run.
        userRepo = prisaVoRoomRepo.userRepo();
        sessionRepo = prisaVoRoomRepo.sessionRepo();
        mediaRepo = prisaVoRoomRepo.mediaRepo();
        mediaPathRepo = prisaVoRoomRepo.mediaPathRepo();
        capturedEmailRepo = prisaVoRoomRepo.capturedEmailRepo();
        capturedMobileRepo = prisaVoRoomRepo.capturedMobileRepo();
        capturedCodeRepo = prisaVoRoomRepo.capturedCodeRepo();
        capturedScanRepo = prisaVoRoomRepo.capturedScanRepo();
        uploadSessionRepo = prisaVoRoomRepo.uploadSessionRepo();
        uploadQueueRepo = prisaVoRoomRepo.uploadQueueRepo();
        uploadMediaRepo = prisaVoRoomRepo.uploadMediaRepo();
        uploadEmailRepo = prisaVoRoomRepo.uploadEmailRepo();
        uploadMobileRepo = prisaVoRoomRepo.uploadMobileRepo();
        uploadCodeRepo = prisaVoRoomRepo.uploadCodeRepo();
        uploadScanRepo = prisaVoRoomRepo.uploadScanRepo();
    }

    @Override
    public IBinder onBind(final Intent intent) {
        // Returning null means the service cannot be bound and runs only through start commands.
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {

        // Disposing the earlier chain stops it from emitting further, so an older run will not
        // call stopSelf or change the sync flag after this start has begun.
        if (disposable != null) {
            disposable.dispose();
        }
        // doOnNext runs on the thread that calls onNext below, which is the main thread, before
        // any database work. The flatMap then runs the user lookup and the session processing, and
        // subscribeOn moves that inner work onto the IO scheduler. If the user or session lookup
        // fails, onErrorReturn turns the error into an empty list, so the run ends like the
        // no-session case and does not reach the error handler.
        disposable = prepareSyncSubject.doOnNext(o -> syncModel.updateSyncStatus(true)) // start sync
                .flatMap(o -> userRepo.getLoggedInUser()
                        .flatMapSingle(userEntity -> uploadSessionRepo.getSessionEntitiesForProcessing(userEntity.getId()))
                        .onErrorReturn(throwable -> new ArrayList<>())
                        .toObservable()
                        .flatMap(uploadSessionEntities -> {
                            // With no sessions the chain emits false, so the subscriber below
                            // resets the sync status and stops the service without requesting a
                            // sync.
                            if (uploadSessionEntities.isEmpty()) {
                                return Observable.just(false);
                            }
                            // concatMap handles sessions one at a time in list order, each inner
                            // chain finishing before the next begins, and each session that
                            // completes emits one true. Example: two sessions yield two trues, and
                            // each true triggers the inactive-session cleanup further down.
                            return Observable.fromIterable(uploadSessionEntities)
                                    .concatMap(uploadSessionEntity ->
                                            mediaRepo.getMediaWithPaths(uploadSessionEntity.getSessionId())
                                                    .flatMap(mediaWithPaths -> Observable.fromIterable(mediaWithPaths)
                                                            .flatMap(mediaWithPath -> {
                                                                // Each media item with its paths becomes at most one
                                                                // new queue entry; the results for all items of the
                                                                // session are collected into one list by toList
                                                                // below.
                                                                MediaEntity mediaEntity = mediaWithPath.getMediaEntity();
                                                                List<MediaPathEntity> mediaPathEntities = mediaWithPath
                                                                        .getMediaPathEntities();
                                                                // The first path names the entry, so every media
                                                                // item here needs at least one path; an empty path
                                                                // list throws, which ends the whole run in the error
                                                                // handler.
                                                                String mediaPath =
                                                                        mediaPathEntities.get(0).getMediaPath();
                                                                // Zip media are named after the directory two levels
                                                                // above the file, and other media by their full
                                                                // path. Example: a zip at /data/s1/x/part.zip has
                                                                // parent /data/s1/x, whose parent is /data/s1,
                                                                // giving the name s1; a non-zip item at
                                                                // /data/s1/a.jpg keeps /data/s1/a.jpg as its name.
                                                                String name = mediaEntity.getTypeId() ==
                                                                        MediaTypeEntity.TYPE.zip.ordinal()
                                                                        ? new File(mediaPath).getParentFile()
                                                                        .getParentFile().getName()
                                                                        : mediaPath;

                                                                // The name is the key that keeps the same media from
                                                                // being queued twice in one session, so running the
                                                                // service again does not duplicate queue entries
                                                                // that are already stored.
                                                                return uploadQueueRepo.countOfUploadQueuesForName(
                                                                        uploadSessionEntity.getSessionId(), name
                                                                ).flatMapObservable(integer -> {
                                                                    // A positive count yields an empty placeholder
                                                                    // entity that travels along in the list but is never
                                                                    // inserted, and no upload media rows are written for
                                                                    // it.
                                                                    if (integer > 0) {
                                                                        // upload already exists.
                                                                        return Observable.just(new UploadQueueEntity());
                                                                    }

                                                                    // The session id, type and creation date are copied
                                                                    // from the media row, so ordering by creation date
                                                                    // later follows the media row's own date.
                                                                    UploadQueueEntity uploadQueueEntity =
                                                                            new UploadQueueEntity();
                                                                    uploadQueueEntity
                                                                            .setSessionId(
                                                                                    uploadSessionEntity.getSessionId());
                                                                    uploadQueueEntity.setName(name);
                                                                    // Paths are not kept on the queue entry itself; all
                                                                    // of them go into the separate upload media rows
                                                                    // built below.
                                                                    uploadQueueEntity.setMediaPath(null);
                                                                    uploadQueueEntity.setTypeId(mediaEntity.getTypeId());
                                                                    uploadQueueEntity
                                                                            .setCreationDate(
                                                                                    mediaEntity.getCreationDate());
                                                                    // ADDED_TO_QUEUE is one of the statuses SyncModel
                                                                    // shows, so the new entry appears in the uploads
                                                                    // list once the queue flow emits it.
                                                                    uploadQueueEntity.setStatus(UploadQueueEntity.ADDED_TO_QUEUE);

                                                                    // The insert runs synchronously inside the lambda on
                                                                    // the IO thread, and the row id it returns is what
                                                                    // links every upload media row to this entry.
                                                                    long uploadQueueId =
                                                                            uploadQueueRepo
                                                                                    .insertUploadQueue(uploadQueueEntity);
                                                                    List<UploadMediaEntity> uploadMediaEntities =
                                                                            new ArrayList<>();

                                                                    // One upload media row is built per path, including
                                                                    // the first path used for the name; a zip with three
                                                                    // paths yields three rows that all carry the same
                                                                    // queue id.
                                                                    for (MediaPathEntity mediaPathEntity : mediaPathEntities) {
                                                                        UploadMediaEntity uploadMediaEntity =
                                                                                new UploadMediaEntity();
                                                                        uploadMediaEntity
                                                                                .setUploadQueueId(uploadQueueId);
                                                                        uploadMediaEntity.setMediaPath(mediaPathEntity
                                                                                .getMediaPath());
                                                                        uploadMediaEntities.add(uploadMediaEntity);
                                                                    }

                                                                    // The rows are inserted as one batch only after the
                                                                    // queue row exists, so each row's queue id refers to
                                                                    // the row that was just inserted.
                                                                    uploadMediaRepo
                                                                            .insertUploadMedia(uploadMediaEntities);

                                                                    return Observable.just(uploadQueueEntity);
                                                                });
                                                            }).toList()
                                                            .flatMap(uploadQueueEntities ->
                                                                    uploadQueueRepo.getUploadQueuesForUploadCount()
                                                                            .map(aLong -> {
                                                                                // Runs once per session after all of its media are
                                                                                // handled, even when the session had no media; the
                                                                                // badge shows the count from
                                                                                // getUploadQueuesForUploadCount, not the number of
                                                                                // entries added here.
                                                                                BadgesHelper.setBadge(
                                                                                        getApplicationContext(),
                                                                                        aLong);
                                                                                // Passes the session's entries on unchanged; the
                                                                                // next step ignores them and only waits for this one
                                                                                // to finish.
                                                                                return uploadQueueEntities;
                                                                            })))

                                                    .flatMap(uploadQueueEntities ->
                                                            capturedEmailRepo.getCaptureEmails(
                                                                    uploadSessionEntity.getSessionId())
                                                                    .flatMap(capturedEmails -> Observable
                                                                            .fromIterable(capturedEmails)
                                                                            .map(capturedEmail -> {
                                                                                // Each captured email is copied field by field,
                                                                                // keeping the captured row's id and session id, and
                                                                                // the whole list is inserted in one call, which
                                                                                // still happens when the list is empty.
                                                                                UploadEmailEntity
                                                                                        uploadEmailEntity =
                                                                                        new UploadEmailEntity();
                                                                                uploadEmailEntity
                                                                                        .setId(capturedEmail
                                                                                                .getId());
                                                                                uploadEmailEntity
                                                                                        .setSessionId(
                                                                                                capturedEmail
                                                                                                        .getSessionId());
                                                                                uploadEmailEntity
                                                                                        .setEmail(
                                                                                                capturedEmail
                                                                                                        .getEmail());
                                                                                uploadEmailEntity
                                                                                        .setDateCreated(
                                                                                                capturedEmail
                                                                                                        .getDateCreated());

                                                                                return uploadEmailEntity;
                                                                            }).toList()
                                                                            .doOnSuccess
                                                                                    (uploadEmailRepo::insertUploadEmails)))

                                                    .flatMap(uploadEmails ->
                                                            capturedMobileRepo.getCaptureMobiles(
                                                                    uploadSessionEntity.getSessionId())
                                                                    .flatMap(capturedPhones -> Observable
                                                                            .fromIterable(capturedPhones)
                                                                            .map(capturedPhone -> {
                                                                                // Captured mobiles are copied the same way as
                                                                                // emails, keeping their ids, and this step starts
                                                                                // only after the email insert has succeeded.
                                                                                UploadMobileEntity
                                                                                        uploadMobileEntity =
                                                                                        new UploadMobileEntity();
                                                                                uploadMobileEntity
                                                                                        .setId(capturedPhone
                                                                                                .getId());
                                                                                uploadMobileEntity
                                                                                        .setSessionId(
                                                                                                capturedPhone
                                                                                                        .getSessionId());
                                                                                uploadMobileEntity
                                                                                        .setMobile(
                                                                                                capturedPhone
                                                                                                        .getMobile());
                                                                                uploadMobileEntity
                                                                                        .setDateCreated(
                                                                                                capturedPhone
                                                                                                        .getDateCreated());
                                                                                return uploadMobileEntity;
                                                                            }).toList()
                                                                            .doOnSuccess
                                                                                    (uploadMobileRepo::insertUploadMobiles)))

                                                    .flatMap(uploadMobiles ->
                                                            capturedCodeRepo.getCapturedCodes(
                                                                    uploadSessionEntity.getSessionId())
                                                                    .flatMap(capturedCodes -> Observable
                                                                            .fromIterable(capturedCodes)
                                                                            .map(capturedCode -> {
                                                                                // Captured codes follow the same
                                                                                // copy-and-batch-insert pattern, keeping the full
                                                                                // code value, and this step starts only after the
                                                                                // mobiles are stored.
                                                                                UploadCodeEntity
                                                                                        uploadCodeEntity =
                                                                                        new UploadCodeEntity();
                                                                                uploadCodeEntity
                                                                                        .setId(capturedCode
                                                                                                .getId());
                                                                                uploadCodeEntity
                                                                                        .setSessionId(
                                                                                                capturedCode
                                                                                                        .getSessionId());
                                                                                uploadCodeEntity
                                                                                        .setFullCode(
                                                                                                capturedCode
                                                                                                        .getFullCode());
                                                                                uploadCodeEntity
                                                                                        .setDateCreated(
                                                                                                capturedCode
                                                                                                        .getDateCreated());
                                                                                return uploadCodeEntity;
                                                                            }).toList()
                                                                            .doOnSuccess(uploads ->
                                                                                    uploadCodeRepo
                                                                                            .insertUploadCodes(uploads))))

                                                    .flatMap(uploadCodes ->
                                                            capturedScanRepo.getCapturedScans(
                                                                    uploadSessionEntity.getSessionId())
                                                                    .flatMap(capturedScans -> Observable
                                                                            .fromIterable(capturedScans)
                                                                            .map(capturedScan -> {
                                                                                // Captured scans are the last copy; the session
                                                                                // status changes only after this insert succeeds.
                                                                                UploadScanEntity
                                                                                        uploadScanEntity =
                                                                                        new UploadScanEntity();
                                                                                uploadScanEntity
                                                                                        .setId(capturedScan
                                                                                                .getId());
                                                                                uploadScanEntity
                                                                                        .setSessionId(
                                                                                                capturedScan
                                                                                                        .getSessionId());
                                                                                uploadScanEntity
                                                                                        .setScan(
                                                                                                capturedScan
                                                                                                        .getScan());
                                                                                uploadScanEntity
                                                                                        .setDateCreated(
                                                                                                capturedScan
                                                                                                        .getDateCreated());
                                                                                return uploadScanEntity;
                                                                            }).toList()
                                                                            .doOnSuccess(uploadScanRepo::insertUploadScans)))

                                                    .doOnSuccess(uploadQueueEntityWithPaths -> {
                                                        // The session is marked IN_QUEUE only after its
                                                        // media and all four capture lists are stored; if
                                                        // any earlier step throws, this update is skipped
                                                        // and the run ends in the error handler.
                                                        uploadSessionEntity.setUploadStatus(UploadSessionEntity.IN_QUEUE);
                                                        uploadSessionRepo.updateUploadSession(uploadSessionEntity);
                                                    }).toObservable()
                                                    .map(uploadQueueEntityWithPaths -> true))
                                    .flatMap(aBoolean -> {
                                        // Runs once for each true emitted by a processed session,
                                        // so with several sessions the inactive-session cleanup
                                        // can run several times within one start.
                                        return sessionRepo.getInactiveSessions()
                                                .flatMapObservable(sessionEntities -> {
                                                    // With no inactive sessions a single true is
                                                    // emitted, so the subscriber still requests a sync
                                                    // for the session just processed.
                                                    if (sessionEntities.isEmpty()) {
                                                        return Observable.just(true);
                                                    }
                                                    // Inactive sessions are deleted one at a time in
                                                    // order, and each deletion emits one true, so the
                                                    // subscriber runs once per deleted session.
                                                    return Observable.fromIterable(sessionEntities)
                                                            .concatMap(sessionEntity -> mediaRepo.getMedia(sessionEntity.getId())
                                                                    .flatMapObservable(mediaEntities -> Observable.fromCallable(() -> {
                                                                        // A media row's paths are deleted before the media
                                                                        // row itself, one media item at a time.
                                                                        for (MediaEntity entity : mediaEntities) {
                                                                            mediaPathRepo.deleteMediaPaths(entity.getId());
                                                                            mediaRepo.deleteMedia(entity);
                                                                        }

                                                                        // Captured emails, mobiles, codes and scans of the
                                                                        // session are deleted after its media; the upload
                                                                        // tables filled above are not touched here.
                                                                        capturedEmailRepo.deleteCapturedEmails(sessionEntity.getId());
                                                                        capturedMobileRepo.deleteCapturedMobiles(sessionEntity.getId());
                                                                        capturedCodeRepo.deleteCapturedCodes(sessionEntity.getId());
                                                                        capturedScanRepo.deleteCapturedScans(sessionEntity.getId());

                                                                        // The session row is deleted last, after the rows
                                                                        // that carry its id have been removed.
                                                                        sessionRepo.deleteSession(sessionEntity);

                                                                        // The body runs inside fromCallable, so all of these
                                                                        // deletes happen synchronously on the IO thread when
                                                                        // the inner observable is subscribed.
                                                                        return true;
                                                                    })));

                                                });
                                    });
                        })
                        .subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // A false value comes only from the empty-session case: the flag is cleared
                    // and the service stops without requesting a sync.
                    if (!aBoolean) {
                        syncModel.updateSyncStatus(false);
                        stopSelf();
                        return;
                    }
                    // A sync is requested only when none is already running for this account and
                    // authority; the manual and expedited extras ask the sync framework to run it
                    // at once instead of on its own schedule.
                    if (!ContentResolver.isSyncActive(account, getString(R.string.authority))) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
                        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
                        ContentResolver.requestSync(account, getString(R.string.authority), bundle);
                    }
                    // stopSelf with no start id stops the service even if a newer start command
                    // has arrived since this run began.
                    stopSelf();
                }, throwable -> {
                    // Any error from the chain, such as a failed insert or a media item without
                    // paths, clears the sync flag and stops the service; rows inserted before the
                    // error stay in the database.
                    syncModel.updateSyncStatus(false);
                    stopSelf();
                });

        // The subject does not replay, so this emission has to come after the subscribe above or
        // the run would never start; the chain ignores the emitted value and uses it only as a
        // trigger.
        prepareSyncSubject.onNext(Utils.STATIC_OBJECT);
        // Returns the base class's default start mode; the chain keeps working asynchronously
        // after this returns.
        return super.onStartCommand(intent, flags, startId);
    }

}
