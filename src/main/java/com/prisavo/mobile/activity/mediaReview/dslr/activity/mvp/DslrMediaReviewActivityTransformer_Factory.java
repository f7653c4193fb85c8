/*
 * Builds DslrMediaReviewActivityTransformer objects for Dagger from three providers: the bundle
 * data, the Room repository and the shared media review transformer. Every call to get asks each
 * provider for a value and passes the three values to newInstance. Whether two transformers share
 * a dependency therefore depends on how each provider is scoped, not on this class. create wraps
 * the constructor, and newInstance lets a caller build a transformer from dependencies it has
 * already resolved.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp;

import com.prisavo.mobile.activity.mediaReview.CommonMediaReviewActivityTransformer;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.BundleData;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DslrMediaReviewActivityTransformer_Factory implements Factory<DslrMediaReviewActivityTransformer> {
  private final Provider<BundleData> bundleDataProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  private final Provider<CommonMediaReviewActivityTransformer> commonMediaReviewActivityTransformerProvider;

  public DslrMediaReviewActivityTransformer_Factory(Provider<BundleData> bundleDataProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider,
      Provider<CommonMediaReviewActivityTransformer> commonMediaReviewActivityTransformerProvider) {
    this.bundleDataProvider = bundleDataProvider;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
    this.commonMediaReviewActivityTransformerProvider = commonMediaReviewActivityTransformerProvider;
  }

  @Override
  public DslrMediaReviewActivityTransformer get() {
    // The providers are read in constructor-argument order: bundle data, then repository, then
    // common transformer.
    return newInstance(bundleDataProvider.get(), prisaVoRoomRepoProvider.get(), commonMediaReviewActivityTransformerProvider.get());
  }

  public static DslrMediaReviewActivityTransformer_Factory create(
      Provider<BundleData> bundleDataProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider,
      Provider<CommonMediaReviewActivityTransformer> commonMediaReviewActivityTransformerProvider) {
    return new DslrMediaReviewActivityTransformer_Factory(bundleDataProvider, prisaVoRoomRepoProvider, commonMediaReviewActivityTransformerProvider);
  }

  public static DslrMediaReviewActivityTransformer newInstance(BundleData bundleData,
      PrisaVoRoomRepo prisaVoRoomRepo,
      CommonMediaReviewActivityTransformer commonMediaReviewActivityTransformer) {
    // Skips the providers entirely, so each argument is used exactly as given.
    return new DslrMediaReviewActivityTransformer(bundleData, prisaVoRoomRepo, commonMediaReviewActivityTransformer);
  }
}
