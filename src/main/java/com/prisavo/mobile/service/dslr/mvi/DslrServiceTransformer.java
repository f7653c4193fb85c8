/*
 * Turns the DSLR service's intents into partial state updates: one stream stops the service when
 * there is no active session, one records the latest device location, and one stores a received
 * photo and reports the session's updated photo count. The location stream and the photo stream
 * share the mutable location field. A photo therefore uses whatever location the last
 * LocationIntent set, or null if none has arrived yet. Repository and file work is subscribed on
 * the io scheduler, while the gallery broadcast is sent on the Android main thread.
 */
package com.prisavo.mobile.service.dslr.mvi;

import android.location.Location;

import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.MediaPathEntity;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.repo.CampaignRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.MediaPathRepo;
import com.prisavo.mobile.database.repo.MediaRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.models.enums.ErrorCode;
import com.prisavo.mobile.service.dslr.DslrServiceContract;
import com.prisavo.mobile.service.dslr.DslrServiceState;
import com.prisavo.mobile.service.dslr.Intents;
import com.prisavo.mobile.service.dslr.Partial;
import com.prisavo.mobile.util.DiskSpaceChecker;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class DslrServiceTransformer implements DslrServiceContract.Transformer {

    private final DslrService dslrService;
    private final MediaManager mediaManager;
    private final SessionRepo sessionRepo;
    private final CampaignRepo campaignRepo;
    private final MediaRepo mediaRepo;
    private final MediaPathRepo mediaPathRepo;
    private final DiskSpaceChecker diskSpaceChecker;
    /**
     * Last known location. It is written by changeLocation and read whenever savePhoto saves a
     * picture, stays null until the first LocationIntent arrives, and is overwritten by each new
     * one.
     */
    private Location location;

    @Inject
    public DslrServiceTransformer(DslrService dslrService,
                                  MediaManager mediaManager,
                                  PrisaVoRoomRepo roomRepo,
                                  DiskSpaceChecker diskSpaceChecker) {
        this.dslrService = dslrService;
        this.mediaManager = mediaManager;
        // The four repositories are taken from the room repo once, here, and reused by every
        // stream instead of being looked up per intent.
        sessionRepo = roomRepo.sessionRepo();
        campaignRepo = roomRepo.campaignRepo();
        mediaRepo = roomRepo.mediaRepo();
        mediaPathRepo = roomRepo.mediaPathRepo();
        this.diskSpaceChecker = diskSpaceChecker;
    }

    @Override
    public Callable<DslrServiceState> main() {
        // Each call of the returned Callable builds a fresh DslrServiceState with its no-argument
        // constructor, which serves as the starting state.
        return DslrServiceState::new;
    }

    @Override
    public ObservableTransformer<Intents.CheckSessionIntent, Partial> checkSession() {
        // Each intent triggers one lookup of the active session; flatMap merges the results, so
        // lookups for intents that arrive close together can overlap.
        return intentObservable -> intentObservable.flatMap(intent ->
                sessionRepo.getActiveSessionOptional()
                        .flatMapObservable(sessionEntities -> {
                            // An empty result means there is no active session, so a
                            // StopServiceState is emitted; otherwise this intent produces no
                            // partial state at all.
                            if (sessionEntities.isEmpty()) {
                                return Observable.just(new Partial.StopServiceState());
                            } else {
                                return Observable.empty();
                            }
                        })
                        .subscribeOn(Schedulers.io())
        );
    }

    @Override
    public ObservableTransformer<Intents.LocationIntent, Partial> changeLocation() {
        return intentObservable -> intentObservable.flatMap(intent -> {
            // Only the last location of the result is kept. LocationChangedState is built without
            // arguments, so the location itself travels only through this field.
            location = intent.getLocationResult().getLastLocation();
            return Observable.just(new Partial.LocationChangedState());
        });
    }

    @Override
    public ObservableTransformer<Intents.SaveTakenPhotoIntent, Partial> savePhoto() {
        // For each intent the steps run in this order: check free space, load the active session
        // and then its campaign, write the bytes to the external cache directory, optionally write
        // a second copy to external storage, insert the media rows, and emit the new count.
        return intentObservable -> intentObservable.flatMap(intent ->
                diskSpaceChecker.isEnoughSpaceForPhotos()
                        .flatMap(enoughSpace -> {
                            // Low space short-circuits before any file or database work and emits
                            // an ErrorState carrying the NOT_ENOUGH_SPACE code's string.
                            if (!enoughSpace) {
                                return Observable.just(new Partial.ErrorState(ErrorCode.NOT_ENOUGH_SPACE.toString()));
                            }
                            return sessionRepo.getActiveSession()
                                    .flatMapObservable(sessionEntity ->
                                            campaignRepo.getCampaign(sessionEntity.getCampaignId())
                                                    .flatMapObservable(campaignEntity ->
                                                            mediaManager.savePictureToExternalCacheDirFromDSLR(intent.getByte(), location)
                                                                    .flatMap(file -> {
                                                                        if (campaignEntity.getAppConfigurationEmbedded().isSaveToRoll()) {
                                                                            // the recorded path is the cached copy, the gallery copy is only broadcast
                                                                            return mediaManager.savePictureToExternalStorageFromDSLR(intent.getByte(), location)
                                                                                    .observeOn(AndroidSchedulers.mainThread())
                                                                                    .doOnNext(dslrService::sendGalleryScanBroadcast)
                                                                                    .onErrorReturnItem(file)
                                                                                    .flatMap(finalFile -> Observable.fromCallable(() -> {
                                                                                        // The media row is inserted first because the id it
                                                                                        // returns becomes the media id of the path row. Type
                                                                                        // and status are stored as enum ordinals, so
                                                                                        // reordering those enum constants would change what
                                                                                        // existing rows mean.
                                                                                        MediaEntity mediaEntity1 = new MediaEntity();
                                                                                        mediaEntity1.setSessionId(sessionEntity.getId());
                                                                                        mediaEntity1.setCreationDate(System.currentTimeMillis());
                                                                                        mediaEntity1.setTypeId(MediaTypeEntity.TYPE.photo.ordinal());
                                                                                        mediaEntity1.setStatus(MediaEntity.STATUS.complete.ordinal());
                                                                                        long insertedId = mediaRepo.insertMedia(mediaEntity1);

                                                                                        MediaPathEntity mediaPathEntity1 = new MediaPathEntity();
                                                                                        mediaPathEntity1.setMediaEntityId(insertedId);
                                                                                        mediaPathEntity1.setMediaPath(file.getAbsolutePath());
                                                                                        mediaPathRepo.insertMediaPath(mediaPathEntity1);
                                                                                        return true;
                                                                                    }).subscribeOn(Schedulers.io()));
                                                                        } else {
                                                                            // These are the same two inserts as in the branch
                                                                            // above, but with no storage copy, no broadcast and
                                                                            // no subscribeOn of their own.
                                                                            return Observable.fromCallable(() -> {
                                                                                MediaEntity mediaEntity1 = new MediaEntity();
                                                                                mediaEntity1.setSessionId(sessionEntity.getId());
                                                                                mediaEntity1.setCreationDate(System.currentTimeMillis());
                                                                                mediaEntity1.setTypeId(MediaTypeEntity.TYPE.photo.ordinal());
                                                                                mediaEntity1.setStatus(MediaEntity.STATUS.complete.ordinal());
                                                                                long insertedId = mediaRepo.insertMedia(mediaEntity1);

                                                                                MediaPathEntity mediaPathEntity1 = new MediaPathEntity();
                                                                                mediaPathEntity1.setMediaEntityId(insertedId);
                                                                                mediaPathEntity1.setMediaPath(file.getAbsolutePath());
                                                                                mediaPathRepo.insertMediaPath(mediaPathEntity1);
                                                                                return true;
                                                                            });
                                                                        }
                                                                    })
                                                    )
                                                    .flatMap(result -> mediaRepo.getMediaCountByStatus(sessionEntity.getId(), MediaEntity.STATUS.complete.ordinal())
                                                            .<Partial>map(integer ->
                                                                    new Partial.DslrPhotoSavedState(integer - 1)
                                                            ).toObservable()))
                                                    .onErrorReturn(throwable -> {
                                                        throwable.printStackTrace();
                                                        return new Partial.ErrorState(throwable.getMessage());
                                                    });
                        })
                        .subscribeOn(Schedulers.io()));
    }
}
