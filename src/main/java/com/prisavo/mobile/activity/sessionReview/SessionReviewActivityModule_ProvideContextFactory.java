/*
 * Supplies the screen's MviView on request. get() pulls the activity from its provider and passes
 * it through the module's provideContext method. create builds the factory, and the static
 * provideContext lets a caller run the binding directly with its own module and activity.
 */
package com.prisavo.mobile.activity.sessionReview;

import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionReviewActivityModule_ProvideContextFactory implements Factory<SessionReviewActivityContract.MviView> {
  private final SessionReviewActivityModule module;

  private final Provider<SessionReviewActivity> sessionReviewActivityProvider;

  public SessionReviewActivityModule_ProvideContextFactory(SessionReviewActivityModule module,
      Provider<SessionReviewActivity> sessionReviewActivityProvider) {
    this.module = module;
    this.sessionReviewActivityProvider = sessionReviewActivityProvider;
  }

  @Override
  public SessionReviewActivityContract.MviView get() {
    // A fresh activity is requested from the provider on each get() call, so this factory keeps no
    // instance of its own.
    return provideContext(module, sessionReviewActivityProvider.get());
  }

  public static SessionReviewActivityModule_ProvideContextFactory create(
      SessionReviewActivityModule module,
      Provider<SessionReviewActivity> sessionReviewActivityProvider) {
    return new SessionReviewActivityModule_ProvideContextFactory(module, sessionReviewActivityProvider);
  }

  public static SessionReviewActivityContract.MviView provideContext(
      SessionReviewActivityModule instance, SessionReviewActivity sessionReviewActivity) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null view is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(sessionReviewActivity));
  }
}
