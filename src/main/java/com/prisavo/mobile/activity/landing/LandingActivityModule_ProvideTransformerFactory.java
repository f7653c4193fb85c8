/*
 * Supplies the landing transformer. It has no inputs, so get simply delegates to the module's
 * provideTransformer, and the static helper fails fast on a null result.
 */
package com.prisavo.mobile.activity.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingActivityModule_ProvideTransformerFactory implements Factory<LandingActivityContract.Transformer> {
  private final LandingActivityModule module;

  public LandingActivityModule_ProvideTransformerFactory(LandingActivityModule module) {
    this.module = module;
  }

  @Override
  public LandingActivityContract.Transformer get() {
    return provideTransformer(module);
  }

  public static LandingActivityModule_ProvideTransformerFactory create(LandingActivityModule module) {
    return new LandingActivityModule_ProvideTransformerFactory(module);
  }

  /**
   * Neither this helper nor the module method keeps an instance, so each call produces a new
   * transformer.
   */
  public static LandingActivityContract.Transformer provideTransformer(LandingActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer());
  }
}
