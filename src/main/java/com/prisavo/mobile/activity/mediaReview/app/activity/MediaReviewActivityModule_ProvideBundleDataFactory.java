/*
 * Dagger factory that supplies the BundleData binding by passing the activity from its provider to
 * MediaReviewActivityModule.provideBundleData. The static provideBundleData wraps the module
 * result in a null check, so a null return from the module fails at provision time instead of
 * reaching the caller.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity;

import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaReviewActivityModule_ProvideBundleDataFactory implements Factory<BundleData> {
  private final MediaReviewActivityModule module;

  private final Provider<MediaReviewActivity> mediaReviewActivityProvider;

  public MediaReviewActivityModule_ProvideBundleDataFactory(
      MediaReviewActivityModule module,
      Provider<MediaReviewActivity> mediaReviewActivityProvider) {
    this.module = module;
    this.mediaReviewActivityProvider = mediaReviewActivityProvider;
  }

  /**
   * The activity is resolved on every call, so each get() reads the position extra from the
   * activity's intent anew.
   */
  @Override
  public BundleData get() {
    return provideBundleData(module, mediaReviewActivityProvider.get());
  }

  public static MediaReviewActivityModule_ProvideBundleDataFactory create(
      MediaReviewActivityModule module,
      Provider<MediaReviewActivity> mediaReviewActivityProvider) {
    return new MediaReviewActivityModule_ProvideBundleDataFactory(module, mediaReviewActivityProvider);
  }

  public static BundleData provideBundleData(MediaReviewActivityModule instance,
      MediaReviewActivity mediaReviewActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideBundleData(mediaReviewActivity));
  }
}
