/*
 * Runs the app's background upload sync. Each pass uploads queued media files, together with the
 * emails, mobiles, codes and scans recorded for their session, and separately uploads the unsent
 * survey answers for the logged-in user's promotion. onPerformSync starts a pass and then blocks
 * on a semaphore. The media chain reports a count through continueSyncSubject: a positive count
 * starts another pass, and zero releases the semaphore so the sync returns. Queue and session rows
 * in the Room repositories are updated as items go through removal, retry filtering, request
 * building and upload, and every chain is held in one CompositeDisposable that a cancel clears.
 */
package com.prisavo.mobile.service.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.SyncResult;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.StringUtils;
import com.prisavo.mobile.api.interactor.media.MediaInteractor;
import com.prisavo.mobile.api.interactor.media.requests.UploadMediaRequest;
import com.prisavo.mobile.api.interactor.survey.SurveyInteractor;
import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.base.repository.PrisaVoPreferences;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.database.entities.upload.UploadCodeEntity;
import com.prisavo.mobile.database.entities.upload.UploadEmailEntity;
import com.prisavo.mobile.database.entities.upload.UploadMediaEntity;
import com.prisavo.mobile.database.entities.upload.UploadMobileEntity;
import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.database.entities.upload.UploadScanEntity;
import com.prisavo.mobile.database.entities.upload.UploadSessionEntity;
import com.prisavo.mobile.database.relations.UploadQueueEntityWithPath;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.SurveyRepo;
import com.prisavo.mobile.database.repo.UploadCodeRepo;
import com.prisavo.mobile.database.repo.UploadEmailRepo;
import com.prisavo.mobile.database.repo.UploadEntityMarkedToRemoveRepo;
import com.prisavo.mobile.database.repo.UploadMobileRepo;
import com.prisavo.mobile.database.repo.UploadQueueRepo;
import com.prisavo.mobile.database.repo.UploadScanRepo;
import com.prisavo.mobile.database.repo.UploadSessionRepo;
import com.prisavo.mobile.database.repo.UserRepo;
import com.prisavo.mobile.util.BadgesHelper;
import com.prisavo.mobile.util.Packager;
import com.prisavo.mobile.util.Utils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;

import org.apache.commons.io.FilenameUtils;
import org.javatuples.Octet;
import org.javatuples.Pair;
import org.javatuples.Triplet;

import timber.log.Timber;

public class FzSyncAdapter extends AbstractThreadedSyncAdapter {

    private final PrisaVoRoomRepo prisaVoRoomRepo;
    private final PrisaVoPreferences prisaVoPreferences;
    private final MediaInteractor mediaInteractor;
    private final SurveyInteractor surveyInteractor;
    private final SyncModel syncModel;
    private final UploadEntityMarkedToRemoveRepo uploadEntityMarkedToRemoveRepo;

    /**
     * Holds the media and survey subscriptions of every pass plus the loop subscription; nothing
     * here clears it except onSyncCanceled, so finished chains stay in it until then.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Receives the result of each media pass: a positive value asks for another pass, and zero
     * ends the current sync.
     */
    private PublishSubject<Integer> continueSyncSubject;
    /**
     * Created anew for each sync with one permit; onPerformSync takes that permit first, so its
     * second acquire waits for a release from the loop's end or from a cancel.
     */
    private Semaphore finished;

    @Inject
    public FzSyncAdapter(FzSyncService context, PrisaVoRoomRepo prisaVoRoomRepo,
                         PrisaVoPreferences prisaVoPreferences, MediaInteractor mediaInteractor,
                         SurveyInteractor surveyInteractor, SyncModel syncModel,
                         UploadEntityMarkedToRemoveRepo uploadEntityMarkedToRemoveRepo) {
        // Passing true lets the framework handle initialization requests itself by marking the
        // account syncable.
        super(context, true);
        this.prisaVoRoomRepo = prisaVoRoomRepo;
        this.prisaVoPreferences = prisaVoPreferences;
        this.mediaInteractor = mediaInteractor;
        this.surveyInteractor = surveyInteractor;
        this.syncModel = syncModel;
        this.uploadEntityMarkedToRemoveRepo = uploadEntityMarkedToRemoveRepo;

        compositeDisposable = new CompositeDisposable();

        // One subject serves the adapter's whole lifetime; each sync subscribes to it afresh and
        // disposes that subscription before returning.
        continueSyncSubject = PublishSubject.create();
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority,
                              ContentProviderClient provider, SyncResult syncResult) {
        Timber.d("onPerformSync invoked");

        // A new fair semaphore per sync means a release left over from an earlier sync or cancel
        // cannot unblock this one early.
        finished = new Semaphore(1, true);

        final Disposable sub = continueSyncSubject
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(integer -> {
                    Timber.d("[UploadQueue] waiting queue items to sync: %s", integer);
                    if (integer > 0) {
                        runSync();
                    } else {
                        finished.release();
                    }
                });
        compositeDisposable.add(sub);

        // Takes the only permit now, so the second acquire below has to wait for a release.
        finished.acquireUninterruptibly();

        runSync();

        // Blocks the sync thread while the asynchronous chains run, until a pass emits zero or
        // the sync is cancelled.
        finished.acquireUninterruptibly();
        // Stops reacting to counts once this sync ends; the survey chain is not awaited and stays
        // in compositeDisposable.
        sub.dispose();

        Timber.d("onPerformSync done");
    }

    @Override
    public void onSyncCanceled() {
        super.onSyncCanceled();
        // Clearing keeps the CompositeDisposable usable, so passes started after a cancel still
        // run on this instance; releasing lets the blocked onPerformSync return.
        compositeDisposable.clear();
        // finished is null when a cancel arrives before any onPerformSync has run on this
        // instance.
        if (finished != null) {
            finished.release();
        }
    }

    /**
     * Both uploads start asynchronously and this returns at once; only the media chain reports
     * back through continueSyncSubject, so the loop's end does not wait for surveys.
     */
    private void runSync() {

        Timber.d("[UploadQueue] runSync");

        // Upload media
        uploadMedia();

        // Upload survey
        uploadSurvey();
    }

    /**
     * Builds one reactive chain per pass. Sessions awaiting upload for the logged-in user become
     * Octets (user, queue items, emails, mobiles, codes, scans, device id, session) through
     * Maybe.zip, so a session is skipped if any part is empty. Each queue item is then appended as
     * a ninth value, filtered, turned into a request and uploaded, and per-session results set the
     * session status. Sync status goes false on completion or error, and any error ends with 0
     * emitted, which stops the loop; a failure to load sessions gives an empty list, which also
     * leads to 0.
     */
    private void uploadMedia() {
        UserRepo userRepo = prisaVoRoomRepo.userRepo();
        UploadSessionRepo uploadSessionRepo = prisaVoRoomRepo.uploadSessionRepo();
        UploadQueueRepo uploadQueueRepo = prisaVoRoomRepo.uploadQueueRepo();
        UploadEmailRepo uploadEmailRepo = prisaVoRoomRepo.uploadEmailRepo();
        UploadMobileRepo uploadMobileRepo = prisaVoRoomRepo.uploadMobileRepo();
        UploadCodeRepo uploadCodeRepo = prisaVoRoomRepo.uploadCodeRepo();
        UploadScanRepo uploadScanRepo = prisaVoRoomRepo.uploadScanRepo();

        // Get multiple sessions to be uploaded
        Single<List<UploadSessionEntity>> uploadSessions = userRepo.getLoggedInUser()
                .flatMapSingle(userEntity -> uploadSessionRepo.getSessionEntitiesForUpload(
                        userEntity.getId()))
                .onErrorReturn(e -> new ArrayList<>());

        // get other required entities for requests reassembly
        final Disposable uploadMediaDisposable = uploadSessions
                .flatMapPublisher(Flowable::fromIterable)
                .doOnNext(uploadSessionEntity -> syncModel.updateSyncStatus(true))
                // For each session, get upload queue & required parts
                .doOnNext(uploadSessionEntity -> Timber.d("[UploadQueue] Process a new UploadSessionEntity: %s",
                        uploadSessionEntity))
                .flatMapMaybe(uploadSessionEntity -> Maybe.zip(
                        userRepo.getUserById(uploadSessionEntity.getUserId()),
                        uploadQueueRepo.getUploadQueuesWithPaths(uploadSessionEntity.getSessionId()).toMaybe(),
                        uploadEmailRepo.getUploadEmailsBySessionId(uploadSessionEntity.getSessionId()).toMaybe(),
                        uploadMobileRepo.getUploadMobilesBySessionId(uploadSessionEntity.getSessionId()).toMaybe(),
                        uploadCodeRepo.getUploadCodeBySessionId(uploadSessionEntity.getSessionId()).toMaybe(),
                        uploadScanRepo.getUploadScansBySessionId(uploadSessionEntity.getSessionId()).toMaybe(),
                        prisaVoPreferences.getString("deviceID", "").toMaybe(),
                        Maybe.just(uploadSessionEntity),
                        Octet::with
                ))
                // For each session, update its upload status if no uploadQueues exist
                .flatMap(uploadPackage -> {
                    // value1 of the zipped Octet holds the session's queue items and value7 holds
                    // the session itself.
                    List<UploadQueueEntityWithPath> uploadQueueEntityWithPaths = uploadPackage.getValue1();
                    UploadSessionEntity uploadSessionEntity = uploadPackage.getValue7();
                    // A session with no queue items is marked UPLOADED here and contributes
                    // nothing downstream.
                    if (uploadQueueEntityWithPaths.isEmpty()) {
                        uploadSessionEntity.setUploadStatus(UploadSessionEntity.UPLOADED);
                        uploadSessionRepo.updateUploadSession(uploadSessionEntity);
                    }
                    // Items are ordered by SyncComparator, and add turns the Octet into a
                    // nine-value tuple whose value8 is the queue item that every later step reads.
                    return Flowable.fromIterable(uploadQueueEntityWithPaths)
                            .sorted(new SyncComparator())
                            .map(uploadPackage::add);
                })
                // For each session, delete upload queue for removed entities
                .groupBy(objects -> uploadEntityMarkedToRemoveRepo
                        .hasId(objects.getValue8().getUploadQueueEntity().getId()))
                .flatMap(uploadPackages -> {
                    // The group key is the repository's reactive hasId result, resolved here with
                    // a blocking call.
                    Boolean hasId = uploadPackages.getKey().blockingGet();
                    // Marked items are flagged REMOVED and saved, their removal marker is deleted,
                    // and ignoreElements keeps them from reaching the upload steps; unmarked items
                    // pass through unchanged.
                    return hasId
                            ? uploadPackages
                            .doOnNext(uploadPackage -> {
                                UploadQueueEntityWithPath uploadQueueEntityWithPath = uploadPackage.getValue8();
                                uploadQueueEntityWithPath.getUploadQueueEntity().setStatus(UploadQueueEntity.REMOVED);
                                prisaVoRoomRepo.uploadQueueRepo().updateUploadQueue(uploadQueueEntityWithPath.getUploadQueueEntity());
                            })
                            .flatMap(uploadPackage -> uploadEntityMarkedToRemoveRepo
                                    .remove(uploadPackage.getValue8().getUploadQueueEntity().getId())
                                    .toFlowable())
                            .ignoreElements()
                            .toFlowable()
                            : uploadPackages;
                })
                // exclude those entities that waited to long or who were already handled
                .filter(uploadPackage -> {
                    // The retry policy reads the queue row. With fewer than 3 attempts, an item
                    // passes if it was created under 24 hours ago or last tried over an hour ago.
                    // With 3 to 11 attempts, only the hour gap counts. At 12 or more, the item is
                    // marked TOO_MANY_RETRIES, saved and dropped.
                    long now = System.currentTimeMillis();
                    UploadQueueEntityWithPath withPath = uploadPackage.getValue8();
                    UploadQueueEntity uploadQueueEntity = withPath.getUploadQueueEntity();
                    int attemptCount = uploadQueueEntity.getAttemptCount();
                    boolean sessionWithinDay = now - uploadQueueEntity.getCreationDate() < TimeUnit.HOURS.toMillis(24);
                    boolean attemptDue = now - uploadQueueEntity.getDateOfLastAttempt()
                            > TimeUnit.HOURS.toMillis(1);

                    if (uploadQueueEntity.getStatus() == UploadQueueEntity.TOO_MANY_RETRIES) {
                        return false; // exclude
                    } else if (attemptCount < 3) {
                        // Example: an item created 30 hours ago, with attemptCount 2 and a last
                        // try 20 minutes ago, gives false and false, so it waits for a later pass.
                        return sessionWithinDay || attemptDue;
                    } else if (attemptCount < 12) {
                        return attemptDue;
                    } else {
                        // Reached only from 12 attempts up; saving the status makes later passes
                        // drop the item at the first check.
                        uploadQueueEntity.setStatus(UploadQueueEntity.TOO_MANY_RETRIES);
                        uploadQueueRepo.updateUploadQueue(uploadQueueEntity);
                    }

                    return false;
                })
                // exclude those entities where file does not exist
                .filter(uploadPackage -> {
                    // When the queue row has no path, every media file of the item must exist; an
                    // item with no media entities passes, because all() over an empty list is
                    // true.
                    UploadQueueEntityWithPath withPath = uploadPackage.getValue8();
                    if (withPath.getUploadQueueEntity().getMediaPath() == null) {
                        return Observable.fromIterable(withPath.getUploadMediaEntities())
                                .all(item -> new File(item.getMediaPath()).exists())
                                .blockingGet();
                    }
                    return new File(withPath.getUploadQueueEntity().getMediaPath()).exists();
                })
                .flatMap(uploadPackage -> {
                    // The request is built lazily inside fromCallable, once per item, so zip
                    // packing happens only for items that survived the filters above.
                    UserEntity userEntity = uploadPackage.getValue0();
                    List<UploadEmailEntity> emails = uploadPackage.getValue2();
                    List<UploadMobileEntity> mobiles = uploadPackage.getValue3();
                    List<UploadCodeEntity> codes = uploadPackage.getValue4();
                    List<UploadScanEntity> scans = uploadPackage.getValue5();
                    String deviceId = uploadPackage.getValue6();
                    UploadSessionEntity uploadSessionEntity = uploadPackage.getValue7();
                    UploadQueueEntityWithPath uploadQueueWithPaths = uploadPackage.getValue8();

                    final UploadQueueEntity uploadQueueEntity = uploadQueueWithPaths.getUploadQueueEntity();

                    // The callable may throw IOException while packing a zip; that error ends the
                    // whole media chain, and zero is then emitted as the pass count.
                    return Flowable.fromCallable(() -> createUploadMediaRequest(
                            uploadQueueEntity,
                            uploadQueueWithPaths.getUploadMediaEntities(),
                            emails,
                            mobiles,
                            codes,
                            scans,
                            userEntity,
                            uploadSessionEntity,
                            deviceId,
                            syncModel,
                            uploadQueueRepo
                    )).flatMap(uploadMediaRequest -> Flowable.zip(
                            Flowable.just(uploadMediaRequest),
                            Flowable.just(uploadQueueEntity),
                            Flowable.just(uploadSessionEntity),
                            Triplet::with
                    ));
                })
                .doOnNext(uploadQueueRequestPair -> {
                    // A request whose isNull() is true has status 1 saved and is dropped by the
                    // filter that follows; the others are saved as IN_PROGRESS.
                    if (uploadQueueRequestPair.getValue0().isNull()) {
                        uploadQueueRequestPair.getValue1().setStatus(1);
                    } else {
                        uploadQueueRequestPair.getValue1().setStatus(UploadQueueEntity.IN_PROGRESS);
                    }
                    uploadQueueRepo.updateUploadQueue(uploadQueueRequestPair.getValue1());
                })
                // exclude all requests that failed to build
                .filter(request -> !request.getValue0().isNull())
                // Update queue entity for new upload attempt
                .doOnNext(uploadMediaRequestTriplet -> {

                    // An attempt is counted only when the device is online.
                    final UploadQueueEntity uploadQueueEntity = uploadMediaRequestTriplet.getValue1();

                    final boolean deviceIsConnected
                            = Utils.isDeviceConnected(PrisaVoApplication.getFZApp());

                    if (deviceIsConnected) {
                        uploadQueueEntity.setDateOfLastAttempt(new Date().getTime());
                        uploadQueueEntity.setAttemptCount(uploadQueueEntity.getAttemptCount() + 1);
                        // Example: attemptCount 11 becomes 12 and the item is marked
                        // TOO_MANY_RETRIES, yet this request still goes on to
                        // mediaInteractor.uploadMedia; when offline, the status becomes
                        // FAILED_NO_INTERNET and neither the count nor the timestamp changes.
                        if (uploadQueueEntity.getAttemptCount() > 11) {
                            uploadQueueEntity.setStatus(UploadQueueEntity.TOO_MANY_RETRIES);
                        }
                    } else {
                        uploadQueueEntity.setStatus(UploadQueueEntity.FAILED_NO_INTERNET);
                    }

                    Timber.d("[UploadQueue] process %s, for UploadQueueEntity: %s",
                            uploadMediaRequestTriplet.getValue0(), uploadQueueEntity
                    );

                    uploadQueueRepo.updateUploadQueue(uploadQueueEntity);
                })
                .compose(mediaInteractor.uploadMedia())
                .doOnNext(pair -> BadgesHelper.setBadge(getContext().getApplicationContext(),
                        uploadQueueRepo.getUploadQueuesForUploadCount().blockingGet()))
                // group those that belong to the same session
                .groupBy(Pair::getValue1)
                .flatMap(uploadQueueEntityBooleanPairFlowable -> uploadQueueEntityBooleanPairFlowable
                        .reduce(true, (aBoolean, uploadQueueEntityBooleanPair) ->
                                aBoolean && uploadQueueEntityBooleanPair.getValue0().getStatus() == UploadQueueEntity.COMPLETED
                        )
                        .map(uploadSessionIdBooleanPair -> Pair.with(uploadSessionIdBooleanPair, uploadQueueEntityBooleanPairFlowable.getKey()))
                        .toFlowable()
                )
                .doOnNext(uploadSessionIdBooleanPair -> {
                    // After each upload result, the launcher badge is set to the blocking count of
                    // queues awaiting upload. Results are then grouped by session (value1) and
                    // reduced to true only if every queue entity ends COMPLETED; for example,
                    // three results with one not COMPLETED give false, and the session is saved as
                    // UPLOAD_FAILED.
                    Boolean allUploaded = uploadSessionIdBooleanPair.getValue0();
                    UploadSessionEntity uploadSessionEntity = uploadSessionIdBooleanPair.getValue1();

                    uploadSessionEntity.setUploadStatus(allUploaded ? UploadSessionEntity.UPLOADED : UploadSessionEntity.UPLOAD_FAILED);
                    uploadSessionRepo.updateUploadSession(uploadSessionEntity);
                })
                .doOnComplete(() -> syncModel.updateSyncStatus(false))
                .count()
                .flatMap(processedCount -> {
                    // processedCount counts the session results that reached this point, not the
                    // sessions loaded; a session whose items were all filtered out adds nothing,
                    // so the count can be 0 while queue rows remain.
                    Timber.d("[UploadQueue] %s sessions have been processed", processedCount);
                    if (processedCount == 0) {
                        return Single.just(0);
                    } else {
                        // The queues from getFilteredUploadQueues have their session ids,
                        // converted to strings, marked as uploading, and their number is emitted;
                        // for example, 4 queues emit 4 and start another pass, while an empty list
                        // emits 0 and ends the sync.
                        return uploadQueueRepo.getFilteredUploadQueues()
                                .flatMap(sessionEntities -> Observable.fromIterable(sessionEntities)
                                        .map(entity -> Long.valueOf(entity.getSessionId()).toString())
                                        .toList()
                                        .flatMap(uploadSessionRepo::markSessionsWithIdsAsUploading)
                                        .flatMap(ignored -> Single.just(sessionEntities.size())));
                    }
                })
                .doOnError(e -> syncModel.updateSyncStatus(false))
                .onErrorReturnItem(0)
                .doOnSuccess(continueSyncSubject::onNext)
                .subscribe();

        // The chain keeps running after this returns; a cancel disposes it by clearing the
        // composite.
        compositeDisposable.add(uploadMediaDisposable);
    }

    /**
     * Uploads all unsent survey answers for the logged-in user's promotion as one batch; nothing
     * happens without a user, a promotion id or at least one pending answer.
     */
    private void uploadSurvey() {
        final SurveyRepo surveyRepo = prisaVoRoomRepo.surveyRepo();

        Disposable uploadSurveyDisposable = prisaVoRoomRepo.userRepo().getLoggedInUser()
                .filter(userEntity -> userEntity.getPromotionId() != null)
                .map(UserEntity::getPromotionId)
                .flatMapSingle(surveyRepo::getNotUploadedSurveyAnswers)
                .onErrorReturn(throwable -> new ArrayList<>())
                .filter(list -> list.size() != 0)
                .toObservable()
                .flatMap(list -> {
                    // Rows are flagged as uploading before the request; each emission deletes
                    // them, and an error resets the flag. The empty error handler in subscribe
                    // then swallows the error.
                    surveyRepo.setUploadingStatus(true, list);
                    return Observable.just(list)
                            .compose(surveyInteractor.uploadSurveys())
                            .doOnNext(s -> {
                                Timber.d("[UploadSurvey] uploaded %s", list.size());
                                surveyRepo.deleteSurveyAnswers(list);
                            })
                            .doOnError(e -> surveyRepo.setUploadingStatus(false, list));
                })
                .subscribe(s -> {
                }, e -> {
                });

        compositeDisposable.add(uploadSurveyDisposable);
    }

    /**
     * Builds the upload request for one queue item. It may rewrite and save the item's media path,
     * and it returns an empty built request when the file extension maps to no MIME type.
     */
    private static UploadMediaRequest createUploadMediaRequest(
            UploadQueueEntity uploadQueueEntity,
            List<UploadMediaEntity> uploadMediaEntities,
            List<UploadEmailEntity> emails,
            List<UploadMobileEntity> mobiles,
            List<UploadCodeEntity> codes,
            List<UploadScanEntity> scans,
            UserEntity userEntity,
            UploadSessionEntity uploadSessionEntity,
            String deviceId,
            SyncModel syncModel,
            UploadQueueRepo uploadQueueRepo
    ) throws IOException {

        // Only a queue row without a path gets one: the first media entity's path, or an archive
        // for zip-type items.
        if (uploadQueueEntity.getMediaPath() == null || uploadQueueEntity.getMediaPath().isEmpty()) {
            if (uploadMediaEntities.size() > 0) {
                uploadQueueEntity.setMediaPath(uploadMediaEntities.get(0).getMediaPath());

                // Example: if the last entity's file is /a/b/c/img.jpg, the archive is /a/b/b.zip,
                // and it packs the folder holding the first entity's file, such as /a/b/c.
                if (uploadQueueEntity.getTypeId() == MediaTypeEntity.TYPE.zip.ordinal()) {
                    UploadMediaEntity ume = uploadMediaEntities.get(uploadMediaEntities.size() - 1);
                    File fileToZip = new File(ume.getMediaPath());

                    File zipFile = new File(fileToZip.getParentFile().getParentFile(),
                            fileToZip.getParentFile().getParentFile().getName() + ".zip");
                    zipFile.createNewFile();

                    List<File> filesToAdd = new ArrayList<>();
                    filesToAdd.add(new File(uploadMediaEntities.get(0).getMediaPath()).getParentFile());

                    Packager.packZip(zipFile, filesToAdd);

                    uploadQueueEntity.setMediaPath(zipFile.getAbsolutePath());
                }

                // Saving the new path makes later passes skip this block and reuse the same file;
                // with no media entities, the path stays unset.
                uploadQueueRepo.updateUploadQueue(uploadQueueEntity);
            }
        }

        List<String> emailList = new ArrayList<>();
        List<String> mobileList = new ArrayList<>();
        List<String> barcodeList = new ArrayList<>();
        List<String> scanList = new ArrayList<>();

        for (UploadEmailEntity email : emails) {
            emailList.add(email.getEmail());
        }

        for (UploadMobileEntity mobile : mobiles) {
            mobileList.add(mobile.getMobile());
        }

        for (UploadCodeEntity code : codes) {
            if (!StringUtils.isEmpty(code.getFullCode())) {
                barcodeList.add(code.getFullCode());
            }
        }

        for (UploadScanEntity scan : scans) {
            scanList.add(scan.getScan());
        }

        // Each list is joined with commas, and an empty list gives null rather than an empty
        // string; for example, two mobiles give one comma-separated string.
        String emailsField = emailList.isEmpty() ? null : TextUtils.join(",", emailList);
        String mobilesField = mobileList.isEmpty() ? null : TextUtils.join(",", mobileList);
        // Barcodes follow the same rule. Scans below are instead joined with U+241F, URL-encoded
        // as UTF-8, and stripped of encoded NUL bytes (%00); for example, scans A and C give
        // A%E2%90%9FC.
        String barcodesField = barcodeList.isEmpty() ? null : TextUtils.join(",", barcodeList);
        // scans are separated by the unit separator symbol
        String scansField = scanList.isEmpty() ? null : URLEncoder.encode(TextUtils.join("\u241f", scanList), "utf-8").replace("%00", "");
        // The MIME type comes from the extension of the final media path, which for zip items is
        // the archive.
        String ext = FilenameUtils.getExtension(uploadQueueEntity.getMediaPath());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mimeType == null) {
            FirebaseCrashlytics.getInstance().log("Failed to parse request MIME type for extension: " + ext);
            // No fields are attached to this request, and the failing extension is logged to
            // Crashlytics.
            return UploadMediaRequest.builder().build();
        } else {
            MediaType mediaType = MediaType.parse(mimeType);
            ProgressRequestBody progressRequestBody = new ProgressRequestBody(uploadQueueEntity,
                    mediaType, new File(uploadQueueEntity.getMediaPath()));

            // Each value from the body's progress subject is passed to
            // syncModel.updateUploadProgress.
            progressRequestBody
                    .getProgressSubject()
                    .flatMapSingle(syncModel::updateUploadProgress)
                    .subscribe();

            UploadMediaRequest request = UploadMediaRequest.builder()
                    .campaignId(uploadSessionEntity.getCampaignId())
                    .emails(emailsField)
                    .mobiles(mobilesField)
                    .barcodes(barcodesField)
                    .scans(scansField)
                    .requestBody(progressRequestBody)
                    .build();

            // A null result is only logged with its fields, and it is still returned to the
            // caller.
            if (request == null) {
                String message = "Failed to build request:\n" +
                        "campaignId: " + uploadSessionEntity.getCampaignId() + "\n" +
                        "emails: " + emailsField + "\n" +
                        "mobiles: " + mobilesField + "\n" +
                        "barcodes: " + barcodesField + "\n" +
                        "scans: " + scansField;

                FirebaseCrashlytics.getInstance().log(message);
            }

            return request;
        }
    }
}
