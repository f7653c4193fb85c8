/*
 * Supplies the screen's View contract: get() resolves the activity and a CapturedMediaAdapter from
 * their providers, in that order, and passes both to the module's provideView, rejecting a null
 * result.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity;

import com.prisavo.mobile.activity.mediaReview.app.activity.adapter.CapturedMediaAdapter;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaReviewActivityModule_ProvideViewFactory implements Factory<MediaReviewActivityContract.View> {
    private final MediaReviewActivityModule module;

    /**
     * Both providers are read on every get(), so the View receives whatever activity and adapter
     * instances the graph holds at that moment.
     */
    private final Provider<MediaReviewActivity> mediaReviewActivityProvider;

    private final Provider<CapturedMediaAdapter> capturedMediaAdapterProvider;

    public MediaReviewActivityModule_ProvideViewFactory(MediaReviewActivityModule module, Provider<MediaReviewActivity> mediaReviewActivityProvider, Provider<CapturedMediaAdapter> capturedMediaAdapterProvider) {
        this.module = module;
        this.mediaReviewActivityProvider = mediaReviewActivityProvider;
        this.capturedMediaAdapterProvider = capturedMediaAdapterProvider;
    }

    @Override
    public MediaReviewActivityContract.View get() {
        return provideView(module, mediaReviewActivityProvider.get(), capturedMediaAdapterProvider.get());
    }

    /**
     * Builds the factory from the module and the two providers, which get() later reads on each
     * call.
     */
    public static MediaReviewActivityModule_ProvideViewFactory create(MediaReviewActivityModule module, Provider<MediaReviewActivity> mediaReviewActivityProvider, Provider<CapturedMediaAdapter> capturedMediaAdapterProvider) {
        return new MediaReviewActivityModule_ProvideViewFactory(module, mediaReviewActivityProvider, capturedMediaAdapterProvider);
    }

    /**
     * Static entry that bypasses the factory; checkNotNullFromProvides throws NullPointerException
     * if provideView returns null.
     */
    public static MediaReviewActivityContract.View provideView(MediaReviewActivityModule instance, MediaReviewActivity mediaReviewActivity, CapturedMediaAdapter capturedMediaAdapter) {
        return Preconditions.checkNotNullFromProvides(instance.provideView(mediaReviewActivity, capturedMediaAdapter));
    }
}
