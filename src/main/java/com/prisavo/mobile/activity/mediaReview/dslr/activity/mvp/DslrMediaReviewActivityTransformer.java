/*
 * Turns each screen intent into Partial states for the presenter's reducer, reading and writing
 * the local database through repos taken once from the room repo. main supplies the starting state
 * from the bundle position. getMedia follows the active session's completed media as a live
 * stream, and delete removes files and rows and then reloads the list. next picks the guests
 * screen or the session review screen from the captured entry counts. The remaining methods map
 * intents one to one onto navigation or page partials, and getMedia, delete and next subscribe on
 * the IO scheduler.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp;

import com.prisavo.mobile.activity.mediaReview.CommonMediaReviewActivityTransformer;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.BundleData;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityContract;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityState;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewIntents;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.Partial;
import com.prisavo.mobile.activity.overlay.glide.OverlayTransformation;
import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.MediaPathEntity;
import com.prisavo.mobile.database.repo.CapturedCodeRepo;
import com.prisavo.mobile.database.repo.CapturedEmailRepo;
import com.prisavo.mobile.database.repo.CapturedMobileRepo;
import com.prisavo.mobile.database.repo.CapturedScanRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.MediaPathRepo;
import com.prisavo.mobile.database.repo.MediaRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.util.Utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class DslrMediaReviewActivityTransformer implements DslrMediaReviewActivityContract.Transformer {

    private final BundleData bundleData;
    private SessionRepo sessionRepo;
    private MediaRepo mediaRepo;
    private MediaPathRepo mediaPathRepo;
    private CapturedEmailRepo capturedEmailRepo;
    private CapturedMobileRepo capturedMobileRepo;
    private CapturedCodeRepo capturedCodeRepo;
    private CapturedScanRepo capturedScanRepo;
    private final CommonMediaReviewActivityTransformer commonMediaReviewActivityTransformer;

    @Inject
    public DslrMediaReviewActivityTransformer(BundleData bundleData,
                                              PrisaVoRoomRepo prisaVoRoomRepo,
                                              CommonMediaReviewActivityTransformer commonMediaReviewActivityTransformer) {
        this.bundleData = bundleData;
        // Every repo is fetched here once and reused by all the streams below.
        this.sessionRepo = prisaVoRoomRepo.sessionRepo();
        this.mediaRepo = prisaVoRoomRepo.mediaRepo();
        this.mediaPathRepo = prisaVoRoomRepo.mediaPathRepo();
        this.capturedEmailRepo = prisaVoRoomRepo.capturedEmailRepo();
        this.capturedMobileRepo = prisaVoRoomRepo.capturedMobileRepo();
        this.capturedCodeRepo = prisaVoRoomRepo.capturedCodeRepo();
        this.capturedScanRepo = prisaVoRoomRepo.capturedScanRepo();
        this.commonMediaReviewActivityTransformer = commonMediaReviewActivityTransformer;
    }

    @Override
    public Callable<DslrMediaReviewActivityState> main() {
        // scanWith runs this once per subscription, so every subscription starts from a new state
        // object.
        return () -> {
            DslrMediaReviewActivityState mediaReviewActivityState = new DslrMediaReviewActivityState();
            if (bundleData != null) {
                mediaReviewActivityState.setPosition(bundleData.getPosition());
                // The media index is the one-based form of the zero-based position: position 2
                // gives index 3.
                mediaReviewActivityState.setMediaIndex(bundleData.getPosition() + 1);
            } else {
                // Without bundle data the position is -1 and the media index keeps its default.
                mediaReviewActivityState.setPosition(-1);
            }
            return mediaReviewActivityState;
        };
    }

    @Override
    public ObservableTransformer<DslrMediaReviewIntents.GetMediaIntent, Partial> getMedia() {
        // For each intent, finds the active session and switches to the stream of its completed
        // media. Every list that stream emits becomes a new InitialState holding the whole list.
        return initialIntentObservable -> initialIntentObservable
                .flatMap(intent -> sessionRepo
                        .getActiveSession()
                        .toObservable()
                        .switchMap(sessionEntity -> mediaRepo.
                                getMediaWithPathsByStatusFlow(sessionEntity.getId(), MediaEntity.STATUS.complete.ordinal())
                                .toObservable()
                                .map(Partial.InitialState::new))
                        .subscribeOn(Schedulers.io()));

    }

    @Override
    public ObservableTransformer<DslrMediaReviewIntents.InitialIntent, Partial> loadOverlay() {
        // The incoming intents are not used. The overlay load starts when the presenter
        // subscribes, and each loaded overlay becomes an OverlayState with getOverlayEmbedded()
        // wrapped in an OverlayTransformation.
        return initialIntentObservable -> commonMediaReviewActivityTransformer.loadOverlay()
                .map(overlay -> new Partial.OverlayState(new OverlayTransformation(overlay.getOverlayEmbedded())));
    }

    @Override
    public ObservableTransformer<DslrMediaReviewIntents.DeleteIntent, Partial> delete() {
        // For each delete: load the item's paths, delete each file, then the path rows, then the
        // media row, then reload the active session's completed media once as a DeleteState.
        // LoadingState is emitted first. An error ends only that delete, with an ErrorState
        // carrying the message, and leaves the outer stream running.
        return deleteIntentObservable -> deleteIntentObservable
                .flatMap(deleteIntent -> mediaPathRepo.getMediaPaths(deleteIntent.getMedia().getMediaEntity().getId())
                        .flatMap(mediaPathEntities -> Single.fromCallable(() -> {
                            for (MediaPathEntity mediaPath : mediaPathEntities) {
                                File file = new File(mediaPath.getMediaPath());
                                // The result of the file delete is not checked, so a missing file
                                // does not stop the row deletion that follows.
                                file.delete();
                            }
                            mediaPathRepo.deleteMediaPaths(deleteIntent.getMedia().getMediaEntity().getId());
                            mediaRepo.deleteMedia(deleteIntent.getMedia().getMediaEntity());
                            return Utils.STATIC_OBJECT;
                        }))
                        .flatMapMaybe(it -> sessionRepo.getActiveSession())
                        .flatMapSingle(sessionEntity -> mediaRepo.getMediaWithPathsByStatus(sessionEntity.getId(), MediaEntity.STATUS.complete.ordinal()))
                        .<Partial>map(Partial.DeleteState::new)
                        .toObservable()
                        .startWith(new Partial.LoadingState())
                        .onErrorReturn(throwable -> {
                            throwable.printStackTrace();
                            return new Partial.ErrorState(throwable.getMessage());
                        })
                        .subscribeOn(Schedulers.io())
                );
    }

    @Override
    public ObservableTransformer<DslrMediaReviewIntents.PrintIntent, Partial> print() {
        // Each print tap maps to one ShowPrintActivityState; nothing from the intent is carried
        // into it.
        return printIntentObservable -> printIntentObservable
                .map(printIntent -> new Partial.ShowPrintActivityState());
    }

    @Override
    public ObservableTransformer<DslrMediaReviewIntents.TriggerCapture, Partial> triggerCapture() {
        return triggerCaptureObservable -> triggerCaptureObservable
                .map(triggerCapture -> new Partial.TriggerCaptureState());
    }

    @Override
    public ObservableTransformer<DslrMediaReviewIntents.ChangeMediaCountIntent, Partial> pageChanged() {
        // The intent's index is passed unchanged into PageChangedState.
        return pageChangedObservable -> pageChangedObservable
                .map(changeMediaCountIntent -> new Partial.PageChangedState(changeMediaCountIntent.getIndex()));
    }

    @Override
    public ObservableTransformer<DslrMediaReviewIntents.NextIntent, Partial> next() {
        // For each tap, zip waits for the four counts of captured emails, mobiles, codes and scans
        // in the active session. A total of 0 opens guests, and any other total opens session
        // review. For example, counts 0, 2, 0 and 1 sum to 3, so session review is chosen.
        return nextIntentObservable -> nextIntentObservable
                .flatMap(nextIntent -> sessionRepo.getActiveSession()
                        .flatMapSingle(activeSession -> Single.zip(
                                capturedEmailRepo.getCaptureEmailCount(activeSession.getId()),
                                capturedMobileRepo.getCaptureMobileCount(activeSession.getId()),
                                capturedCodeRepo.getCaptureCodesCount(activeSession.getId()),
                                capturedScanRepo.getCaptureScanCount(activeSession.getId()),
                                (emailsCount, mobileCount, codesCount, scansCount) ->
                                        (emailsCount + mobileCount + codesCount + scansCount) == 0))
                        .toObservable()
                        .map(isAllEntriesEmpty -> {
                            if (isAllEntriesEmpty) {
                                return new Partial.ShowGuestsActivityState();
                            } else {
                                return new Partial.ShowSessionReviewActivityState();
                            }
                        })
                        .subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<DslrMediaReviewIntents.ShowCaptureIntent, Partial> showCapture() {
        // Maps each intent to one ShowCaptureActivityState with no payload.
        return showCaptureIntentObservable -> showCaptureIntentObservable
                .map(intent -> new Partial.ShowCaptureActivityState());
    }
}
