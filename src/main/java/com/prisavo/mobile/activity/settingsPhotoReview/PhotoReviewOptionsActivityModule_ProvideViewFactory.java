/*
 * Builds the screen's View for Dagger from three inputs, the activity, the adapter and the
 * divider, each held as a separate provider. get() resolves all three at call time and passes them
 * to the static provideView. That method calls the module to construct a
 * PhotoReviewOptionsActivityView and fails through checkNotNullFromProvides if the result is null.
 * Because the adapter and divider come from their own providers, the view receives whatever
 * instances those providers yield, shared or new.
 */
package com.prisavo.mobile.activity.settingsPhotoReview;

import com.prisavo.mobile.activity.settingsPhotoReview.adapter.PhotoReviewOptionsAdapter;
import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivity;
import com.prisavo.mobile.view.RecyclerViewDivider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoReviewOptionsActivityModule_ProvideViewFactory implements Factory<PhotoReviewOptionsActivityContract.View> {
  private final PhotoReviewOptionsActivityModule module;

  private final Provider<PhotoReviewOptionsActivity> photoReviewOptionsActivityProvider;

  private final Provider<PhotoReviewOptionsAdapter> photoReviewOptionsAdapterProvider;

  private final Provider<RecyclerViewDivider> recyclerViewDividerProvider;

  public PhotoReviewOptionsActivityModule_ProvideViewFactory(
      PhotoReviewOptionsActivityModule module,
      Provider<PhotoReviewOptionsActivity> photoReviewOptionsActivityProvider,
      Provider<PhotoReviewOptionsAdapter> photoReviewOptionsAdapterProvider,
      Provider<RecyclerViewDivider> recyclerViewDividerProvider) {
    this.module = module;
    this.photoReviewOptionsActivityProvider = photoReviewOptionsActivityProvider;
    this.photoReviewOptionsAdapterProvider = photoReviewOptionsAdapterProvider;
    this.recyclerViewDividerProvider = recyclerViewDividerProvider;
  }

  @Override
  public PhotoReviewOptionsActivityContract.View get() {
    // Java evaluates the arguments left to right, so the activity is read first, then the adapter,
    // then the divider. If any of them throws, construction stops before the module is called.
    return provideView(module, photoReviewOptionsActivityProvider.get(), photoReviewOptionsAdapterProvider.get(), recyclerViewDividerProvider.get());
  }

  public static PhotoReviewOptionsActivityModule_ProvideViewFactory create(
      PhotoReviewOptionsActivityModule module,
      Provider<PhotoReviewOptionsActivity> photoReviewOptionsActivityProvider,
      Provider<PhotoReviewOptionsAdapter> photoReviewOptionsAdapterProvider,
      Provider<RecyclerViewDivider> recyclerViewDividerProvider) {
    return new PhotoReviewOptionsActivityModule_ProvideViewFactory(module, photoReviewOptionsActivityProvider, photoReviewOptionsAdapterProvider, recyclerViewDividerProvider);
  }

  /**
   * Static form for callers that already hold all three objects and want the same null check.
   */
  public static PhotoReviewOptionsActivityContract.View provideView(PhotoReviewOptionsActivityModule instance,
      PhotoReviewOptionsActivity photoReviewOptionsActivity,
      PhotoReviewOptionsAdapter adapter, RecyclerViewDivider adapterDivider) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(photoReviewOptionsActivity, adapter, adapterDivider));
  }
}
