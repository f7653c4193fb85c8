/*
 * Dagger factory for the presenter binding. It resolves the context, transformer and view
 * providers and passes them to the module's providePresenter, which builds a
 * MediaReviewActivityPresenter. The static create builds the factory from the module and
 * providers, and the static providePresenter null-checks the module's result.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaReviewActivityModule_ProvidePresenterFactory implements Factory<MediaReviewActivityContract.Presenter> {
  private final MediaReviewActivityModule module;

  private final Provider<MediaReviewActivityContract.Context> contextProvider;

  private final Provider<MediaReviewActivityContract.Transformer> transformerProvider;

  private final Provider<MediaReviewActivityContract.View> viewProvider;

  public MediaReviewActivityModule_ProvidePresenterFactory(
      MediaReviewActivityModule module,
      Provider<MediaReviewActivityContract.Context> contextProvider,
      Provider<MediaReviewActivityContract.Transformer> transformerProvider,
      Provider<MediaReviewActivityContract.View> viewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.transformerProvider = transformerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MediaReviewActivityContract.Presenter get() {
    // Context is resolved first, then transformer, then view, matching the module method's
    // parameter order.
    return providePresenter(module, contextProvider.get(), transformerProvider.get(), viewProvider.get());
  }

  public static MediaReviewActivityModule_ProvidePresenterFactory create(
      MediaReviewActivityModule module,
      Provider<MediaReviewActivityContract.Context> contextProvider,
      Provider<MediaReviewActivityContract.Transformer> transformerProvider,
      Provider<MediaReviewActivityContract.View> viewProvider) {
    return new MediaReviewActivityModule_ProvidePresenterFactory(module, contextProvider, transformerProvider, viewProvider);
  }

  /**
   * A null presenter from the module method is turned into an exception here rather than returned.
   */
  public static MediaReviewActivityContract.Presenter providePresenter(
      MediaReviewActivityModule instance, MediaReviewActivityContract.Context context,
      MediaReviewActivityContract.Transformer transformer, MediaReviewActivityContract.View view) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, transformer, view));
  }
}
