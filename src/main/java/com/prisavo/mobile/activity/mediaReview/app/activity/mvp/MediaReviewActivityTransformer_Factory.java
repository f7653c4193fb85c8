/*
 * Builds MediaReviewActivityTransformer instances for Dagger from three providers. get asks each
 * provider for a value on every call and hands them to newInstance, so every get returns a new
 * transformer. create wraps the providers in a factory, and newInstance builds a transformer
 * straight from ready values.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity.mvp;

import com.prisavo.mobile.activity.mediaReview.CommonMediaReviewActivityTransformer;
import com.prisavo.mobile.activity.mediaReview.app.activity.BundleData;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaReviewActivityTransformer_Factory implements Factory<MediaReviewActivityTransformer> {
  /**
   * Providers stay unresolved until get is called.
   */
  private final Provider<BundleData> bundleDataProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  private final Provider<CommonMediaReviewActivityTransformer>
      commonMediaReviewActivityTransformerProvider;

  public MediaReviewActivityTransformer_Factory(
      Provider<BundleData> bundleDataProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider,
      Provider<CommonMediaReviewActivityTransformer> commonMediaReviewActivityTransformerProvider) {
    this.bundleDataProvider = bundleDataProvider;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
    this.commonMediaReviewActivityTransformerProvider =
        commonMediaReviewActivityTransformerProvider;
  }

  @Override
  public MediaReviewActivityTransformer get() {
    // Arguments follow the constructor's parameter order: bundle data, repository aggregate,
    // shared transformer.
    return newInstance(
        bundleDataProvider.get(),
        prisaVoRoomRepoProvider.get(),
        commonMediaReviewActivityTransformerProvider.get());
  }

  public static MediaReviewActivityTransformer_Factory create(
      Provider<BundleData> bundleDataProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider,
      Provider<CommonMediaReviewActivityTransformer> commonMediaReviewActivityTransformerProvider) {
    return new MediaReviewActivityTransformer_Factory(
        bundleDataProvider, prisaVoRoomRepoProvider, commonMediaReviewActivityTransformerProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold the three dependencies.
   */
  public static MediaReviewActivityTransformer newInstance(
      BundleData bundleData,
      PrisaVoRoomRepo prisaVoRoomRepo,
      CommonMediaReviewActivityTransformer commonMediaReviewActivityTransformer) {
    return new MediaReviewActivityTransformer(
        bundleData, prisaVoRoomRepo, commonMediaReviewActivityTransformer);
  }
}
