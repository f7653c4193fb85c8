/*
 * Turns media-review intents into Partial state updates with RxJava, reading and writing the
 * active session's media through repositories taken from the injected repository aggregate. main
 * supplies the starting state, and each other method is an ObservableTransformer that maps one
 * intent stream to a stream of Partial values. Database and file work is moved to the io scheduler
 * with subscribeOn. The pure mappings, such as print, pageChanged and showCapture, run on whatever
 * thread emits the intent. The only shared state is the bundle data, the shared overlay
 * transformer and the repositories, all fixed at construction.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity.mvp;

import android.util.Pair;

import androidx.recyclerview.widget.DiffUtil;

import com.prisavo.mobile.activity.mediaReview.CommonMediaReviewActivityTransformer;
import com.prisavo.mobile.activity.mediaReview.app.activity.BundleData;
import com.prisavo.mobile.activity.mediaReview.app.activity.Intents;
import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityContract;
import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityState;
import com.prisavo.mobile.activity.mediaReview.app.activity.Partial;
import com.prisavo.mobile.activity.mediaReview.app.activity.adapter.util.MediaDiffUtil;
import com.prisavo.mobile.activity.overlay.glide.OverlayTransformation;
import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.MediaPathEntity;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;
import com.prisavo.mobile.database.repo.CapturedCodeRepo;
import com.prisavo.mobile.database.repo.CapturedEmailRepo;
import com.prisavo.mobile.database.repo.CapturedMobileRepo;
import com.prisavo.mobile.database.repo.CapturedScanRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.MediaPathRepo;
import com.prisavo.mobile.database.repo.MediaRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.service.dslr.mvi.DslrService;
import com.prisavo.mobile.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class MediaReviewActivityTransformer implements MediaReviewActivityContract.Transformer {


    private final BundleData bundleData;
    /**
     * Repositories fetched once from the aggregate in the constructor and reused by every
     * transformer method below.
     */
    private final SessionRepo sessionRepo;
    private final MediaRepo mediaRepo;
    private final MediaPathRepo mediaPathRepo;
    private final CapturedEmailRepo capturedEmailRepo;
    private final CapturedMobileRepo capturedMobileRepo;
    private final CapturedCodeRepo capturedCodeRepo;
    private final CapturedScanRepo capturedScanRepo;
    /**
     * Source of the overlay stream that loadOverlay maps into OverlayState.
     */
    private final CommonMediaReviewActivityTransformer commonMediaReviewActivityTransformer;


    @Inject
    public MediaReviewActivityTransformer(BundleData bundleData, PrisaVoRoomRepo prisaVoRoomRepo, CommonMediaReviewActivityTransformer commonMediaReviewActivityTransformer) {

        this.commonMediaReviewActivityTransformer = commonMediaReviewActivityTransformer;
        this.bundleData = bundleData;

        // Each repo is read from the aggregate only here, so later calls never go back to it.
        sessionRepo = prisaVoRoomRepo.sessionRepo();
        mediaRepo = prisaVoRoomRepo.mediaRepo();
        mediaPathRepo = prisaVoRoomRepo.mediaPathRepo();
        capturedEmailRepo = prisaVoRoomRepo.capturedEmailRepo();
        capturedMobileRepo = prisaVoRoomRepo.capturedMobileRepo();
        capturedCodeRepo = prisaVoRoomRepo.capturedCodeRepo();
        capturedScanRepo = prisaVoRoomRepo.capturedScanRepo();
    }

    @Override
    public Callable<MediaReviewActivityState> main() {
        // Each call of the callable builds a new state with an empty media list and the remaining
        // flags false or null. The two position slots are the bundle position and that position
        // plus one, e.g. a bundle position of 2 gives 2 and 3.
        return () -> new MediaReviewActivityState(
                false,
                new ArrayList<>(),
                null,
                null,
                false,
                bundleData.getPosition(),
                bundleData.getPosition() + 1,
                false,
                false,
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                null,
                false,
                false,false,false);
    }

    /**
     * For every InitialIntent this looks up the active session and subscribes to that session's
     * media whose status is complete, so each later change to that list yields a new InitialState.
     * A second InitialIntent opens a second, independent subscription.
     */
    @Override
    public ObservableTransformer<Intents.InitialIntent, Partial> initial() {

        // scan starts from an empty list with a null diff and emits that seed first, so the first
        // InitialState carries no media and no diff. Each list after that is diffed against the
        // previous one, e.g. a first list of three items compared with the empty seed gives three
        // insertions.
        return initialIntents -> initialIntents.flatMap(initialIntent -> sessionRepo.getActiveSession()//retrieve active session
                .flatMapObservable(activeSessionEntity -> mediaRepo.getMediaWithPathsByStatusFlow(activeSessionEntity.getId(), MediaEntity.STATUS.complete.ordinal())//collect all captured complete media from session
                        .scan(Pair.<List<MediaWithPath>, DiffUtil.DiffResult>create(new ArrayList<>(), null), (pairListDiffResultPair, mediaEntities) -> Pair.create(mediaEntities, DiffUtil.calculateDiff(new MediaDiffUtil(pairListDiffResultPair.first, mediaEntities))))
                        .map(listDiffResultPair -> (Partial) new Partial.InitialState(listDiffResultPair.first, listDiffResultPair.second))//build initial state
                        .toObservable()).subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<Intents.InitialIntent, Partial> loadOverlay() {
        // Each campaign emitted by the shared overlay stream becomes an OverlayState holding a
        // transformation built from that campaign's embedded overlay.
        return initialIntents -> commonMediaReviewActivityTransformer.loadOverlay().map(campaignEntity -> (Partial) new Partial.OverlayState(new OverlayTransformation(campaignEntity.getOverlayEmbedded())));
    }

    @Override
    public ObservableTransformer<Intents.ShowMediaIntent, Partial> mediaClick() {
        // Picks the viewer by comparing the stored media type id with enum ordinals, so stored ids
        // depend on the enum keeping its declaration order.
        return showMediaIntentObservable -> showMediaIntentObservable.flatMap(showMediaIntent -> {

            //load video player activity
            if (showMediaIntent.getMediaWithPath().getMediaEntity().getTypeId() == MediaTypeEntity.TYPE.video.ordinal()) {
                return Observable.just(new Partial.ShowVideoPlayerState(showMediaIntent.getMediaWithPath()));

                //load zip viewer activity
            } else if (showMediaIntent.getMediaWithPath().getMediaEntity().getTypeId() == MediaTypeEntity.TYPE.zip.ordinal()) {
                return Observable.just(new Partial.ShowZipViewerState(showMediaIntent.getMediaWithPath()));
            } else {
                // Any other type emits nothing, so the click causes no state change.
                return Observable.empty();
            }

        });
    }

    @Override
    public ObservableTransformer<Intents.DeleteIntent, Partial> delete() {
        // Loads every path record of the chosen media, then deletes in one blocking callable on
        // the io scheduler. The emitted sequence is LoadingState followed by DeleteState with the
        // intent's position, or LoadingState followed by ErrorState.
        return deleteIntentObservable -> deleteIntentObservable.flatMap(deleteIntent -> mediaPathRepo.getMediaPaths(deleteIntent.getMedia().getMediaEntity().getId())//get all media paths for deleting single media
                .flatMap(mediaPathEntities -> Single.fromCallable(() -> {

                    // Files on disk go first; the boolean result of delete is not checked, so a
                    // file that is already gone does not stop the database cleanup.
                    for (MediaPathEntity m : mediaPathEntities) {//remove files
                        new File(m.getMediaPath()).delete();
                    }

                    // Path rows are removed before the media row they were looked up by.
                    mediaPathRepo.deleteMediaPaths(deleteIntent.getMedia().getMediaEntity().getId());//remove db paths record
                    mediaRepo.deleteMedia(deleteIntent.getMedia().getMediaEntity());//remove db media record

                    // Placeholder result, since a Single must emit a value to signal that the work
                    // finished.
                    return Utils.STATIC_OBJECT;
                })).toObservable()
                .map(o -> (Partial) new Partial.DeleteState(deleteIntent.getPosition()))
                .startWith(new Partial.LoadingState())
                .onErrorReturn(throwable -> {
                    // A failure in the lookup or the deletion becomes an ErrorState with the
                    // throwable's message. It ends only this intent's inner stream, so later
                    // delete intents still run.
                    throwable.printStackTrace();
                    return new Partial.ErrorState(throwable.getMessage());
                }).subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<Intents.PrintIntent, Partial> print() {
        // Only signals that the print screen should open; the view picks the item to print when it
        // renders this state.
        return printIntentObservable -> printIntentObservable.map(printIntent -> new Partial.ShowPrintActivityState());
    }

    @Override
    public ObservableTransformer<Intents.ChangeMediaCountIntent, Partial> pageChanged() {
        // Passes the snapped page index straight into PageChangedState.
        return changeMediaCountIntentObservable -> changeMediaCountIntentObservable.map(changeMediaCountIntent -> new Partial.PageChangedState(changeMediaCountIntent.getIndex()));
    }

    @Override
    public ObservableTransformer<Intents.NextIntent, Partial> next() {

        // Zips the active session's counts of captured emails, mobiles, codes and scans and tests
        // whether their sum is zero. For example, counts 0, 0, 0, 0 give true and the guests
        // screen, while 1, 0, 0, 2 give false and session review.
        return nextIntentObservable -> nextIntentObservable.flatMap(nextIntent -> sessionRepo.getActiveSession().flatMapSingle(sessionEntity -> Single.zip(capturedEmailRepo.getCaptureEmailCount(sessionEntity.getId()),
                capturedMobileRepo.getCaptureMobileCount(sessionEntity.getId()),
                capturedCodeRepo.getCaptureCodesCount(sessionEntity.getId()),
                capturedScanRepo.getCaptureScanCount(sessionEntity.getId()), (emailCount, mobileCount, codeCount, scanCount) -> (emailCount + mobileCount + codeCount + scanCount) == 0)).toObservable().map(aBoolean -> {

            //no data captured then go to guest activity
            if (aBoolean) {
                return new Partial.ShowGuestsActivityState();
            } else {//data captured then go to session review activity
                return new Partial.ShowSessionReviewActivityState();
            }

        }).subscribeOn(Schedulers.io()));


    }

    @Override
    public ObservableTransformer<Intents.ShowCaptureIntent, Partial> showCapture() {
        return showCaptureIntentObservable -> showCaptureIntentObservable.map(showCaptureIntent -> new Partial.ShowCaptureActivityState());
    }

    @Override
    public ObservableTransformer<Intents.IsDslrIntent, Partial> checkDslr() {
        // Reads the DSLR service's running flag anew for each intent, so the answer reflects the
        // moment of asking.
        return checkDslRIntentObservable->checkDslRIntentObservable.map(checkDslRIntent -> new Partial.DslrState(DslrService.RUNNING.get()));
    }
}
