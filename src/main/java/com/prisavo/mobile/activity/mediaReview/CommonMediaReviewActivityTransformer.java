/*
 * Loads the overlay image for the active session's campaign. When the cache strategy reports the
 * cache as valid, it reuses the stored campaign. Otherwise it fetches a fresh overlay, writes it
 * to a file and saves an updated campaign record. The single public method chains reads from the
 * session and campaign repositories into the cache strategy, and on a miss into the overlay
 * interactor, the media manager and back into the campaign repository. All work is subscribed on
 * the IO scheduler, and the stream emits the campaign the caller should use.
 */
package com.prisavo.mobile.activity.mediaReview;

import com.prisavo.mobile.api.interactor.overlay.OverlayInteractor;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.app.OverlayEmbedded;
import com.prisavo.mobile.database.repo.CampaignRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.manager.overlay.cacheStrategy.OverlayCacheStrategy;
import com.prisavo.mobile.models.domain.OverlayInfo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Date;

import javax.inject.Inject;

import org.javatuples.Pair;
import org.javatuples.Triplet;

public final class CommonMediaReviewActivityTransformer {

    private final OverlayInteractor overlayInteractor;
    private final MediaManager mediaManager;
    private final SessionRepo sessionRepo;
    private final CampaignRepo campaignRepo;
    private final OverlayCacheStrategy overlayCacheStrategy;

    @Inject
    public CommonMediaReviewActivityTransformer(OverlayCacheStrategy overlayCacheStrategy, OverlayInteractor overlayInteractor, PrisaVoRoomRepo prisaVoRoomRepo, MediaManager mediaManager) {
        this.overlayCacheStrategy = overlayCacheStrategy;
        this.overlayInteractor = overlayInteractor;
        // Both repositories are taken from the room repo once, at construction, and these handles
        // are reused on every load.
        this.sessionRepo = prisaVoRoomRepo.sessionRepo();
        this.campaignRepo = prisaVoRoomRepo.campaignRepo();
        this.mediaManager = mediaManager;
    }


    /**
     * Emits the campaign to use. That is the stored one when the cache is valid or no usable
     * overlay arrives, and otherwise a rebuilt copy pointing at the newly saved overlay file. It
     * needs an active session whose campaign id resolves in the campaign repository.
     */
    public Observable<CampaignEntity> loadOverlay() {

        // The cache strategy receives the campaign paired with the current time in milliseconds,
        // and its output is read below as that campaign paired with a Boolean validity flag.
        return overlayCacheStrategy.isCacheValid(sessionRepo.getActiveSession()
                .flatMap(sessionEntity -> campaignRepo.getCampaign(sessionEntity.getCampaignId()))
                .flatMapPublisher(campaignEntity -> io.reactivex.Flowable.just(Pair.with(campaignEntity, new Date().getTime()))))
                .flatMap(pair -> {

                    CampaignEntity campaignEntity = pair.getValue0();
                    Boolean isValid = pair.getValue1();

                    // Stays 0 when the campaign has no embedded overlay; otherwise it carries the
                    // stored overlay update time into the fetch request.
                    long lastUpdate = 0;

                    if (campaignEntity.getOverlayEmbedded() != null)
                        lastUpdate = campaignEntity.getOverlayEmbedded().getOverlayUpdateTime();

                    // A valid cache short-circuits: no fetch, no file work and no database write.
                    // Because the flag is a Boolean that gets unboxed here, a null flag would
                    // throw.
                    if (isValid)
                        return io.reactivex.Flowable.just(campaignEntity);

                    // Responses flagged for reuse or carrying no image are dropped. If the filters
                    // drop everything, the stream reaches switchIfEmpty below and emits the
                    // unchanged campaign.
                    return overlayInteractor.getCampaignOverlay(campaignEntity.getId(), lastUpdate)
                            .filter(overlayInfo -> !overlayInfo.isReuse())
                            .filter(overlayInfo -> overlayInfo.getOverlay() != null)
                            .doOnNext(overlayInfo -> {

                                // With no embedded overlay there is no previous file to remove, so
                                // deletion is skipped.
                                if (campaignEntity.getOverlayEmbedded() == null)
                                    return;

                                String overlayFileLocation = campaignEntity.getOverlayEmbedded().getOverlayFileLocation();
                                if (overlayFileLocation != null) {

                                    // The previous overlay file is removed before the new one is
                                    // saved. The delete result is ignored, so a failed delete does
                                    // not stop the chain.
                                    File file = new File(overlayFileLocation);
                                    if (file.exists()) {
                                        //noinspection ResultOfMethodCallIgnored
                                        file.delete();
                                    }

                                }
                            })
                            .flatMap(overlayInfo ->
                                    mediaManager.saveOverlay("overlay_" + campaignEntity.getId() + ".jpg", overlayInfo.getOverlay())
                                            .map(filePair -> Triplet.with(filePair.first, filePair.second, overlayInfo))
                            )
                            .doOnNext(objectObjectObjectTriplet -> objectObjectObjectTriplet.getValue2().getOverlay().recycle())
                            .map(objectObjectObjectTriplet -> {

                                // Value0 and value1 are the file and timestamp returned by
                                // saveOverlay for the name overlay_<campaign id>.jpg, for example
                                // overlay_42.jpg for id 42. Value2 is the overlay info, whose
                                // image was recycled in the previous step, so only its position
                                // and size fields are read from here on.
                                File file = objectObjectObjectTriplet.getValue0();
                                Date date = objectObjectObjectTriplet.getValue1();
                                OverlayInfo overlayInfo = objectObjectObjectTriplet.getValue2();

                                // A new entity is built instead of mutating the stored one. It
                                // copies the id, title, user and the embedded configuration,
                                // capture and microsite data, then gets a fresh overlay section.
                                CampaignEntity campaign = new CampaignEntity();

                                campaign.setAppConfigurationEmbedded(campaignEntity.getAppConfigurationEmbedded());
                                campaign.setCaptureEmbedded(campaignEntity.getCaptureEmbedded());
                                campaign.setId(campaignEntity.getId());
                                campaign.setMicrositeEmbedded(campaignEntity.getMicrositeEmbedded());
                                campaign.setTitle(campaignEntity.getTitle());
                                campaign.setUserId(campaignEntity.getUserId());

                                OverlayEmbedded overlayEmbedded = new OverlayEmbedded();
                                overlayEmbedded.setPosition(overlayInfo.getPosition());
                                overlayEmbedded.setTargetWidth(overlayInfo.getTargetWidth());
                                overlayEmbedded.setWidth(overlayInfo.getWidth());
                                overlayEmbedded.setHeight(overlayInfo.getHeight());
                                overlayEmbedded.setOverlayFileLocation(file.getAbsolutePath());
                                // The save time from saveOverlay becomes the overlay update time,
                                // which the next cache miss sends as lastUpdate.
                                overlayEmbedded.setOverlayUpdateTime(date.getTime());

                                campaign.setOverlayEmbedded(overlayEmbedded);

                                // This copy is written through updateCampaign and then emitted.
                                // The LATEST strategy below keeps only the newest campaign when
                                // downstream falls behind.
                                return campaign;
                            })
                            .doOnNext(campaignRepo::updateCampaign)
                            .switchIfEmpty(Observable.just(campaignEntity))
                            .toFlowable(BackpressureStrategy.LATEST);

                })
                .toObservable()
                .subscribeOn(Schedulers.io());

    }

}
