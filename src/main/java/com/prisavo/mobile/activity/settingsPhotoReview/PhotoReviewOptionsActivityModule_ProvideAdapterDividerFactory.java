/*
 * Supplies the screen's RecyclerViewDivider. get() fetches the activity from the stored provider
 * and hands it, with the module, to the static provideAdapterDivider. That method calls the module
 * and fails through Preconditions.checkNotNullFromProvides if the result is null; create() only
 * wraps the constructor.
 */
package com.prisavo.mobile.activity.settingsPhotoReview;

import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivity;
import com.prisavo.mobile.view.RecyclerViewDivider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoReviewOptionsActivityModule_ProvideAdapterDividerFactory implements Factory<RecyclerViewDivider> {
  private final PhotoReviewOptionsActivityModule module;

  private final Provider<PhotoReviewOptionsActivity> photoReviewOptionsActivityProvider;

  public PhotoReviewOptionsActivityModule_ProvideAdapterDividerFactory(
      PhotoReviewOptionsActivityModule module,
      Provider<PhotoReviewOptionsActivity> photoReviewOptionsActivityProvider) {
    this.module = module;
    this.photoReviewOptionsActivityProvider = photoReviewOptionsActivityProvider;
  }

  @Override
  public RecyclerViewDivider get() {
    // Nothing is cached here, so every get() fetches the activity again and builds a new divider
    // through the module.
    return provideAdapterDivider(module, photoReviewOptionsActivityProvider.get());
  }

  public static PhotoReviewOptionsActivityModule_ProvideAdapterDividerFactory create(
      PhotoReviewOptionsActivityModule module,
      Provider<PhotoReviewOptionsActivity> photoReviewOptionsActivityProvider) {
    return new PhotoReviewOptionsActivityModule_ProvideAdapterDividerFactory(module, photoReviewOptionsActivityProvider);
  }

  /**
   * Static, so a caller already holding the activity can run the module method and its null check
   * without a factory instance.
   */
  public static RecyclerViewDivider provideAdapterDivider(PhotoReviewOptionsActivityModule instance,
      PhotoReviewOptionsActivity photoReviewOptionsActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterDivider(photoReviewOptionsActivity));
  }
}
