/*
 * Gives Dagger the PhotoReviewOptionsAdapter by asking the module to build it from the activity.
 * get() resolves the activity provider at call time and routes through the static provideAdapter.
 * There, checkNotNullFromProvides turns a null from the module into an exception instead of
 * passing it on to the view.
 */
package com.prisavo.mobile.activity.settingsPhotoReview;

import com.prisavo.mobile.activity.settingsPhotoReview.adapter.PhotoReviewOptionsAdapter;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoReviewOptionsActivityModule_ProvideAdapterFactory implements Factory<PhotoReviewOptionsAdapter> {
  private final PhotoReviewOptionsActivityModule module;

  private final Provider<PhotoReviewOptionsActivity> photoReviewOptionsActivityProvider;

  public PhotoReviewOptionsActivityModule_ProvideAdapterFactory(
      PhotoReviewOptionsActivityModule module,
      Provider<PhotoReviewOptionsActivity> photoReviewOptionsActivityProvider) {
    this.module = module;
    this.photoReviewOptionsActivityProvider = photoReviewOptionsActivityProvider;
  }

  @Override
  public PhotoReviewOptionsAdapter get() {
    // Each call constructs a fresh adapter, since the factory keeps no instance of its own.
    return provideAdapter(module, photoReviewOptionsActivityProvider.get());
  }

  public static PhotoReviewOptionsActivityModule_ProvideAdapterFactory create(
      PhotoReviewOptionsActivityModule module,
      Provider<PhotoReviewOptionsActivity> photoReviewOptionsActivityProvider) {
    return new PhotoReviewOptionsActivityModule_ProvideAdapterFactory(module, photoReviewOptionsActivityProvider);
  }

  /**
   * The null check sits here so that both get() and direct static callers receive it.
   */
  public static PhotoReviewOptionsAdapter provideAdapter(PhotoReviewOptionsActivityModule instance,
      PhotoReviewOptionsActivity photoReviewOptionsActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(photoReviewOptionsActivity));
  }
}
