/*
 * Turns the screen's intents into Partial state changes. A back tap calls view.back and reports
 * navigation. An import tap opens the photo or video picker and copies the picked document into
 * the media manager's pictures or movies cache under a timestamped name. It then records that copy
 * as a completed media row plus a path row in the active session, counts the session's completed
 * media and opens the review screen at count minus one.
 */
package com.prisavo.mobile.activity.gallery.mvi;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.prisavo.mobile.activity.gallery.GalleryImportContract;
import com.prisavo.mobile.activity.gallery.GalleryImportIntents;
import com.prisavo.mobile.activity.gallery.GalleryImportState;
import com.prisavo.mobile.activity.gallery.Partial;
import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.MediaPathEntity;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.util.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.apache.commons.io.IOUtils;

public class GalleryImportTransformer implements GalleryImportContract.MviTransformer {

    private GalleryImportContract.MviView view;
    private GalleryImportModel galleryImportModel;
    /**
     * Both formats write "FZ", then a two-digit year, month, day, hour, minute and second, then
     * the zone offset such as +0100. The photo format ends with ".jpg"; the video format ends with
     * only the dot, and the caller appends the extension.
     */
    private final SimpleDateFormat jpegNameFormat;
    private final SimpleDateFormat videoNameFormat;
    private MediaManager mediaManager;

    @Inject
    public GalleryImportTransformer(final GalleryImportContract.MviView view,
                                    final GalleryImportModel galleryImportModel,
                                    final MediaManager mediaManager,
                                    final RxPermissions rxPermissions) {
        this.view = view;
        this.galleryImportModel = galleryImportModel;
        this.mediaManager = mediaManager;

        // Locale.US keeps the digits ASCII whatever the device locale.
        jpegNameFormat = new SimpleDateFormat("'FZ'yyMMddHHmmssZ.'jpg'", Locale.US);
        videoNameFormat = new SimpleDateFormat("'FZ'yyMMddHHmmssZ.", Locale.US);
    }

    @Override
    public Callable<GalleryImportState> main() {
        // Builds a fresh GalleryImportState for each subscription; the presenter uses it as its
        // scan seed.
        return GalleryImportState::new;
    }

    @Override
    public ObservableTransformer<GalleryImportIntents.BackIntent, Partial> back() {
        // The view is told to finish as a side effect before the NavigationState is emitted.
        return intent -> intent.doOnNext(backEvent -> view.back())
                .map(o -> new Partial.NavigationState());
    }

    /**
     * startWith adds a LoadingState as soon as the presenter subscribes. onErrorReturn turns an
     * error from any step into an ErrorState carrying the throwable's message.
     */
    @Override
    public ObservableTransformer<GalleryImportIntents.ImportPhotoIntent, Partial> importPhoto() {
        // flatMap gives each tap its own picker and chain. Results other than RESULT_OK, such as a
        // cancelled picker, are dropped and produce no state. subscribeOn moves subscription of
        // this inner chain onto the io scheduler.
        return intent -> intent.flatMap(o -> view.showPhotoGallery()
                .filter(result -> result.resultCode() == Activity.RESULT_OK)
                .flatMap(response -> Observable.defer(() -> {
                    // defer postpones reading and copying until subscription time. An IOException
                    // from opening or copying then leaves the Callable and reaches subscribers as
                    // an error.
                    final Intent data = response.data();
                    final Uri uri = data.getData();
                    // A picker result without a URI ends in an "Error importing media" error.
                    if (uri != null) {
                        try (InputStream inputStream = view.getContentResolver().openInputStream(uri)) {
                            // openInputStream can return null; that case gives the same error as a
                            // missing URI.
                            if (inputStream != null) {
                                // The copy lands in the pictures cache directory supplied by the
                                // media manager.
                                final File cacheDir = mediaManager.getPicturesCacheDir();

                                final Date now = new Date();
                                // The name carries second precision, for example "FZ", then twelve
                                // digits, then "+0000.jpg".
                                final String fileName = jpegNameFormat.format(now);
                                final File file = new File(cacheDir, fileName);
                                try (FileOutputStream outputStream = new FileOutputStream(file)) {
                                    // Copies the whole document until end of stream. Both streams
                                    // are closed by try-with-resources, including on failure.
                                    IOUtils.copy(inputStream, outputStream);
                                }

                                // Emitting the file passes its absolute path on to the recording
                                // step.
                                return Observable.just(file);
                            } else {
                                return Observable.error(new Throwable("Error importing media"));
                            }
                        }
                    } else {
                        return Observable.error(new Throwable("Error importing media"));
                    }
                }).flatMap(file -> galleryImportModel.getActiveSession()
                        .flatMapObservable(sessionEntity -> Observable.fromCallable(() -> {
                            // Runs only when getActiveSession yields a session; an empty Maybe
                            // stops this pick here. The media row goes first because its returned
                            // id links the path row. Type and status are stored as enum ordinals,
                            // so reordering those enums changes what stored rows mean.
                            final MediaEntity mediaEntity = new MediaEntity();
                            mediaEntity.setSessionId(sessionEntity.getId());
                            mediaEntity.setCreationDate(System.currentTimeMillis());
                            mediaEntity.setTypeId(MediaTypeEntity.TYPE.photo.ordinal());
                            mediaEntity.setStatus(MediaEntity.STATUS.complete.ordinal());
                            final long mediaEntityId = galleryImportModel.insertMediaEntity(mediaEntity);

                            final MediaPathEntity mediaPathEntity = new MediaPathEntity();
                            mediaPathEntity.setMediaEntityId(mediaEntityId);
                            mediaPathEntity.setMediaPath(file.getAbsolutePath());
                            galleryImportModel.insertMediaPathEntity(mediaPathEntity);

                            // The returned object only signals that both rows were written. Next,
                            // the session's completed media are counted and the review opens at
                            // count minus one; for example, a count of 3 after this insert opens
                            // position 2.
                            return Utils.STATIC_OBJECT;
                        }))).flatMap(o1 -> galleryImportModel
                        .getActiveSession()
                        .flatMapSingle(sessionEntity -> galleryImportModel.getMediaCountByStatus(sessionEntity.getId(), MediaEntity.STATUS.complete.ordinal()))
                        .toObservable()
                        .doOnNext(count -> view.showMediaReviewActivity(count - 1))
                        .<Partial>map(count -> new Partial.NavigationState()))
                        .subscribeOn(Schedulers.io())
        ).startWith(new Partial.LoadingState())
                .onErrorReturn(throwable -> new Partial.ErrorState(throwable.getMessage())));
    }

    /**
     * Follows the same steps as importPhoto, except that it picks video documents, writes into the
     * movies cache and takes the file extension from the picked URI.
     */
    @Override
    public ObservableTransformer<GalleryImportIntents.ImportVideoIntent, Partial> importVideo() {
        return intent -> intent.flatMap(o -> view.showVideoGallery()
                .filter(result -> result.resultCode() == Activity.RESULT_OK)
                .flatMap(response -> Observable.defer(() -> {
                    final Intent data = response.data();
                    final Uri uri = data.getData();
                    if (uri != null) {
                        // Appended to the base name so the cached copy keeps the picked video's
                        // format.
                        final String extension;

                        // For a content URI, the resolver's MIME type is mapped to an extension;
                        // for example, "video/mp4" gives "mp4".
                        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                            final String mimeType = view.getContentResolver().getType(uri);
                            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                        } else {
                            // Other URIs are turned into a file URL from their path, and the
                            // extension is read from that URL; for example, a path ending
                            // "clip.mov" gives "mov".
                            final String fileUrl = Uri.fromFile(new File(uri.getPath())).toString();
                            extension = MimeTypeMap.getFileExtensionFromUrl(fileUrl);
                        }

                        try (InputStream inputStream = view.getContentResolver().openInputStream(uri)) {
                            if (inputStream != null) {
                                final File cacheDir = mediaManager.getMoviesCacheDir();

                                final Date now = new Date();
                                // The base name already ends with a dot, so "FZ", twelve digits
                                // and "+0000." plus "mp4" gives a name ending ".mp4".
                                final String fileName = videoNameFormat.format(now) + extension;
                                final File file = new File(cacheDir, fileName);
                                try (FileOutputStream outputStream = new FileOutputStream(file)) {
                                    IOUtils.copy(inputStream, outputStream);
                                }

                                return Observable.just(file);
                            } else {
                                return Observable.error(new Throwable("Error importing media"));
                            }
                        }
                    } else {
                        return Observable.error(new Throwable("Error importing media"));
                    }
                }).flatMap(file -> galleryImportModel.getActiveSession()
                        .flatMapObservable(sessionEntity -> Observable.fromCallable(() -> {
                            final MediaEntity mediaEntity = new MediaEntity();
                            mediaEntity.setSessionId(sessionEntity.getId());
                            mediaEntity.setCreationDate(System.currentTimeMillis());
                            // Stored with the video type ordinal; this is the only field that
                            // differs from a photo row.
                            mediaEntity.setTypeId(MediaTypeEntity.TYPE.video.ordinal());
                            mediaEntity.setStatus(MediaEntity.STATUS.complete.ordinal());
                            final long mediaEntityId = galleryImportModel.insertMediaEntity(mediaEntity);

                            final MediaPathEntity mediaPathEntity = new MediaPathEntity();
                            mediaPathEntity.setMediaEntityId(mediaEntityId);
                            mediaPathEntity.setMediaPath(file.getAbsolutePath());
                            galleryImportModel.insertMediaPathEntity(mediaPathEntity);

                            // As with photos, a count of 5 completed media after this insert opens
                            // the review at position 4.
                            return Utils.STATIC_OBJECT;
                        }))).flatMap(o1 -> galleryImportModel
                        .getActiveSession()
                        .flatMapSingle(sessionEntity -> galleryImportModel.getMediaCountByStatus(sessionEntity.getId(), MediaEntity.STATUS.complete.ordinal()))
                        .toObservable()
                        .doOnNext(count -> view.showMediaReviewActivity(count - 1))
                        .<Partial>map(count -> new Partial.NavigationState()))
                        .subscribeOn(Schedulers.io())
        ).startWith(new Partial.LoadingState())
                .onErrorReturn(throwable -> new Partial.ErrorState(throwable.getMessage())));
    }
}
