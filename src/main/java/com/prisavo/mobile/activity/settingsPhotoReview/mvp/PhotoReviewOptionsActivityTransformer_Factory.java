/*
 * Dagger factory for the transformer. get pulls a Resources and a room repo from its providers and
 * builds a new transformer through newInstance, which calls the constructor directly. create just
 * wraps the two providers.
 */
package com.prisavo.mobile.activity.settingsPhotoReview.mvp;

import android.content.res.Resources;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoReviewOptionsActivityTransformer_Factory implements Factory<PhotoReviewOptionsActivityTransformer> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public PhotoReviewOptionsActivityTransformer_Factory(Provider<Resources> resourcesProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public PhotoReviewOptionsActivityTransformer get() {
    // A new transformer is built on every get, and each one calls sessionRepo() on the repo once,
    // in its constructor.
    return newInstance(resourcesProvider.get(), prisaVoRoomRepoProvider.get());
  }

  public static PhotoReviewOptionsActivityTransformer_Factory create(
      Provider<Resources> resourcesProvider, Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new PhotoReviewOptionsActivityTransformer_Factory(resourcesProvider, prisaVoRoomRepoProvider);
  }

  public static PhotoReviewOptionsActivityTransformer newInstance(Resources resources,
      PrisaVoRoomRepo prisaVoRoomRepo) {
    return new PhotoReviewOptionsActivityTransformer(resources, prisaVoRoomRepo);
  }
}
