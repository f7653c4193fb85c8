/*
 * Resolves the Context interface for the screen. get() takes the activity from the provider and
 * passes it through the module's provideContext, which returns the activity itself, so Context
 * callers receive the activity under its narrower interface. The static provideContext wraps that
 * call in checkNotNullFromProvides, raising an error if null comes back.
 */
package com.prisavo.mobile.activity.settingsPhotoReview;

import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoReviewOptionsActivityModule_ProvideContextFactory implements Factory<PhotoReviewOptionsActivityContract.Context> {
  private final PhotoReviewOptionsActivityModule module;

  private final Provider<PhotoReviewOptionsActivity> photoReviewOptionsActivityProvider;

  public PhotoReviewOptionsActivityModule_ProvideContextFactory(PhotoReviewOptionsActivityModule module,
      Provider<PhotoReviewOptionsActivity> photoReviewOptionsActivityProvider) {
    this.module = module;
    this.photoReviewOptionsActivityProvider = photoReviewOptionsActivityProvider;
  }

  @Override
  public PhotoReviewOptionsActivityContract.Context get() {
    // The provider is read on every call rather than in the constructor, so the activity need not
    // exist when the factory is built.
    return provideContext(module, photoReviewOptionsActivityProvider.get());
  }

  public static PhotoReviewOptionsActivityModule_ProvideContextFactory create(
      PhotoReviewOptionsActivityModule module,
      Provider<PhotoReviewOptionsActivity> photoReviewOptionsActivityProvider) {
    return new PhotoReviewOptionsActivityModule_ProvideContextFactory(module, photoReviewOptionsActivityProvider);
  }

  public static PhotoReviewOptionsActivityContract.Context provideContext(
      PhotoReviewOptionsActivityModule instance, PhotoReviewOptionsActivity photoReviewOptionsActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(photoReviewOptionsActivity));
  }
}
