/*
 * Dagger factory for the CapturedMediaAdapter binding. get() takes the activity from its provider
 * and passes it to the module's provideCapturedMediaAdapter, which constructs a new adapter. The
 * factory itself caches nothing, so having one adapter per activity depends on the PerActivity
 * scope applied by the component.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity;

import com.prisavo.mobile.activity.mediaReview.app.activity.adapter.CapturedMediaAdapter;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaReviewActivityModule_ProvideCapturedMediaAdapterFactory implements Factory<CapturedMediaAdapter> {
  private final MediaReviewActivityModule module;

  private final Provider<MediaReviewActivity> mediaReviewActivityProvider;

  public MediaReviewActivityModule_ProvideCapturedMediaAdapterFactory(
      MediaReviewActivityModule module,
      Provider<MediaReviewActivity> mediaReviewActivityProvider) {
    this.module = module;
    this.mediaReviewActivityProvider = mediaReviewActivityProvider;
  }

  @Override
  public CapturedMediaAdapter get() {
    return provideCapturedMediaAdapter(module, mediaReviewActivityProvider.get());
  }

  public static MediaReviewActivityModule_ProvideCapturedMediaAdapterFactory create(
      MediaReviewActivityModule module,
      Provider<MediaReviewActivity> mediaReviewActivityProvider) {
    return new MediaReviewActivityModule_ProvideCapturedMediaAdapterFactory(module, mediaReviewActivityProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so callers never receive a null
   * adapter.
   */
  public static CapturedMediaAdapter provideCapturedMediaAdapter(
      MediaReviewActivityModule instance, MediaReviewActivity mediaReviewActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideCapturedMediaAdapter(mediaReviewActivity));
  }
}
