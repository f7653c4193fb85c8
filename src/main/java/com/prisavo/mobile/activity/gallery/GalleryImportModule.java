/*
 * Binds the gallery import contract interfaces to the concrete activity, presenter and
 * transformer, and builds the RxPermissions helper around the activity. Every binding is marked
 * PerActivity, so a scoped component hands out one of each.
 */
package com.prisavo.mobile.activity.gallery;

import com.prisavo.mobile.activity.gallery.mvi.GalleryImportActivity;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportPresenter;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportTransformer;
import com.prisavo.mobile.base.scope.PerActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class GalleryImportModule {

    @PerActivity
    @Provides
    GalleryImportContract.MviPresenter providePresenter(GalleryImportPresenter galleryImportPresenter) {
        return galleryImportPresenter;
    }

    @PerActivity
    @Provides
    GalleryImportContract.MviView provideView(GalleryImportActivity galleryImportActivity) {
        return galleryImportActivity;
    }

    @PerActivity
    @Provides
    GalleryImportContract.MviTransformer provideTransformer(GalleryImportTransformer galleryImportTransformer) {
        return galleryImportTransformer;
    }

    @PerActivity
    @Provides
    RxPermissions provideRxPermissions(GalleryImportActivity galleryImportActivity) {
        // This method builds a new RxPermissions on every call; the PerActivity annotation is what
        // limits it to one per component.
        return new RxPermissions(galleryImportActivity);
    }
}
