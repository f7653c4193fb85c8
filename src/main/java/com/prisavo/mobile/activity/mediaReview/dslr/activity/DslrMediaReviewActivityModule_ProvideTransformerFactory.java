/*
 * Exposes DslrMediaReviewActivityTransformer as the contract's Transformer. Each get resolves the
 * concrete transformer from its provider and runs it through the module's provideTransformer,
 * which only upcasts it. The static method also checks that the module did not return null.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity;

import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivityTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DslrMediaReviewActivityModule_ProvideTransformerFactory implements Factory<DslrMediaReviewActivityContract.Transformer> {
  private final DslrMediaReviewActivityModule module;

  private final Provider<DslrMediaReviewActivityTransformer> dslrMediaReviewActivityTransformerProvider;

  public DslrMediaReviewActivityModule_ProvideTransformerFactory(DslrMediaReviewActivityModule module, Provider<DslrMediaReviewActivityTransformer> dslrMediaReviewActivityTransformerProvider) {
    this.module = module;
    this.dslrMediaReviewActivityTransformerProvider = dslrMediaReviewActivityTransformerProvider;
  }

  @Override
  public DslrMediaReviewActivityContract.Transformer get() {
    return provideTransformer(module, dslrMediaReviewActivityTransformerProvider.get());
  }

  /**
   * create is equivalent to calling the constructor directly; it adds no checks or caching.
   */
  public static DslrMediaReviewActivityModule_ProvideTransformerFactory create(DslrMediaReviewActivityModule module, Provider<DslrMediaReviewActivityTransformer> dslrMediaReviewActivityTransformerProvider) {
    return new DslrMediaReviewActivityModule_ProvideTransformerFactory(module, dslrMediaReviewActivityTransformerProvider);
  }

  /**
   * Takes the module instance explicitly, so it can be called without a factory object as long as
   * a transformer is already at hand.
   */
  public static DslrMediaReviewActivityContract.Transformer provideTransformer(DslrMediaReviewActivityModule instance, DslrMediaReviewActivityTransformer dslrMediaReviewActivityTransformer) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(dslrMediaReviewActivityTransformer));
  }
}
