/*
 * Builds the contract's View from two dependencies. It resolves the activity and the
 * CapturedMediaAdapter from their providers and passes both to the module's provideView, which
 * constructs a DslrMediaReviewActivityView around them. The static provideView rejects a null
 * result with an exception.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity;

import com.prisavo.mobile.activity.mediaReview.dslr.activity.adapter.CapturedMediaAdapter;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DslrMediaReviewActivityModule_ProvideViewFactory implements Factory<DslrMediaReviewActivityContract.View> {
  private final DslrMediaReviewActivityModule module;

  private final Provider<DslrMediaReviewActivity> mediaReviewActivityProvider;

  private final Provider<CapturedMediaAdapter> capturedMediaAdapterProvider;

  public DslrMediaReviewActivityModule_ProvideViewFactory(DslrMediaReviewActivityModule module, Provider<DslrMediaReviewActivity> mediaReviewActivityProvider, Provider<CapturedMediaAdapter> capturedMediaAdapterProvider) {
    this.module = module;
    this.mediaReviewActivityProvider = mediaReviewActivityProvider;
    this.capturedMediaAdapterProvider = capturedMediaAdapterProvider;
  }

  /**
   * Both providers are queried on every call, activity first, and the module creates a new view
   * each time. Any sharing of view or adapter instances comes from the providers or from whatever
   * wraps this factory.
   */
  @Override
  public DslrMediaReviewActivityContract.View get() {
    return provideView(module, mediaReviewActivityProvider.get(), capturedMediaAdapterProvider.get());
  }

  public static DslrMediaReviewActivityModule_ProvideViewFactory create(DslrMediaReviewActivityModule module, Provider<DslrMediaReviewActivity> mediaReviewActivityProvider, Provider<CapturedMediaAdapter> capturedMediaAdapterProvider) {
    return new DslrMediaReviewActivityModule_ProvideViewFactory(module, mediaReviewActivityProvider, capturedMediaAdapterProvider);
  }

  /**
   * The caller must supply a non-null module instance; the null check applies only to the view the
   * module returns.
   */
  public static DslrMediaReviewActivityContract.View provideView(DslrMediaReviewActivityModule instance, DslrMediaReviewActivity mediaReviewActivity, CapturedMediaAdapter capturedMediaAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(mediaReviewActivity, capturedMediaAdapter));
  }
}
