/*
 * Produces a CapturedMediaAdapter by resolving the activity from its provider and calling the
 * module's provideCapturedMediaAdapter. create and the constructor both just store the module and
 * provider, and the static method does the actual work for get.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity;

import com.prisavo.mobile.activity.mediaReview.dslr.activity.adapter.CapturedMediaAdapter;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DslrMediaReviewActivityModule_ProvideCapturedMediaAdapterFactory implements Factory<CapturedMediaAdapter> {
  private final DslrMediaReviewActivityModule module;

  private final Provider<DslrMediaReviewActivity> mediaReviewActivityProvider;

  public DslrMediaReviewActivityModule_ProvideCapturedMediaAdapterFactory(DslrMediaReviewActivityModule module, Provider<DslrMediaReviewActivity> mediaReviewActivityProvider) {
    this.module = module;
    this.mediaReviewActivityProvider = mediaReviewActivityProvider;
  }

  /**
   * Each call asks the provider for the activity and builds a new adapter, so two calls yield two
   * adapters unless the caller caches the result.
   */
  @Override
  public CapturedMediaAdapter get() {
    return provideCapturedMediaAdapter(module, mediaReviewActivityProvider.get());
  }

  public static DslrMediaReviewActivityModule_ProvideCapturedMediaAdapterFactory create(DslrMediaReviewActivityModule module, Provider<DslrMediaReviewActivity> mediaReviewActivityProvider) {
    return new DslrMediaReviewActivityModule_ProvideCapturedMediaAdapterFactory(module, mediaReviewActivityProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a broken
   * binding fails here rather than later.
   */
  public static CapturedMediaAdapter provideCapturedMediaAdapter(DslrMediaReviewActivityModule instance, DslrMediaReviewActivity mediaReviewActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideCapturedMediaAdapter(mediaReviewActivity));
  }
}
