/*
 * Builds presenters for dependency injection from three providers. Each get reads all three
 * providers again and passes the values to newInstance. create wraps the providers into a factory,
 * and newInstance builds a presenter directly from ready values.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp;

import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DslrMediaReviewActivityPresenter_Factory implements Factory<DslrMediaReviewActivityPresenter> {
  private final Provider<DslrMediaReviewActivityContract.Context> contextProvider;

  private final Provider<DslrMediaReviewActivityContract.Transformer> transformerProvider;

  private final Provider<DslrMediaReviewActivityContract.View> viewProvider;

  public DslrMediaReviewActivityPresenter_Factory(
      Provider<DslrMediaReviewActivityContract.Context> contextProvider,
      Provider<DslrMediaReviewActivityContract.Transformer> transformerProvider,
      Provider<DslrMediaReviewActivityContract.View> viewProvider) {
    this.contextProvider = contextProvider;
    this.transformerProvider = transformerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DslrMediaReviewActivityPresenter get() {
    // Providers are read in constructor order: context, then transformer, then view.
    return newInstance(contextProvider.get(), transformerProvider.get(), viewProvider.get());
  }

  /**
   * Static entry that wraps the three providers. Nothing is resolved until get is called.
   */
  public static DslrMediaReviewActivityPresenter_Factory create(
      Provider<DslrMediaReviewActivityContract.Context> contextProvider,
      Provider<DslrMediaReviewActivityContract.Transformer> transformerProvider,
      Provider<DslrMediaReviewActivityContract.View> viewProvider) {
    return new DslrMediaReviewActivityPresenter_Factory(contextProvider, transformerProvider, viewProvider);
  }

  /**
   * Takes already resolved values, so callers that hold the objects can skip the providers.
   */
  public static DslrMediaReviewActivityPresenter newInstance(
      DslrMediaReviewActivityContract.Context context,
      DslrMediaReviewActivityContract.Transformer transformer,
      DslrMediaReviewActivityContract.View view) {
    return new DslrMediaReviewActivityPresenter(context, transformer, view);
  }
}
