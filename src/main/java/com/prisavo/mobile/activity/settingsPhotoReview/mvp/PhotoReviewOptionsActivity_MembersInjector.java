/*
 * Dagger members injector for the activity: it fills the activity's package-visible presenter and
 * view fields from two providers. injectMembers asks for the presenter first and then the view.
 * Each value is set through a static setter that can also be called directly with values in hand.
 */
package com.prisavo.mobile.activity.settingsPhotoReview.mvp;

import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoReviewOptionsActivity_MembersInjector implements MembersInjector<PhotoReviewOptionsActivity> {
  private final Provider<PhotoReviewOptionsActivityContract.Presenter> presenterProvider;

  private final Provider<PhotoReviewOptionsActivityContract.View> viewProvider;

  public PhotoReviewOptionsActivity_MembersInjector(
      Provider<PhotoReviewOptionsActivityContract.Presenter> presenterProvider,
      Provider<PhotoReviewOptionsActivityContract.View> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<PhotoReviewOptionsActivity> create(
      Provider<PhotoReviewOptionsActivityContract.Presenter> presenterProvider,
      Provider<PhotoReviewOptionsActivityContract.View> viewProvider) {
    return new PhotoReviewOptionsActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(PhotoReviewOptionsActivity instance) {
    // Each call takes new values from the providers, so injecting twice may replace both fields
    // with new objects, depending on how they are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(PhotoReviewOptionsActivity instance,
      PhotoReviewOptionsActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(PhotoReviewOptionsActivity instance,
      PhotoReviewOptionsActivityContract.View view) {
    instance.view = view;
  }
}
