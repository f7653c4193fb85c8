/*
 * Turns each share event into a partial state for the share screen. It reads the shared MIME type
 * and URI, takes the active session, resolves the URI to a file outside the app's data directory,
 * copies it into a cache directory, stores it as a complete media row plus a path row, and emits a
 * request to open media review. The work runs on the IO scheduler, and failures from the session
 * lookup onward become an error partial.
 */
package com.prisavo.mobile.activity.share.mvi;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.prisavo.mobile.activity.share.BundleData;
import com.prisavo.mobile.activity.share.Partial;
import com.prisavo.mobile.activity.share.ShareActivityContract;
import com.prisavo.mobile.activity.share.ShareActivityState;
import com.prisavo.mobile.activity.share.ShareIntents;
import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.MediaPathEntity;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.MediaPathRepo;
import com.prisavo.mobile.database.repo.MediaRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class ShareActivityTransformer implements ShareActivityContract.Transformer {

    private ShareActivityContract.Context context;
    private BundleData bundleData;

    private MediaManager mediaManager;

    private SessionRepo sessionRepo;
    private MediaRepo mediaRepo;
    private MediaPathRepo mediaPathRepo;

    @Inject
    public ShareActivityTransformer(ShareActivityContract.Context context,
                                    BundleData bundleData,
                                    MediaManager mediaManager,
                                    PrisaVoRoomRepo prisaVoRoomRepo) {
        this.context = context;
        this.bundleData = bundleData;
        this.mediaManager = mediaManager;
        this.sessionRepo = prisaVoRoomRepo.sessionRepo();
        this.mediaRepo = prisaVoRoomRepo.mediaRepo();
        this.mediaPathRepo = prisaVoRoomRepo.mediaPathRepo();
    }

    @Override
    public Callable<ShareActivityState> main() {
        // scanWith calls this per subscription, so each stream starts from a fresh empty state.
        return ShareActivityState::new;
    }

    @Override
    public ObservableTransformer<ShareIntents.ShareIntent, Partial> share() {
        return actions -> actions.flatMap(action -> {

            String type = bundleData.getType();
            Uri uri = bundleData.getUri();

            // A missing MIME type ends this event with an error partial before any database or
            // file work.
            if (type == null) {
                return Observable.<Partial>just(new Partial.ErrorState("Can't share this data"));
            }

            // Get active session
            return sessionRepo.getActiveSessionOptional()
                    .flatMapObservable(sessions -> {

                        // Types match by prefix, so image/jpeg is a photo and video/mp4 a video;
                        // anything else fails at the copy step.
                        boolean isPhoto = type.startsWith("image/");
                        boolean isVideo = type.startsWith("video/");

                        // With no active session the screen is asked to finish, and no error is
                        // shown.
                        if (sessions.isEmpty()) {
                            return Observable.just(new Partial.FinishState());
                        }

                        SessionEntity session = sessions.get(0);

                        // Copy media to cache dir and save to database
                        return Observable.defer(() -> isPhoto ? findMedia(uri, MediaStore.Images.Media.DATA) :
                                findMedia(uri, MediaStore.Video.Media.DATA))

                                // Copy file to Prisavo cache dir
                                .flatMap(file -> {
                                            // A type that is neither image nor video still reaches
                                            // here, because findMedia used the video column for
                                            // it; the thrown exception becomes an error partial
                                            // through onErrorReturn.
                                            if (isPhoto) {

                                                return mediaManager.copyGalleryPhotoFileToExternalCacheDir(file);
                                            } else if (isVideo) {

                                                return mediaManager.copyGalleryVideoFileToExternalCacheDir(file);
                                            } else {
                                                throw new Exception("Can't share this data");
                                            }
                                        }
                                )

                                // Save media entity to database
                                .flatMap(file -> Observable.fromCallable(() -> {

                                    MediaEntity mediaEntity = new MediaEntity();
                                    mediaEntity.setSessionId(session.getId());
                                    mediaEntity.setCreationDate(System.currentTimeMillis());
                                    mediaEntity.setStatus(MediaEntity.STATUS.complete.ordinal());

                                    if (isPhoto) {
                                        mediaEntity.setTypeId(MediaTypeEntity.TYPE.photo.ordinal());
                                    } else if (isVideo) {
                                        mediaEntity.setTypeId(MediaTypeEntity.TYPE.video.ordinal());
                                    }

                                    // insert media returns row id
                                    long id = mediaRepo.insertMedia(mediaEntity);

                                    // Save media path to database with path from mediaEntity
                                    MediaPathEntity mediaPathEntity = new MediaPathEntity();
                                    // The path row links to the media row through the id just
                                    // returned, so the media insert must run first.
                                    mediaPathEntity.setMediaEntityId(id);
                                    mediaPathEntity.setMediaPath(file.getAbsolutePath());
                                    mediaPathRepo.insertMediaPath(mediaPathEntity);

                                    // The value only signals that both inserts finished; the next
                                    // step ignores it, counts complete media in the session, and
                                    // uses the count minus one as the review index, so three
                                    // complete items give index 2.
                                    return Utils.STATIC_OBJECT;
                                }))

                                // Get number of media entities in active session with status complete
                                .flatMap(o -> mediaRepo
                                        .getMediaCountByStatus(session.getId(), MediaEntity.STATUS.complete.ordinal())
                                        .toObservable())

                                // Launch media review
                                .map(mediaCount -> new Partial.ShowMediaReviewActivityState(mediaCount - 1));

                    })
                    // Error return
                    .onErrorReturn(error -> {
                        // Covers the session lookup, findMedia with its data-directory check, the
                        // copy and the inserts; each failure is logged and becomes an error
                        // partial.
                        error.printStackTrace();
                        return new Partial.ErrorState("Can't share this data");
                    })
                    .subscribeOn(Schedulers.io());
        });
    }

    /**
     * Queries the given path column for the URI; with no row or a null path it falls back to the
     * URI's own path, and every branch passes the result through outsideAppDataDir.
     */
    private Observable<File> findMedia(Uri uri, String column) throws Exception {

        return Observable.fromCallable(() -> {

            File mediaFile;
            String[] filePathColumn = {column};
            Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String mediaPath = cursor.getString(columnIndex);
                cursor.close();
                if (mediaPath != null) {
                    mediaFile = new File(mediaPath);
                } else {
                    mediaFile = new File(uri.getPath());
                }
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                mediaFile = new File(uri.getPath());
            }
            // return media file
            return outsideAppDataDir(mediaFile);
        });
    }

    private File outsideAppDataDir(File mediaFile) throws IOException {
        // Both paths are canonicalized first, resolving dot segments and symbolic links, so the
        // comparison sees where the file really lives.
        File canonicalFile = mediaFile.getCanonicalFile();
        String dataDir = new File(context.getContext().getApplicationInfo().dataDir)
                .getCanonicalPath();
        String filePath = canonicalFile.getPath();
        // The separator is appended so only the directory itself or its contents match: with a
        // data directory of /d/app, /d/app/x.jpg is rejected but /d/app2/x.jpg passes.
        if (filePath.equals(dataDir) || filePath.startsWith(dataDir + File.separator)) {
            // This SecurityException reaches onErrorReturn in share and becomes the same error
            // partial as other failures.
            throw new SecurityException("Can't share this data");
        }
        return canonicalFile;
    }
}
