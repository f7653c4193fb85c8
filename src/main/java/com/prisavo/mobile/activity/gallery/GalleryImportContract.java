/*
 * Declares the parts of the gallery import screen and how they meet. The view exposes user actions
 * and gallery picker results as observables and receives states to render. The transformer turns
 * each action stream into a stream of Partial values. The model reads the active session and media
 * counts and stores imported media rows, while the presenter adds nothing beyond EventsListener.
 */
package com.prisavo.mobile.activity.gallery;

import android.content.ContentResolver;

import com.prisavo.mobile.activity.gallery.mvi.GalleryImportActivity;
import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.MediaPathEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;

import java.util.concurrent.Callable;

import rx_activity_result2.Result;

public interface GalleryImportContract {

    interface MviView {

        Observable<GalleryImportIntents.BackIntent> backIntent();

        Observable<GalleryImportIntents.ImportVideoIntent> importVideoIntent();

        Observable<GalleryImportIntents.ImportPhotoIntent> importPhotoIntent();

        /**
         * These emit the outcome of the video and photo picker activities, as Result objects typed
         * to GalleryImportActivity.
         */
        Observable<Result<GalleryImportActivity>> showVideoGallery();

        Observable<Result<GalleryImportActivity>> showPhotoGallery();

        void back();

        void render(GalleryImportState galleryImportState);

        /**
         * position is the index of the media to show first in review.
         */
        void showMediaReviewActivity(int position);

        ContentResolver getContentResolver();
    }


    interface MviPresenter extends EventsListener {
    }

    interface MviModel {

        Maybe<SessionEntity> getActiveSession();

        Single<Integer> getMediaCountByStatus(long sessionId, int status);

        /**
         * Returns a long, unlike insertMediaPathEntity, which returns nothing.
         */
        long insertMediaEntity(MediaEntity mediaEntity);

        void insertMediaPathEntity(MediaPathEntity mediaPathEntity);
    }

    interface MviTransformer {

        /**
         * Supplies a GalleryImportState lazily through a Callable rather than as a ready value.
         */
        Callable<GalleryImportState> main();

        ObservableTransformer<GalleryImportIntents.BackIntent, Partial> back();

        ObservableTransformer<GalleryImportIntents.ImportVideoIntent, Partial> importVideo();

        ObservableTransformer<GalleryImportIntents.ImportPhotoIntent, Partial> importPhoto();
    }
}
