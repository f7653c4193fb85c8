/*
 * Dagger factory for the presenter. It holds providers for the presenter's three constructor
 * arguments. On each get call it asks every provider for a value and builds a new presenter
 * through newInstance. create wraps the providers in a factory, and newInstance is a static
 * shortcut that calls the constructor directly with values already in hand.
 */
package com.prisavo.mobile.activity.settingsPhotoReview.mvp;

import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoReviewOptionsActivityPresenter_Factory implements Factory<PhotoReviewOptionsActivityPresenter> {
  private final Provider<PhotoReviewOptionsActivityContract.Context> contextProvider;

  private final Provider<PhotoReviewOptionsActivityContract.Transformer> transformerProvider;

  private final Provider<PhotoReviewOptionsActivityContract.View> viewProvider;

  public PhotoReviewOptionsActivityPresenter_Factory(
      Provider<PhotoReviewOptionsActivityContract.Context> contextProvider,
      Provider<PhotoReviewOptionsActivityContract.Transformer> transformerProvider,
      Provider<PhotoReviewOptionsActivityContract.View> viewProvider) {
    this.contextProvider = contextProvider;
    this.transformerProvider = transformerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PhotoReviewOptionsActivityPresenter get() {
    // Providers are asked in constructor order; whether they hand back the same instance each time
    // depends on their bindings, not on this class.
    return newInstance(contextProvider.get(), transformerProvider.get(), viewProvider.get());
  }

  public static PhotoReviewOptionsActivityPresenter_Factory create(
      Provider<PhotoReviewOptionsActivityContract.Context> contextProvider,
      Provider<PhotoReviewOptionsActivityContract.Transformer> transformerProvider,
      Provider<PhotoReviewOptionsActivityContract.View> viewProvider) {
    return new PhotoReviewOptionsActivityPresenter_Factory(contextProvider, transformerProvider, viewProvider);
  }

  /**
   * Static so that callers holding real values can skip the providers.
   */
  public static PhotoReviewOptionsActivityPresenter newInstance(
      PhotoReviewOptionsActivityContract.Context context,
      PhotoReviewOptionsActivityContract.Transformer transformer,
      PhotoReviewOptionsActivityContract.View view) {
    return new PhotoReviewOptionsActivityPresenter(context, transformer, view);
  }
}
