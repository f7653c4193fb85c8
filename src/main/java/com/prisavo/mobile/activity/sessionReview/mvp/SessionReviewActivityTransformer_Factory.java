/*
 * Dagger factory that builds SessionReviewActivityTransformer from three providers. get() pulls a
 * view, a model and a room repo from them and calls the constructor, so every get() returns a new
 * transformer. create() wraps the providers, and newInstance() is the direct constructor call that
 * get() uses.
 */
package com.prisavo.mobile.activity.sessionReview.mvp;

import com.prisavo.mobile.activity.sessionReview.SessionReviewActivityContract;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionReviewActivityTransformer_Factory implements Factory<SessionReviewActivityTransformer> {
  private final Provider<SessionReviewActivityContract.MviView> viewProvider;

  private final Provider<SessionReviewActivityContract.MviModel> modelProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public SessionReviewActivityTransformer_Factory(
      Provider<SessionReviewActivityContract.MviView> viewProvider,
      Provider<SessionReviewActivityContract.MviModel> modelProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public SessionReviewActivityTransformer get() {
    // Every call queries the providers, in constructor order: view, then model, then repo.
    return newInstance(viewProvider.get(), modelProvider.get(), prisaVoRoomRepoProvider.get());
  }

  public static SessionReviewActivityTransformer_Factory create(
      Provider<SessionReviewActivityContract.MviView> viewProvider,
      Provider<SessionReviewActivityContract.MviModel> modelProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new SessionReviewActivityTransformer_Factory(viewProvider, modelProvider, prisaVoRoomRepoProvider);
  }

  public static SessionReviewActivityTransformer newInstance(
      SessionReviewActivityContract.MviView view, SessionReviewActivityContract.MviModel model,
      PrisaVoRoomRepo prisaVoRoomRepo) {
    // No providers are involved here; callers pass ready instances.
    return new SessionReviewActivityTransformer(view, model, prisaVoRoomRepo);
  }
}
