/*
 * Lets the dependency graph build SessionReviewActivityPresenter without reflection. The instance
 * keeps three providers and calls none of them until get, which takes one value from each in view,
 * transformer, model order and passes them to newInstance. newInstance can also be called directly
 * when the arguments are already built. Nothing is cached here, so each get yields a distinct
 * presenter.
 */
package com.prisavo.mobile.activity.sessionReview.mvp;

import com.prisavo.mobile.activity.sessionReview.SessionReviewActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new presenter on each get from the view, transformer and model
 * providers.
 */
public final class SessionReviewActivityPresenter_Factory implements Factory<SessionReviewActivityPresenter> {
  private final Provider<SessionReviewActivityContract.MviView> viewProvider;

  private final Provider<SessionReviewActivityContract.MviTransformer> transformerProvider;

  private final Provider<SessionReviewActivityContract.MviModel> modelProvider;

  public SessionReviewActivityPresenter_Factory(
      Provider<SessionReviewActivityContract.MviView> viewProvider,
      Provider<SessionReviewActivityContract.MviTransformer> transformerProvider,
      Provider<SessionReviewActivityContract.MviModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.transformerProvider = transformerProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SessionReviewActivityPresenter get() {
    // Every get calls each provider again, so whether the view, transformer and model are shared
    // between presenters depends on how those providers are scoped.
    return newInstance(viewProvider.get(), transformerProvider.get(), modelProvider.get());
  }

  public static SessionReviewActivityPresenter_Factory create(
      Provider<SessionReviewActivityContract.MviView> viewProvider,
      Provider<SessionReviewActivityContract.MviTransformer> transformerProvider,
      Provider<SessionReviewActivityContract.MviModel> modelProvider) {
    return new SessionReviewActivityPresenter_Factory(viewProvider, transformerProvider, modelProvider);
  }

  public static SessionReviewActivityPresenter newInstance(
      SessionReviewActivityContract.MviView view,
      SessionReviewActivityContract.MviTransformer transformer,
      SessionReviewActivityContract.MviModel model) {
    return new SessionReviewActivityPresenter(view, transformer, model);
  }
}
