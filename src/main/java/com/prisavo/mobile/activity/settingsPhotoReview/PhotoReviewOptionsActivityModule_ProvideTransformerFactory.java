/*
 * Lets Dagger satisfy requests for the Contract's Transformer interface with the concrete
 * PhotoReviewOptionsActivityTransformer. get() obtains the transformer from its provider and
 * passes it to the module's provideTransformer, which returns it unchanged. The static helper then
 * rejects a null result through checkNotNullFromProvides. The factory holds only the module and
 * the provider, so the transformer's own dependencies are resolved inside that provider.
 */
package com.prisavo.mobile.activity.settingsPhotoReview;

import com.prisavo.mobile.activity.settingsPhotoReview.mvp.PhotoReviewOptionsActivityTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoReviewOptionsActivityModule_ProvideTransformerFactory implements Factory<PhotoReviewOptionsActivityContract.Transformer> {
  private final PhotoReviewOptionsActivityModule module;

  private final Provider<PhotoReviewOptionsActivityTransformer> photoReviewOptionsActivityTransformerProvider;

  public PhotoReviewOptionsActivityModule_ProvideTransformerFactory(
      PhotoReviewOptionsActivityModule module,
      Provider<PhotoReviewOptionsActivityTransformer> photoReviewOptionsActivityTransformerProvider) {
    this.module = module;
    this.photoReviewOptionsActivityTransformerProvider = photoReviewOptionsActivityTransformerProvider;
  }

  @Override
  public PhotoReviewOptionsActivityContract.Transformer get() {
    // The provider is resolved per call, so repeated get() calls return whatever that provider
    // yields each time, with no memoisation added here.
    return provideTransformer(module, photoReviewOptionsActivityTransformerProvider.get());
  }

  public static PhotoReviewOptionsActivityModule_ProvideTransformerFactory create(
      PhotoReviewOptionsActivityModule module,
      Provider<PhotoReviewOptionsActivityTransformer> photoReviewOptionsActivityTransformerProvider) {
    return new PhotoReviewOptionsActivityModule_ProvideTransformerFactory(module, photoReviewOptionsActivityTransformerProvider);
  }

  public static PhotoReviewOptionsActivityContract.Transformer provideTransformer(
      PhotoReviewOptionsActivityModule instance,
      PhotoReviewOptionsActivityTransformer photoReviewOptionsActivityTransformer) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(photoReviewOptionsActivityTransformer));
  }
}
