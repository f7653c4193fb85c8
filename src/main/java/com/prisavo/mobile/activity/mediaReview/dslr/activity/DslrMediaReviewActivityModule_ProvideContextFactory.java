/*
 * Resolves the screen's Context by passing the provided activity to the module's provideContext,
 * which returns that same activity under the Context interface. The static provideContext is the
 * shared path used by get.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity;

import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DslrMediaReviewActivityModule_ProvideContextFactory implements Factory<DslrMediaReviewActivityContract.Context> {
  private final DslrMediaReviewActivityModule module;

  private final Provider<DslrMediaReviewActivity> mediaReviewActivityProvider;

  public DslrMediaReviewActivityModule_ProvideContextFactory(DslrMediaReviewActivityModule module, Provider<DslrMediaReviewActivity> mediaReviewActivityProvider) {
    this.module = module;
    this.mediaReviewActivityProvider = mediaReviewActivityProvider;
  }

  @Override
  public DslrMediaReviewActivityContract.Context get() {
    return provideContext(module, mediaReviewActivityProvider.get());
  }

  public static DslrMediaReviewActivityModule_ProvideContextFactory create(DslrMediaReviewActivityModule module, Provider<DslrMediaReviewActivity> mediaReviewActivityProvider) {
    return new DslrMediaReviewActivityModule_ProvideContextFactory(module, mediaReviewActivityProvider);
  }

  /**
   * No new object is made: the Context handed out is the activity instance the provider returned,
   * after a null check.
   */
  public static DslrMediaReviewActivityContract.Context provideContext(DslrMediaReviewActivityModule instance, DslrMediaReviewActivity mediaReviewActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(mediaReviewActivity));
  }
}
