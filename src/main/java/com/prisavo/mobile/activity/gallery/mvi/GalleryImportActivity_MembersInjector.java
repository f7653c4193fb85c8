/*
 * Sets the activity's presenter field from a provider, taking a value from the provider on each
 * injectMembers call.
 */
package com.prisavo.mobile.activity.gallery.mvi;

import com.prisavo.mobile.activity.gallery.GalleryImportContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryImportActivity_MembersInjector implements MembersInjector<GalleryImportActivity> {
  private final Provider<GalleryImportContract.MviPresenter> presenterProvider;

  public GalleryImportActivity_MembersInjector(
      Provider<GalleryImportContract.MviPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GalleryImportActivity> create(
      Provider<GalleryImportContract.MviPresenter> presenterProvider) {
    return new GalleryImportActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GalleryImportActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      GalleryImportActivity instance, GalleryImportContract.MviPresenter presenter) {
    // The direct field write works because presenter is package-private and this class sits in the
    // same package.
    instance.presenter = presenter;
  }
}
