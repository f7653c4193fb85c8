/*
 * Supplies the screen's MviTransformer on request. get() obtains a
 * SessionReviewActivityTransformer from its provider and passes it through the module's
 * provideTransformer, which exposes it as the contract interface. The static create and
 * provideTransformer methods let a caller build the factory or invoke the binding with a module
 * instance of its own.
 */
package com.prisavo.mobile.activity.sessionReview;

import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivityTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionReviewActivityModule_ProvideTransformerFactory implements Factory<SessionReviewActivityContract.MviTransformer> {
  private final SessionReviewActivityModule module;

  private final Provider<SessionReviewActivityTransformer> sessionReviewActivityTransformerProvider;

  public SessionReviewActivityModule_ProvideTransformerFactory(SessionReviewActivityModule module,
      Provider<SessionReviewActivityTransformer> sessionReviewActivityTransformerProvider) {
    this.module = module;
    this.sessionReviewActivityTransformerProvider = sessionReviewActivityTransformerProvider;
  }

  @Override
  public SessionReviewActivityContract.MviTransformer get() {
    // A new lookup on the provider happens for every call; this factory keeps no transformer of
    // its own.
    return provideTransformer(module, sessionReviewActivityTransformerProvider.get());
  }

  public static SessionReviewActivityModule_ProvideTransformerFactory create(
      SessionReviewActivityModule module,
      Provider<SessionReviewActivityTransformer> sessionReviewActivityTransformerProvider) {
    return new SessionReviewActivityModule_ProvideTransformerFactory(module, sessionReviewActivityTransformerProvider);
  }

  public static SessionReviewActivityContract.MviTransformer provideTransformer(
      SessionReviewActivityModule instance,
      SessionReviewActivityTransformer sessionReviewActivityTransformer) {
    // A null from the module throws NullPointerException here, before any intent is routed through
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(sessionReviewActivityTransformer));
  }
}
