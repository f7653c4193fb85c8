/*
 * Dagger factory for SessionReviewModel. get() asks its single provider for the room repo and
 * passes it to the constructor, so every call returns a new model. create() wraps the provider,
 * and newInstance() calls the constructor directly.
 */
package com.prisavo.mobile.activity.sessionReview.mvp;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionReviewModel_Factory implements Factory<SessionReviewModel> {
  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public SessionReviewModel_Factory(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public SessionReviewModel get() {
    return newInstance(prisaVoRoomRepoProvider.get());
  }

  public static SessionReviewModel_Factory create(
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new SessionReviewModel_Factory(prisaVoRoomRepoProvider);
  }

  public static SessionReviewModel newInstance(PrisaVoRoomRepo prisaVoRoomRepo) {
    return new SessionReviewModel(prisaVoRoomRepo);
  }
}
