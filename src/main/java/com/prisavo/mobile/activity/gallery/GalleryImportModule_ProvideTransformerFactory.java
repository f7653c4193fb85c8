/*
 * Supplies GalleryImportContract.MviTransformer by pulling a GalleryImportTransformer from its
 * provider and passing it through GalleryImportModule.provideTransformer. create wires the module
 * and provider together, and get performs the lookup each time it is asked. The static
 * provideTransformer applies the module method to arguments the caller already has.
 */
package com.prisavo.mobile.activity.gallery;

import com.prisavo.mobile.activity.gallery.mvi.GalleryImportTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryImportModule_ProvideTransformerFactory implements Factory<GalleryImportContract.MviTransformer> {
  private final GalleryImportModule module;

  private final Provider<GalleryImportTransformer> galleryImportTransformerProvider;

  public GalleryImportModule_ProvideTransformerFactory(GalleryImportModule module,
      Provider<GalleryImportTransformer> galleryImportTransformerProvider) {
    this.module = module;
    this.galleryImportTransformerProvider = galleryImportTransformerProvider;
  }

  @Override
  public GalleryImportContract.MviTransformer get() {
    // The provider is queried again on every get, so whether instances repeat depends on that
    // provider, not on this class.
    return provideTransformer(module, galleryImportTransformerProvider.get());
  }

  public static GalleryImportModule_ProvideTransformerFactory create(
      GalleryImportModule module,
      Provider<GalleryImportTransformer> galleryImportTransformerProvider) {
    return new GalleryImportModule_ProvideTransformerFactory(module, galleryImportTransformerProvider);
  }

  public static GalleryImportContract.MviTransformer provideTransformer(GalleryImportModule instance,
      GalleryImportTransformer galleryImportTransformer) {
    // If the module method yields null, this throws a NullPointerException instead of handing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(galleryImportTransformer));
  }
}
