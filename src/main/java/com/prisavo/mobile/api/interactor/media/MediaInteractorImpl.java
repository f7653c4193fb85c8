/*
 * Sends queued media to the server through RestInterface and records the result in the local
 * upload queue. The transformer from uploadMedia uploads only entries that are in progress. On
 * success it stores the returned uuid, completed status and upload time on the entry, deletes the
 * local file or zip folder, saves the entry and removes its media rows. On error it marks the
 * entry failed or failed-without-internet and saves it. Both paths emit the entry paired with its
 * session, and the entity objects it received are changed in place.
 */
package com.prisavo.mobile.api.interactor.media;

import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.media.requests.UploadMediaRequest;
import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.base.interactor.BaseInteractorImpl;
import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.database.entities.upload.UploadSessionEntity;
import com.prisavo.mobile.database.repo.UploadMediaRepo;
import com.prisavo.mobile.database.repo.UploadMediaRepoImpl;
import com.prisavo.mobile.database.repo.UploadQueueRepo;
import com.prisavo.mobile.database.repo.UploadQueueRepoImpl;
import com.prisavo.mobile.util.Utils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import java.io.File;
import java.util.Date;

import org.apache.commons.io.FileUtils;
import org.javatuples.Pair;
import org.javatuples.Triplet;

import timber.log.Timber;

public class MediaInteractorImpl extends BaseInteractorImpl implements MediaInteractor {

    /**
     * Both repos are built over DAOs from the Room database given to the constructor: one saves
     * queue entry changes and the other drops media rows after an upload.
     */
    private final UploadQueueRepo uploadQueueRepo;
    private final UploadMediaRepo uploadMediaRepo;

    public MediaInteractorImpl(RestInterface restInterface, PrisaVoRoom prisaVoRoom) {
        super(restInterface);
        this.uploadQueueRepo = new UploadQueueRepoImpl(prisaVoRoom.uploadQueueDao());
        this.uploadMediaRepo = new UploadMediaRepoImpl(prisaVoRoom.uploadMediaDao());


    }

    @Override
    public FlowableTransformer<Triplet<UploadMediaRequest, UploadQueueEntity, UploadSessionEntity>, Pair<UploadQueueEntity, UploadSessionEntity>> uploadMedia() {
        // concatMap runs the uploads one after another in arrival order, so every emission
        // completes.
        return triplicate -> triplicate.concatMap(data -> {
            UploadMediaRequest requestData = data.getValue0();
            UploadQueueEntity uploadQueueEntity = data.getValue1();
            UploadSessionEntity uploadSessionEntity = data.getValue2();

            // The else branch emits an empty string, so the flatMap below still builds the pair
            // for entries that are not uploaded.
            Flowable<String> uploadObservable;
            // only entries with status 4 are sent; all others pass straight through
            if (uploadQueueEntity.getStatus() == UploadQueueEntity.IN_PROGRESS) {
                uploadObservable = restInterface.uploadMedia(requestData.getCampaignId(),
                        requestData.getEmails(), requestData.getMobiles(), requestData.getBarcodes(), requestData.getScans(), requestData.getRequestBody())
                        .toFlowable(BackpressureStrategy.LATEST)
                        .doOnNext(uuid -> {
                            // The value the server returns is kept as the entry's uuid.
                            uploadQueueEntity.setUuid(uuid);
                            uploadQueueEntity.setStatus(UploadQueueEntity.COMPLETED);
                            uploadQueueEntity.setDateUploaded(new Date().getTime());

                            // remove files
                            if (uploadQueueEntity.getTypeId() != MediaTypeEntity.TYPE.zip.ordinal()) {
                                File imageFile = new File(uploadQueueEntity.getMediaPath());
                                if (imageFile.exists()) {
                                    Timber.d("Removing a file: %s", uploadQueueEntity.getMediaPath());
                                    imageFile.delete();
                                }
                            } else {
                                // For zip media the whole parent folder is removed: a media path
                                // of dir/archive.zip deletes dir and everything in it.
                                File parentDir = new File(uploadQueueEntity.getMediaPath()).getParentFile();
                                if (parentDir.exists()) {
                                    Timber.d("Removing a zip file: %s", parentDir.getAbsolutePath());
                                    FileUtils.deleteDirectory(parentDir);
                                }
                            }

                            // These steps run inside doOnNext, so an exception here, such as an
                            // IOException from deleteDirectory, reaches the error handler below,
                            // which replaces the in-memory completed status with a failed one.
                            uploadQueueRepo.updateUploadQueue(uploadQueueEntity);
                            uploadMediaRepo.deleteUploadMediaByQueueId(uploadQueueEntity.getId());
                        });
            } else {
                uploadObservable = Flowable.just("");
            }

            // The uploaded value is ignored; zipping two single-item flowables only builds
            // Pair(entry, session).
            return uploadObservable
                    .flatMap(val -> Flowable.zip(Flowable.just(uploadQueueEntity), Flowable.just(uploadSessionEntity), Pair::with))
                    .onErrorResumeNext((Throwable throwable) -> Flowable.fromCallable(() -> {
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                        throwable.printStackTrace();

                        // status depends on whether the device was online when the upload failed
                        if (Utils.isDeviceConnected(PrisaVoApplication.getFZApp())) {
                            uploadQueueEntity.setStatus(UploadQueueEntity.FAILED);
                        } else {
                            uploadQueueEntity.setStatus(UploadQueueEntity.FAILED_NO_INTERNET);
                        }

                        uploadQueueRepo.updateUploadQueue(uploadQueueEntity);

                        // Failures emit the same pair type as successes, so callers must read the
                        // entry's status to tell them apart.
                        return Pair.with(uploadQueueEntity, uploadSessionEntity);
                    }));
        });
    }
}
