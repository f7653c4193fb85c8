/*
 * Supplies GalleryImportPresenter instances for injection, pairing the view and the transformer
 * obtained from their two providers.
 */
package com.prisavo.mobile.activity.gallery.mvi;

import com.prisavo.mobile.activity.gallery.GalleryImportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryImportPresenter_Factory implements Factory<GalleryImportPresenter> {
  private final Provider<GalleryImportContract.MviView> viewProvider;

  private final Provider<GalleryImportContract.MviTransformer> transformerProvider;

  public GalleryImportPresenter_Factory(
      Provider<GalleryImportContract.MviView> viewProvider,
      Provider<GalleryImportContract.MviTransformer> transformerProvider) {
    this.viewProvider = viewProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public GalleryImportPresenter get() {
    // Both providers are queried on every get. Each presenter therefore receives whatever view and
    // transformer instances the injection graph hands out at that moment.
    return newInstance(viewProvider.get(), transformerProvider.get());
  }

  public static GalleryImportPresenter_Factory create(
      Provider<GalleryImportContract.MviView> viewProvider,
      Provider<GalleryImportContract.MviTransformer> transformerProvider) {
    return new GalleryImportPresenter_Factory(viewProvider, transformerProvider);
  }

  /**
   * Static construction path used by get. Callers that already hold a view and a transformer can
   * use it directly, without going through providers.
   */
  public static GalleryImportPresenter newInstance(
      GalleryImportContract.MviView view, GalleryImportContract.MviTransformer transformer) {
    return new GalleryImportPresenter(view, transformer);
  }
}
