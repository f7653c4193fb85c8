/*
 * Turns view intents into Partial updates. For a load intent it fetches every frame image of the
 * media item with Glide at the image view's size and emits them as one list. Each back intent
 * becomes a finish update, and main supplies a fresh default state as the scan seed. The media
 * item is read once from the activity's launch intent when this object is built.
 */
package com.prisavo.mobile.activity.gifViewer.mvp;

import com.bumptech.glide.Glide;
import com.prisavo.mobile.activity.gifViewer.Intents;
import com.prisavo.mobile.activity.gifViewer.Partial;
import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityContract;
import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityState;
import com.prisavo.mobile.database.relations.MediaWithPath;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class ZipViewerActivityTranformer implements ZipViewerActivityContract.Transformer {

    /**
     * Taken from the launch intent's EXTRA_MEDIA_ENTITY at construction, and it holds the frame
     * paths that loadZip walks.
     */
    private MediaWithPath mediaWithPath;
    private ZipViewerActivity zipViewerActivity;

    public ZipViewerActivityTranformer(ZipViewerActivity zipViewerActivity) {
        this.zipViewerActivity = zipViewerActivity;
        mediaWithPath = (MediaWithPath) zipViewerActivity.getIntent().getSerializableExtra(ZipViewerActivity.EXTRA_MEDIA_ENTITY);
    }

    @Override
    public Callable<ZipViewerActivityState> main() {
        // The constructor reference makes each call of the Callable produce a new default state.
        return ZipViewerActivityState::new;
    }

    /**
     * Frames keep the order of getMediaPathEntities, which becomes the animation order. toList
     * waits for all frames, so the view gets them in one Partial, and a failure on any single
     * frame replaces the whole result with one ErrorState. For example, 3 paths where the second
     * fails yield only the error, not 2 frames. Each intent starts its own load, though the view
     * emits only one.
     */
    @Override
    public ObservableTransformer<Intents.LoadAnimationIntent, Partial> loadZip() {
        // Loads every frame synchronously on the io scheduler, sized to the image view
        return observable -> observable
                .flatMap(intent -> Observable.fromIterable(mediaWithPath.getMediaPathEntities())
                        .map(mediaPathEntity -> Glide
                                .with(zipViewerActivity)
                                .asDrawable()
                                .load(mediaPathEntity.getMediaPath())
                                .submit(intent.getWidth(), intent.getHeight())
                                .get())
                        .toList()
                        .toObservable()
                        .<Partial>map(drawables -> new Partial.LoadAnimationState(drawables))
                        .onErrorReturn(throwable -> new Partial.ErrorState("Error loading animation"))
                        .subscribeOn(Schedulers.io())

                );
    }

    /**
     * Every back intent maps to a FinishState without any condition.
     */
    @Override
    public ObservableTransformer<Intents.BackIntent, Partial> back() {
        return observable -> observable.map(backIntent -> new Partial.FinishState());
    }
}
