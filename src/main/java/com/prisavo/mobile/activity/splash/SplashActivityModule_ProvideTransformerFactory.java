/*
 * Factory for the splash transformer, which needs only the module: each get() calls the module's
 * provideTransformer, which builds a new SplashActivityTransformer, and null-checks the result.
 */
package com.prisavo.mobile.activity.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashActivityModule_ProvideTransformerFactory implements Factory<SplashActivityContract.Transformer> {
  private final SplashActivityModule module;

  public SplashActivityModule_ProvideTransformerFactory(SplashActivityModule module) {
    this.module = module;
  }

  @Override
  public SplashActivityContract.Transformer get() {
    return provideTransformer(module);
  }

  public static SplashActivityModule_ProvideTransformerFactory create(SplashActivityModule module) {
    return new SplashActivityModule_ProvideTransformerFactory(module);
  }

  /**
   * Static entry that performs the provision without creating a factory instance.
   */
  public static SplashActivityContract.Transformer provideTransformer(SplashActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer());
  }
}
