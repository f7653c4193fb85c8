/*
 * Supplies GalleryImportContract.MviView by taking the GalleryImportActivity from its provider and
 * passing it through GalleryImportModule.provideView, which returns that activity as the view.
 * create stores the module and provider, and get applies them per request. The static provideView
 * does the same for a given activity.
 */
package com.prisavo.mobile.activity.gallery;

import com.prisavo.mobile.activity.gallery.mvi.GalleryImportActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryImportModule_ProvideViewFactory implements Factory<GalleryImportContract.MviView> {
  private final GalleryImportModule module;

  private final Provider<GalleryImportActivity> galleryImportActivityProvider;

  public GalleryImportModule_ProvideViewFactory(GalleryImportModule module,
      Provider<GalleryImportActivity> galleryImportActivityProvider) {
    this.module = module;
    this.galleryImportActivityProvider = galleryImportActivityProvider;
  }

  @Override
  public GalleryImportContract.MviView get() {
    // Asks the provider for the activity each time; nothing is cached here.
    return provideView(module, galleryImportActivityProvider.get());
  }

  public static GalleryImportModule_ProvideViewFactory create(GalleryImportModule module,
      Provider<GalleryImportActivity> galleryImportActivityProvider) {
    return new GalleryImportModule_ProvideViewFactory(module, galleryImportActivityProvider);
  }

  public static GalleryImportContract.MviView provideView(GalleryImportModule instance,
      GalleryImportActivity galleryImportActivity) {
    // A null view from the module method causes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideView(galleryImportActivity));
  }
}
