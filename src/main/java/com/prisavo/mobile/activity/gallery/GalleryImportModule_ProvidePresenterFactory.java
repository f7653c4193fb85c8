/*
 * Supplies GalleryImportContract.MviPresenter by taking a GalleryImportPresenter from its provider
 * and passing it through GalleryImportModule.providePresenter. create builds the factory from the
 * module and the provider, and get runs on each request. The static providePresenter can also be
 * called directly with ready arguments.
 */
package com.prisavo.mobile.activity.gallery;

import com.prisavo.mobile.activity.gallery.mvi.GalleryImportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryImportModule_ProvidePresenterFactory implements Factory<GalleryImportContract.MviPresenter> {
  private final GalleryImportModule module;

  private final Provider<GalleryImportPresenter> galleryImportPresenterProvider;

  public GalleryImportModule_ProvidePresenterFactory(GalleryImportModule module,
      Provider<GalleryImportPresenter> galleryImportPresenterProvider) {
    this.module = module;
    this.galleryImportPresenterProvider = galleryImportPresenterProvider;
  }

  @Override
  public GalleryImportContract.MviPresenter get() {
    // Fetches a presenter from the provider on every call; this factory keeps no instance of its
    // own.
    return providePresenter(module, galleryImportPresenterProvider.get());
  }

  public static GalleryImportModule_ProvidePresenterFactory create(GalleryImportModule module,
      Provider<GalleryImportPresenter> galleryImportPresenterProvider) {
    return new GalleryImportModule_ProvidePresenterFactory(module, galleryImportPresenterProvider);
  }

  public static GalleryImportContract.MviPresenter providePresenter(GalleryImportModule instance,
      GalleryImportPresenter galleryImportPresenter) {
    // Throws a NullPointerException if the module method returns null, so a null binding fails
    // here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(galleryImportPresenter));
  }
}
