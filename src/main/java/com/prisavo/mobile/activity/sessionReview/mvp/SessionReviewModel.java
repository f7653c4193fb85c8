/*
 * Reads and changes the data of the active session: its campaign, its completed media, and the
 * guests captured as emails, mobiles, codes and scans. The list streams follow repo flows for the
 * active session, and the guest lists from four repos are merged and sorted newest first. upload()
 * builds an upload record for the current session, plus a new active session that copies its
 * settings, and hands both to the upload-session repo. The isFinishingSession flag links these
 * parts: once upload() finds both a session and a user, the media and guest streams stop emitting.
 */
package com.prisavo.mobile.activity.sessionReview.mvp;

import androidx.core.util.Pair;

import com.prisavo.mobile.activity.sessionReview.SessionReviewActivityContract;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.database.entities.upload.UploadSessionEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;
import com.prisavo.mobile.database.repo.CampaignRepo;
import com.prisavo.mobile.database.repo.CapturedCodeRepo;
import com.prisavo.mobile.database.repo.CapturedEmailRepo;
import com.prisavo.mobile.database.repo.CapturedMobileRepo;
import com.prisavo.mobile.database.repo.CapturedScanRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.MediaRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.database.repo.UploadSessionRepo;
import com.prisavo.mobile.database.repo.UserRepo;
import com.prisavo.mobile.models.domain.guest.GuestItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.javatuples.Quartet;

public class SessionReviewModel implements SessionReviewActivityContract.MviModel {

    private SessionRepo sessionRepo;
    private UserRepo userRepo;
    private CampaignRepo campaignRepo;
    private MediaRepo mediaRepo;
    private CapturedEmailRepo capturedEmailRepo;
    private CapturedMobileRepo capturedMobileRepo;
    private CapturedCodeRepo capturedCodeRepo;
    private CapturedScanRepo capturedScanRepo;
    private UploadSessionRepo uploadSessionRepo;
    /**
     * Only upload() sets this to true, and nothing in this class sets it back, so once it is set,
     * this instance's media and guest streams drop every emission.
     */
    private boolean isFinishingSession;

    @Inject
    public SessionReviewModel(PrisaVoRoomRepo prisaVoRoomRepo) {
        this.sessionRepo = prisaVoRoomRepo.sessionRepo();
        this.userRepo = prisaVoRoomRepo.userRepo();
        this.campaignRepo = prisaVoRoomRepo.campaignRepo();
        this.mediaRepo = prisaVoRoomRepo.mediaRepo();
        this.capturedEmailRepo = prisaVoRoomRepo.capturedEmailRepo();
        this.capturedMobileRepo = prisaVoRoomRepo.capturedMobileRepo();
        this.capturedCodeRepo = prisaVoRoomRepo.capturedCodeRepo();
        this.capturedScanRepo = prisaVoRoomRepo.capturedScanRepo();
        this.uploadSessionRepo = prisaVoRoomRepo.uploadSessionRepo();
    }

    @Override
    public Observable<CampaignEntity> campaignChanged() {
        // Follows the active-session flow and looks up that session's campaign on each emission.
        // When the lookup is empty, flatMapMaybe emits nothing for that session instead of
        // failing.
        return sessionRepo.getActiveSessionFlow()
                .flatMapMaybe(session -> campaignRepo.getCampaign(session.getCampaignId()))
                .toObservable();
    }

    @Override
    public Observable<List<MediaWithPath>> mediaChanged() {
        // getActiveSession() resolves the session once, so the media flow stays bound to that
        // session id even if another session becomes active later. With no active session, the
        // stream completes empty. Only media whose status is complete are listed.
        return sessionRepo.getActiveSession().flatMapPublisher(sessionEntity -> {
            return mediaRepo.getMediaWithPathsByStatusFlow(sessionEntity.getId(), MediaEntity.STATUS.complete.ordinal());
        })
                .filter(mediaWithPaths -> !isFinishingSession)
                .toObservable();
    }

    @Override
    public Observable<List<GuestItem>> guestsChanged() {
        // combineLatest waits until each of the four capture flows has emitted at least once, then
        // emits a new merged result whenever any one of them changes.
        return sessionRepo.getActiveSession().flatMapPublisher(sessionEntity ->
                Flowable.combineLatest(
                        capturedEmailRepo.getCaptureEmailsFlow(sessionEntity.getId()),
                        capturedMobileRepo.getCaptureMobilesFlow(sessionEntity.getId()),
                        capturedCodeRepo.getCapturedCodesFlow(sessionEntity.getId()),
                        capturedScanRepo.getCapturedScansFlow(sessionEntity.getId()),
                        Quartet::with))
                .filter(quartet -> !isFinishingSession)
                .map(quartet -> {
                    // The list is sized to the total of the four lists, so the addAll calls below
                    // never need to grow it.
                    List<GuestItem> combinedGuests = new ArrayList<>(
                            quartet.getValue0().size() +
                                    quartet.getValue1().size() +
                                    quartet.getValue2().size() +
                                    quartet.getValue3().size());

                    // Lists are added in the order emails, mobiles, codes, scans. Collections.sort
                    // is stable, so guests with equal creation dates keep this order.
                    combinedGuests.addAll(quartet.getValue0());
                    combinedGuests.addAll(quartet.getValue1());
                    combinedGuests.addAll(quartet.getValue2());
                    combinedGuests.addAll(quartet.getValue3());

                    // newest first
                    Collections.sort(combinedGuests, (left, right) -> {
                        // Comparing values instead of subtracting them means large dates cannot
                        // overflow the result. For example, dates 5, 9 and 7 come out as 9, 7, 5.
                        if (left.getDateCreated() < right.getDateCreated()) {
                            return 1;
                        }
                        if (left.getDateCreated() > right.getDateCreated()) {
                            return -1;
                        }
                        return 0;
                    });
                    return combinedGuests;
                })
                .toObservable();
    }

    @Override
    public void deleteGuest(GuestItem guestItem) {
        // list item types: 0 email, 1 mobile, 2 code, anything else scan
        switch (guestItem.getListItemType()) {
            // Runs synchronously on the calling thread. The id goes only to the repo that matches
            // the item type, so an item with the wrong type would be deleted from another repo by
            // the same id.
            case 0:
                capturedEmailRepo.deleteCapturedEmailById(guestItem.getId());
                break;
            case 1:
                capturedMobileRepo.deleteCapturedMobileById(guestItem.getId());
                break;
            case 2:
                capturedCodeRepo.deleteCapturedCodeById(guestItem.getId());
                break;
            // Any type other than 0, 1 or 2, including negative values, is treated as a scan.
            default:
                capturedScanRepo.deleteCapturedScanById(guestItem.getId());
                break;
        }
    }

    @Override
    public Observable<UploadSessionEntity> upload() {
        // Emits only when both an active session and a logged-in user exist. If either is missing,
        // the zip completes empty, no upload is built and the flag stays false.
        return Maybe.zip(sessionRepo.getActiveSession(), userRepo.getLoggedInUser(), Pair::new)
                .doOnSuccess(activeSessionAndUser -> isFinishingSession = true)
                .flatMapObservable(activeSessionAndUser -> {
                    // doOnSuccess sets the flag before this callable runs, so the media and guest
                    // streams are already filtered when startNewSession is called.
                    return Observable.fromCallable(() -> {
                        SessionEntity currentSession = activeSessionAndUser.first;
                        UserEntity user = activeSessionAndUser.second;
                        // The upload record links the current session, its user and its campaign,
                        // and it starts with status NEW.
                        UploadSessionEntity uploadSessionEntity = new UploadSessionEntity();
                        uploadSessionEntity.setSessionId(currentSession.getId());
                        uploadSessionEntity.setUserId(user.getId());
                        uploadSessionEntity.setCampaignId(currentSession.getCampaignId());
                        uploadSessionEntity.setUploadStatus(UploadSessionEntity.NEW);

                        // The new session copies the current session's campaign, user, mode and
                        // camera settings and is marked active; its id is not set here.
                        SessionEntity newSession = new SessionEntity();
                        newSession.setCampaignId(currentSession.getCampaignId());
                        newSession.setUserId(currentSession.getUserId());
                        newSession.setModeId(currentSession.getModeId());
                        newSession.setFlashMode(currentSession.getFlashMode());
                        newSession.setCaptureCameraId(currentSession.getCaptureCameraId());
                        newSession.setShowPhotoReview(currentSession.isShowPhotoReview());
                        newSession.setLastSelectedGuestTab(currentSession.getLastSelectedGuestTab());
                        newSession.setQrCameraId(currentSession.getQrCameraId());
                        newSession.setActive(true);

                        // Both records go to the repo in one call, once they are fully built, and
                        // the returned value is the same upload entity that was passed in.
                        uploadSessionRepo.startNewSession(uploadSessionEntity, newSession);
                        return uploadSessionEntity;
                    });
                });
    }
}
