/*
 * Dagger module for the DSLR media review screen. It binds the presenter and transformer to their
 * concrete classes, builds the view from the activity plus a CapturedMediaAdapter, and uses the
 * activity itself as the Context. Every binding is @PerActivity, so within one component the view
 * gets the same adapter instance as any other consumer.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity;

import com.prisavo.mobile.activity.mediaReview.dslr.activity.adapter.CapturedMediaAdapter;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivity;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivityPresenter;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivityTransformer;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivityView;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Provides;

@dagger.Module
public class DslrMediaReviewActivityModule {

    /**
     * These bindings only expose an injectable concrete class under its contract interface.
     */
    @Provides
    @PerActivity
    DslrMediaReviewActivityContract.Presenter providePresenter(DslrMediaReviewActivityPresenter presenter){
        return presenter;
    }

    @Provides
    @PerActivity
    DslrMediaReviewActivityContract.Transformer provideTransformer(DslrMediaReviewActivityTransformer transformer) {
        return transformer;
    }

    @Provides
    @PerActivity
    DslrMediaReviewActivityContract.View provideView(DslrMediaReviewActivity mediaReviewActivity, CapturedMediaAdapter capturedMediaAdapter) {
        return new DslrMediaReviewActivityView(mediaReviewActivity, capturedMediaAdapter);
    }

    @Provides
    @PerActivity
    CapturedMediaAdapter provideCapturedMediaAdapter(DslrMediaReviewActivity mediaReviewActivity) {
        return new CapturedMediaAdapter(mediaReviewActivity);
    }

    /**
     * Scoped per activity, so the position is read from the intent once and that one BundleData is
     * shared within the scope.
     */
    @Provides
    @PerActivity
    BundleData provideBundleData(DslrMediaReviewActivity mediaReviewActivity) {
        // position passed in the launching intent, defaults to the first item
        int position = mediaReviewActivity.getIntent().getIntExtra("position", 0);
        return new BundleData(position);
    }

    /**
     * The activity implements Context, so navigation calls and lifecycle streams go straight to
     * it.
     */
    @Provides
    @PerActivity
    DslrMediaReviewActivityContract.Context provideContext(DslrMediaReviewActivity mediaReviewActivity) {
        return mediaReviewActivity;
    }

}
