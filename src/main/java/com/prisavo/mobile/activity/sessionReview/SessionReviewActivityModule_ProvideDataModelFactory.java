/*
 * Supplies the screen's MviModel on request. get() asks its provider for a SessionReviewModel and
 * passes it through the module's provideDataModel. The static create and provideDataModel helpers
 * let a caller build the factory or run the binding directly.
 */
package com.prisavo.mobile.activity.sessionReview;

import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionReviewActivityModule_ProvideDataModelFactory implements Factory<SessionReviewActivityContract.MviModel> {
  private final SessionReviewActivityModule module;

  private final Provider<SessionReviewModel> sessionReviewModelProvider;

  public SessionReviewActivityModule_ProvideDataModelFactory(SessionReviewActivityModule module,
      Provider<SessionReviewModel> sessionReviewModelProvider) {
    this.module = module;
    this.sessionReviewModelProvider = sessionReviewModelProvider;
  }

  @Override
  public SessionReviewActivityContract.MviModel get() {
    // The model is fetched from the provider on every call, and this factory keeps no copy between
    // calls.
    return provideDataModel(module, sessionReviewModelProvider.get());
  }

  public static SessionReviewActivityModule_ProvideDataModelFactory create(
      SessionReviewActivityModule module,
      Provider<SessionReviewModel> sessionReviewModelProvider) {
    return new SessionReviewActivityModule_ProvideDataModelFactory(module, sessionReviewModelProvider);
  }

  public static SessionReviewActivityContract.MviModel provideDataModel(
      SessionReviewActivityModule instance, SessionReviewModel sessionReviewModel) {
    // A null return from the module fails here with NullPointerException instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideDataModel(sessionReviewModel));
  }
}
