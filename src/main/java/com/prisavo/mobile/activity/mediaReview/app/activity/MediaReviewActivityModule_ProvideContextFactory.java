/*
 * Dagger factory that exposes the media review activity as MediaReviewActivityContract.Context. It
 * delegates to the module's provideContext, which returns the activity unchanged, and the provided
 * value is null-checked before it is handed out.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity;

import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaReviewActivityModule_ProvideContextFactory implements Factory<MediaReviewActivityContract.Context> {
  private final MediaReviewActivityModule module;

  private final Provider<MediaReviewActivity> mediaReviewActivityProvider;

  public MediaReviewActivityModule_ProvideContextFactory(
      MediaReviewActivityModule module,
      Provider<MediaReviewActivity> mediaReviewActivityProvider) {
    this.module = module;
    this.mediaReviewActivityProvider = mediaReviewActivityProvider;
  }

  /**
   * Each get() pulls the activity from its provider. Since the module returns it as is, the
   * Context and the activity are the same object.
   */
  @Override
  public MediaReviewActivityContract.Context get() {
    return provideContext(module, mediaReviewActivityProvider.get());
  }

  public static MediaReviewActivityModule_ProvideContextFactory create(
      MediaReviewActivityModule module,
      Provider<MediaReviewActivity> mediaReviewActivityProvider) {
    return new MediaReviewActivityModule_ProvideContextFactory(module, mediaReviewActivityProvider);
  }

  public static MediaReviewActivityContract.Context provideContext(
      MediaReviewActivityModule instance, MediaReviewActivity mediaReviewActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(mediaReviewActivity));
  }
}
