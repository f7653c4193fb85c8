/*
 * Dagger factory for the CommonMediaReviewActivityTransformer binding declared in
 * MediaReviewActivityModule. It holds the module plus four providers. Each get() resolves all four
 * and hands them to the module's provideCommonTransformer, which calls the transformer
 * constructor. The result passes through a null check before it is returned.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity;

import com.prisavo.mobile.activity.mediaReview.CommonMediaReviewActivityTransformer;
import com.prisavo.mobile.api.interactor.overlay.OverlayInteractor;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.manager.overlay.cacheStrategy.OverlayCacheStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaReviewActivityModule_ProvideCommonTransformerFactory implements Factory<CommonMediaReviewActivityTransformer> {
  private final MediaReviewActivityModule module;

  private final Provider<OverlayCacheStrategy> overlayCacheStrategyProvider;

  private final Provider<OverlayInteractor> overlayInteractorProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get().
   */
  public MediaReviewActivityModule_ProvideCommonTransformerFactory(
      MediaReviewActivityModule module,
      Provider<OverlayCacheStrategy> overlayCacheStrategyProvider,
      Provider<OverlayInteractor> overlayInteractorProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.module = module;
    this.overlayCacheStrategyProvider = overlayCacheStrategyProvider;
    this.overlayInteractorProvider = overlayInteractorProvider;
    this.prisaVoRoomProvider = prisaVoRoomProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public CommonMediaReviewActivityTransformer get() {
    // Providers are called left to right, cache strategy first and media manager last, so any side
    // effects of resolving them happen in that order.
    return provideCommonTransformer(module, overlayCacheStrategyProvider.get(), overlayInteractorProvider.get(), prisaVoRoomProvider.get(), mediaManagerProvider.get());
  }

  public static MediaReviewActivityModule_ProvideCommonTransformerFactory create(
      MediaReviewActivityModule module,
      Provider<OverlayCacheStrategy> overlayCacheStrategyProvider,
      Provider<OverlayInteractor> overlayInteractorProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new MediaReviewActivityModule_ProvideCommonTransformerFactory(module, overlayCacheStrategyProvider, overlayInteractorProvider, prisaVoRoomProvider, mediaManagerProvider);
  }

  /**
   * Static path used when the caller already holds resolved dependencies; a null from the module
   * method raises an exception instead of being returned.
   */
  public static CommonMediaReviewActivityTransformer provideCommonTransformer(
      MediaReviewActivityModule instance, OverlayCacheStrategy overlayCacheStrategy,
      OverlayInteractor overlayInteractor, PrisaVoRoomRepo prisaVoRoomRepo,
      MediaManager mediaManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommonTransformer(overlayCacheStrategy, overlayInteractor, prisaVoRoomRepo, mediaManager));
  }
}
