/*
 * Dagger module that wires the media review screen for one activity. Every binding is scoped
 * PerActivity, so within one activity component each yields a single instance. The activity itself
 * serves as the Context, the view wraps the activity and its adapter, and the presenter combines
 * context, transformer and view. The transformer contract is mapped to
 * MediaReviewActivityTransformer, which is obtained through injection rather than built here.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity;

import com.prisavo.mobile.activity.mediaReview.CommonMediaReviewActivityTransformer;
import com.prisavo.mobile.activity.mediaReview.app.activity.adapter.CapturedMediaAdapter;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivityPresenter;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivityTransformer;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivityView;
import com.prisavo.mobile.api.interactor.overlay.OverlayInteractor;
import com.prisavo.mobile.base.scope.PerActivity;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.manager.overlay.cacheStrategy.OverlayCacheStrategy;

import dagger.Module;
import dagger.Provides;

@Module
public class MediaReviewActivityModule {

    @PerActivity
    @Provides
    MediaReviewActivityContract.Presenter providePresenter(MediaReviewActivityContract.Context context, MediaReviewActivityContract.Transformer transformer, MediaReviewActivityContract.View view) {
        return new MediaReviewActivityPresenter(context, transformer, view);
    }

    /**
     * The overlay-loading transformer is provided explicitly with the same four dependencies as
     * its injectable constructor, which gives it the per-activity scope.
     */
    @PerActivity
    @Provides
    CommonMediaReviewActivityTransformer provideCommonTransformer(OverlayCacheStrategy overlayCacheStrategy, OverlayInteractor overlayInteractor, PrisaVoRoomRepo prisaVoRoomRepo, MediaManager mediaManager) {
        return new CommonMediaReviewActivityTransformer(overlayCacheStrategy, overlayInteractor, prisaVoRoomRepo, mediaManager);
    }

    @PerActivity
    @Provides
    MediaReviewActivityContract.View provideView(MediaReviewActivity mediaReviewActivity, CapturedMediaAdapter adapter) {
        return new MediaReviewActivityView(mediaReviewActivity, adapter);
    }

    @PerActivity
    @Provides
    CapturedMediaAdapter provideCapturedMediaAdapter(MediaReviewActivity mediaReviewActivity) {
        return new CapturedMediaAdapter(mediaReviewActivity);
    }

    /**
     * Reads the starting page from the launch intent's "position" extra, defaulting to 0 when the
     * extra is absent.
     */
    @PerActivity
    @Provides
    BundleData provideBundleData(MediaReviewActivity mediaReviewActivity) {
        return new BundleData(mediaReviewActivity.getIntent().getIntExtra("position", 0));
    }

    /**
     * The activity implements the Context contract, so the same instance is returned under the
     * interface type.
     */
    @PerActivity
    @Provides
    MediaReviewActivityContract.Context provideContext(MediaReviewActivity mediaReviewActivity) {
        return mediaReviewActivity;
    }

    @PerActivity
    @Provides
    MediaReviewActivityContract.Transformer provideTransformer(MediaReviewActivityTransformer transformer) {
        return transformer;
    }

}
