/*
 * Supplies BundleData on demand. It fetches the activity from its provider and hands it to the
 * module's provideBundleData. The static provideBundleData lets callers skip the factory object,
 * and a null result from the module raises an exception instead of being passed on.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity;

import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DslrMediaReviewActivityModule_ProvideBundleDataFactory implements Factory<BundleData> {
  private final DslrMediaReviewActivityModule module;

  private final Provider<DslrMediaReviewActivity> mediaReviewActivityProvider;

  public DslrMediaReviewActivityModule_ProvideBundleDataFactory(DslrMediaReviewActivityModule module, Provider<DslrMediaReviewActivity> mediaReviewActivityProvider) {
    this.module = module;
    this.mediaReviewActivityProvider = mediaReviewActivityProvider;
  }

  /**
   * Does no caching: each call reads the intent extra again through the module, so reuse across
   * one activity must come from whatever wraps this factory.
   */
  @Override
  public BundleData get() {
    return provideBundleData(module, mediaReviewActivityProvider.get());
  }

  public static DslrMediaReviewActivityModule_ProvideBundleDataFactory create(DslrMediaReviewActivityModule module, Provider<DslrMediaReviewActivity> mediaReviewActivityProvider) {
    return new DslrMediaReviewActivityModule_ProvideBundleDataFactory(module, mediaReviewActivityProvider);
  }

  public static BundleData provideBundleData(DslrMediaReviewActivityModule instance, DslrMediaReviewActivity mediaReviewActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideBundleData(mediaReviewActivity));
  }
}
