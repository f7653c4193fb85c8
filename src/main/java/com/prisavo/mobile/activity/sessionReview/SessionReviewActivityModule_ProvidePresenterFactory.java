/*
 * Supplies the screen's MviPresenter on request. get() obtains a SessionReviewActivityPresenter
 * from its provider and hands it through the module's providePresenter, which returns it typed as
 * the interface. The static create and providePresenter methods let a caller build the factory or
 * apply the binding by hand.
 */
package com.prisavo.mobile.activity.sessionReview;

import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionReviewActivityModule_ProvidePresenterFactory implements Factory<SessionReviewActivityContract.MviPresenter> {
  private final SessionReviewActivityModule module;

  private final Provider<SessionReviewActivityPresenter> sessionReviewActivityPresenterProvider;

  public SessionReviewActivityModule_ProvidePresenterFactory(SessionReviewActivityModule module,
      Provider<SessionReviewActivityPresenter> sessionReviewActivityPresenterProvider) {
    this.module = module;
    this.sessionReviewActivityPresenterProvider = sessionReviewActivityPresenterProvider;
  }

  @Override
  public SessionReviewActivityContract.MviPresenter get() {
    // The provider is queried on every call; this factory keeps nothing between calls.
    return providePresenter(module, sessionReviewActivityPresenterProvider.get());
  }

  public static SessionReviewActivityModule_ProvidePresenterFactory create(
      SessionReviewActivityModule module,
      Provider<SessionReviewActivityPresenter> sessionReviewActivityPresenterProvider) {
    return new SessionReviewActivityModule_ProvidePresenterFactory(module, sessionReviewActivityPresenterProvider);
  }

  public static SessionReviewActivityContract.MviPresenter providePresenter(
      SessionReviewActivityModule instance,
      SessionReviewActivityPresenter sessionReviewActivityPresenter) {
    // Fails with NullPointerException if the module method yields null, so callers can rely on a
    // non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(sessionReviewActivityPresenter));
  }
}
