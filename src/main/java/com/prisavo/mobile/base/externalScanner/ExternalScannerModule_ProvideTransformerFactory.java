/*
 * Provides ExternalScannerContract.Transformer to Dagger. get() takes an
 * ExternalScannerTransformer from its provider, passes it through the module's provideTransformer
 * and returns that method's result.
 */
package com.prisavo.mobile.base.externalScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalScannerModule_ProvideTransformerFactory
    implements Factory<ExternalScannerContract.Transformer> {
  private final ExternalScannerModule module;

  private final Provider<ExternalScannerTransformer> transformerProvider;

  public ExternalScannerModule_ProvideTransformerFactory(ExternalScannerModule module,
      Provider<ExternalScannerTransformer> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  /**
   * Each call pulls from transformerProvider again, so reuse of one transformer depends on how
   * that provider is scoped.
   */
  @Override
  public ExternalScannerContract.Transformer get() {
    return provideTransformer(module, transformerProvider.get());
  }

  public static ExternalScannerModule_ProvideTransformerFactory create(
      ExternalScannerModule module, Provider<ExternalScannerTransformer> transformerProvider) {
    return new ExternalScannerModule_ProvideTransformerFactory(module, transformerProvider);
  }

  public static ExternalScannerContract.Transformer provideTransformer(
      ExternalScannerModule instance, ExternalScannerTransformer transformer) {
    // The module's result is checked for null here, so a module method that returns null fails
    // with an exception at provision time rather than later at use.
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(transformer));
  }
}
