/*
 * Dagger factory for ShareActivityTransformer that holds one provider per constructor argument
 * and, on each get, reads the context, bundle data, media manager and repository providers in that
 * order and passes their values to the constructor.
 */
package com.prisavo.mobile.activity.share.mvi;

import com.prisavo.mobile.activity.share.BundleData;
import com.prisavo.mobile.activity.share.ShareActivityContract;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.manager.MediaManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareActivityTransformer_Factory implements Factory<ShareActivityTransformer> {
  private final Provider<ShareActivityContract.Context> contextProvider;

  private final Provider<BundleData> bundleDataProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public ShareActivityTransformer_Factory(Provider<ShareActivityContract.Context> contextProvider,
      Provider<BundleData> bundleDataProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.contextProvider = contextProvider;
    this.bundleDataProvider = bundleDataProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public ShareActivityTransformer get() {
    // Each call builds a new transformer, and its constructor immediately asks the given
    // repository for its session, media and media path repositories, so those calls happen during
    // get.
    return newInstance(contextProvider.get(), bundleDataProvider.get(), mediaManagerProvider.get(), prisaVoRoomRepoProvider.get());
  }

  public static ShareActivityTransformer_Factory create(
      Provider<ShareActivityContract.Context> contextProvider,
      Provider<BundleData> bundleDataProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    // Creating the factory only stores the providers; nothing is resolved until get is called.
    return new ShareActivityTransformer_Factory(contextProvider, bundleDataProvider, mediaManagerProvider, prisaVoRoomRepoProvider);
  }

  public static ShareActivityTransformer newInstance(ShareActivityContract.Context context,
      BundleData bundleData, MediaManager mediaManager, PrisaVoRoomRepo prisaVoRoomRepo) {
    // Lets callers that already hold the values skip the providers; get delegates here.
    return new ShareActivityTransformer(context, bundleData, mediaManager, prisaVoRoomRepo);
  }
}
