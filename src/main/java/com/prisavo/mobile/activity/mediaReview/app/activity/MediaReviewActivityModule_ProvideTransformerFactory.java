/*
 * Supplies the screen's Transformer to the dependency graph: get() pulls a
 * MediaReviewActivityTransformer from its provider and hands it to the module's
 * provideTransformer, whose result must not be null.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity;

import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivityTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaReviewActivityModule_ProvideTransformerFactory implements Factory<MediaReviewActivityContract.Transformer> {
    private final MediaReviewActivityModule module;

    /**
     * This provider is queried again on every get(); whether each call yields a fresh transformer
     * depends on how the provider is scoped.
     */
    private final Provider<MediaReviewActivityTransformer> mediaReviewActivityTransformerProvider;

    public MediaReviewActivityModule_ProvideTransformerFactory(MediaReviewActivityModule module, Provider<MediaReviewActivityTransformer> mediaReviewActivityTransformerProvider) {
        this.module = module;
        this.mediaReviewActivityTransformerProvider = mediaReviewActivityTransformerProvider;
    }

    @Override
    public MediaReviewActivityContract.Transformer get() {
        return provideTransformer(module, mediaReviewActivityTransformerProvider.get());
    }

    public static MediaReviewActivityModule_ProvideTransformerFactory create(MediaReviewActivityModule module, Provider<MediaReviewActivityTransformer> mediaReviewActivityTransformerProvider) {
        return new MediaReviewActivityModule_ProvideTransformerFactory(module, mediaReviewActivityTransformerProvider);
    }

    /**
     * Static, so callers can apply the module method without a factory instance; a null return
     * from the module makes checkNotNullFromProvides throw NullPointerException instead of passing
     * null into the graph.
     */
    public static MediaReviewActivityContract.Transformer provideTransformer(MediaReviewActivityModule instance, MediaReviewActivityTransformer mediaReviewActivityTransformer) {
        return Preconditions.checkNotNullFromProvides(instance.provideTransformer(mediaReviewActivityTransformer));
    }
}
