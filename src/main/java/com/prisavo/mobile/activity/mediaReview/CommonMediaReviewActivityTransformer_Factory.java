/*
 * Dagger factory that builds a CommonMediaReviewActivityTransformer from four providers. Each
 * get() call pulls a value from every provider and constructs a new transformer; whether those
 * values are shared instances depends on the providers' own bindings. The static create and
 * newInstance methods let generated component code build the factory or the transformer directly.
 */
package com.prisavo.mobile.activity.mediaReview;

import com.prisavo.mobile.api.interactor.overlay.OverlayInteractor;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.manager.overlay.cacheStrategy.OverlayCacheStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonMediaReviewActivityTransformer_Factory implements Factory<CommonMediaReviewActivityTransformer> {
  private final Provider<OverlayCacheStrategy> overlayCacheStrategyProvider;

  private final Provider<OverlayInteractor> overlayInteractorProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public CommonMediaReviewActivityTransformer_Factory(
      Provider<OverlayCacheStrategy> overlayCacheStrategyProvider,
      Provider<OverlayInteractor> overlayInteractorProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomProvider, Provider<MediaManager> mediaManagerProvider) {
    this.overlayCacheStrategyProvider = overlayCacheStrategyProvider;
    this.overlayInteractorProvider = overlayInteractorProvider;
    this.prisaVoRoomProvider = prisaVoRoomProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public CommonMediaReviewActivityTransformer get() {
    // Argument order matches the transformer constructor: cache strategy, interactor, room repo,
    // media manager. The room repo is used there only to obtain the session and campaign repos.
    return newInstance(overlayCacheStrategyProvider.get(), overlayInteractorProvider.get(), prisaVoRoomProvider.get(), mediaManagerProvider.get());
  }

  public static CommonMediaReviewActivityTransformer_Factory create(
      Provider<OverlayCacheStrategy> overlayCacheStrategyProvider,
      Provider<OverlayInteractor> overlayInteractorProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomProvider, Provider<MediaManager> mediaManagerProvider) {
    return new CommonMediaReviewActivityTransformer_Factory(overlayCacheStrategyProvider, overlayInteractorProvider, prisaVoRoomProvider, mediaManagerProvider);
  }

  /**
   * Calls the constructor directly with already resolved values, without going through any
   * provider.
   */
  public static CommonMediaReviewActivityTransformer newInstance(
      OverlayCacheStrategy overlayCacheStrategy, OverlayInteractor overlayInteractor,
      PrisaVoRoomRepo prisaVoRoomRepo, MediaManager mediaManager) {
    return new CommonMediaReviewActivityTransformer(overlayCacheStrategy, overlayInteractor, prisaVoRoomRepo, mediaManager);
  }
}
