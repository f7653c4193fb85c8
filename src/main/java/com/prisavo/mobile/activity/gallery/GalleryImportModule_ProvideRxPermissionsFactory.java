/*
 * Supplies RxPermissions by taking the GalleryImportActivity from its provider and handing it to
 * GalleryImportModule.provideRxPermissions. create pairs the module with that provider, and get
 * repeats the lookup on every request. The static method lets callers run the same step with an
 * activity already in hand.
 */
package com.prisavo.mobile.activity.gallery;

import com.prisavo.mobile.activity.gallery.mvi.GalleryImportActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryImportModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final GalleryImportModule module;

  private final Provider<GalleryImportActivity> galleryImportActivityProvider;

  public GalleryImportModule_ProvideRxPermissionsFactory(GalleryImportModule module,
      Provider<GalleryImportActivity> galleryImportActivityProvider) {
    this.module = module;
    this.galleryImportActivityProvider = galleryImportActivityProvider;
  }

  @Override
  public RxPermissions get() {
    // Each call fetches the activity and, through the module method, constructs a fresh
    // RxPermissions around it.
    return provideRxPermissions(module, galleryImportActivityProvider.get());
  }

  public static GalleryImportModule_ProvideRxPermissionsFactory create(GalleryImportModule module,
      Provider<GalleryImportActivity> galleryImportActivityProvider) {
    return new GalleryImportModule_ProvideRxPermissionsFactory(module, galleryImportActivityProvider);
  }

  public static RxPermissions provideRxPermissions(GalleryImportModule instance,
      GalleryImportActivity galleryImportActivity) {
    // A null result from the module method is rejected with a NullPointerException rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRxPermissions(galleryImportActivity));
  }
}
