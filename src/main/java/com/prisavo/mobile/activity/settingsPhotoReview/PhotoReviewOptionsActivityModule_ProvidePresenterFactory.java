/*
 * Exposes the concrete presenter as the Contract's Presenter interface. get() pulls a
 * PhotoReviewOptionsActivityPresenter from its provider, and the static providePresenter passes it
 * to the module, whose method returns that same object, then applies checkNotNullFromProvides. The
 * dependency here is the presenter's own provider, so that provider decides how the presenter is
 * built and whether it is reused, not this class.
 */
package com.prisavo.mobile.activity.settingsPhotoReview;

import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoReviewOptionsActivityModule_ProvidePresenterFactory implements Factory<PhotoReviewOptionsActivityContract.Presenter> {
  private final PhotoReviewOptionsActivityModule module;

  private final Provider<PhotoReviewOptionsActivityPresenter> photoReviewOptionsActivityPresenterProvider;

  public PhotoReviewOptionsActivityModule_ProvidePresenterFactory(
      PhotoReviewOptionsActivityModule module,
      Provider<PhotoReviewOptionsActivityPresenter> photoReviewOptionsActivityPresenterProvider) {
    this.module = module;
    this.photoReviewOptionsActivityPresenterProvider = photoReviewOptionsActivityPresenterProvider;
  }

  @Override
  public PhotoReviewOptionsActivityContract.Presenter get() {
    // Both steps run on each call, and nothing is stored between calls.
    return providePresenter(module, photoReviewOptionsActivityPresenterProvider.get());
  }

  public static PhotoReviewOptionsActivityModule_ProvidePresenterFactory create(
      PhotoReviewOptionsActivityModule module,
      Provider<PhotoReviewOptionsActivityPresenter> photoReviewOptionsActivityPresenterProvider) {
    return new PhotoReviewOptionsActivityModule_ProvidePresenterFactory(module, photoReviewOptionsActivityPresenterProvider);
  }

  public static PhotoReviewOptionsActivityContract.Presenter providePresenter(
      PhotoReviewOptionsActivityModule instance,
      PhotoReviewOptionsActivityPresenter photoReviewOptionsActivityPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(photoReviewOptionsActivityPresenter));
  }
}
