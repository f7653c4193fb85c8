/*
 * Builds GalleryImportTransformer instances for injection from four providers: the view, the
 * model, the media manager and the permissions helper. Each get reads all four providers and
 * passes their values to the constructor in declaration order, so every call produces a new
 * transformer wired to the instances the graph supplies at that moment.
 */
package com.prisavo.mobile.activity.gallery.mvi;

import com.prisavo.mobile.activity.gallery.GalleryImportContract;
import com.prisavo.mobile.manager.MediaManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryImportTransformer_Factory implements Factory<GalleryImportTransformer> {
  private final Provider<GalleryImportContract.MviView> viewProvider;

  private final Provider<GalleryImportModel> galleryImportModelProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * This provider is read on every get like the others, and its value is handed to the
   * transformer's constructor.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public GalleryImportTransformer_Factory(
      Provider<GalleryImportContract.MviView> viewProvider,
      Provider<GalleryImportModel> galleryImportModelProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.viewProvider = viewProvider;
    this.galleryImportModelProvider = galleryImportModelProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public GalleryImportTransformer get() {
    // Takes one value from each provider in constructor order and builds a new transformer from
    // them.
    return newInstance(viewProvider.get(), galleryImportModelProvider.get(), mediaManagerProvider.get(), rxPermissionsProvider.get());
  }

  public static GalleryImportTransformer_Factory create(
      Provider<GalleryImportContract.MviView> viewProvider,
      Provider<GalleryImportModel> galleryImportModelProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new GalleryImportTransformer_Factory(
        viewProvider,
        galleryImportModelProvider,
        mediaManagerProvider,
        rxPermissionsProvider);
  }

  /**
   * Static construction path shared by get. Callers that already hold all four dependencies can
   * use it without providers.
   */
  public static GalleryImportTransformer newInstance(
      GalleryImportContract.MviView view,
      GalleryImportModel galleryImportModel,
      MediaManager mediaManager,
      RxPermissions rxPermissions) {
    return new GalleryImportTransformer(
        view,
        galleryImportModel,
        mediaManager,
        rxPermissions);
  }
}
