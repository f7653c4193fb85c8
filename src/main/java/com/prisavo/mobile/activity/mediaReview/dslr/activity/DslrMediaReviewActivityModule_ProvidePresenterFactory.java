/*
 * Exposes DslrMediaReviewActivityPresenter as the contract's Presenter. get obtains the concrete
 * presenter from its provider and passes it through the module's providePresenter, which returns
 * it unchanged. A null result is rejected by checkNotNullFromProvides.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity;

import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DslrMediaReviewActivityModule_ProvidePresenterFactory implements Factory<DslrMediaReviewActivityContract.Presenter> {
  private final DslrMediaReviewActivityModule module;

  private final Provider<DslrMediaReviewActivityPresenter> dslrMediaReviewActivityPresenterProvider;

  public DslrMediaReviewActivityModule_ProvidePresenterFactory(DslrMediaReviewActivityModule module, Provider<DslrMediaReviewActivityPresenter> dslrMediaReviewActivityPresenterProvider) {
    this.module = module;
    this.dslrMediaReviewActivityPresenterProvider = dslrMediaReviewActivityPresenterProvider;
  }

  /**
   * Whether callers share one presenter depends on the provider given to the constructor; this
   * class only forwards what that provider returns.
   */
  @Override
  public DslrMediaReviewActivityContract.Presenter get() {
    return providePresenter(module, dslrMediaReviewActivityPresenterProvider.get());
  }

  public static DslrMediaReviewActivityModule_ProvidePresenterFactory create(DslrMediaReviewActivityModule module, Provider<DslrMediaReviewActivityPresenter> dslrMediaReviewActivityPresenterProvider) {
    return new DslrMediaReviewActivityModule_ProvidePresenterFactory(module, dslrMediaReviewActivityPresenterProvider);
  }

  public static DslrMediaReviewActivityContract.Presenter providePresenter(DslrMediaReviewActivityModule instance, DslrMediaReviewActivityPresenter dslrMediaReviewActivityPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dslrMediaReviewActivityPresenter));
  }
}
