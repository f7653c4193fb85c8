/*
 * Creates GalleryImportModel instances for injection, taking the Room repo from a provider.
 */
package com.prisavo.mobile.activity.gallery.mvi;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryImportModel_Factory implements Factory<GalleryImportModel> {
  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public GalleryImportModel_Factory(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public GalleryImportModel get() {
    // Each call builds a new model from whatever repo the provider returns at that moment.
    return newInstance(prisaVoRoomRepoProvider.get());
  }

  public static GalleryImportModel_Factory create(
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new GalleryImportModel_Factory(prisaVoRoomRepoProvider);
  }

  public static GalleryImportModel newInstance(PrisaVoRoomRepo prisaVoRoomRepo) {
    return new GalleryImportModel(prisaVoRoomRepo);
  }
}
