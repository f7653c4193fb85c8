/*
 * Supplies PrintServiceContract.Transformer by passing the provided PrintServiceTransformer
 * through the module's provideTransformer method, which returns it as the interface.
 */
package com.prisavo.mobile.service.print;

import com.prisavo.mobile.service.print.mvi.PrintServiceTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintServiceModule_ProvideTransformerFactory implements Factory<PrintServiceContract.Transformer> {
  private final PrintServiceModule module;

  private final Provider<PrintServiceTransformer> transformerProvider;

  public PrintServiceModule_ProvideTransformerFactory(PrintServiceModule module,
      Provider<PrintServiceTransformer> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public PrintServiceContract.Transformer get() {
    // Each call fetches a transformer from its provider and runs it through the module again; this
    // class keeps no instance between calls.
    return provideTransformer(module, transformerProvider.get());
  }

  public static PrintServiceModule_ProvideTransformerFactory create(PrintServiceModule module,
      Provider<PrintServiceTransformer> transformerProvider) {
    return new PrintServiceModule_ProvideTransformerFactory(module, transformerProvider);
  }

  public static PrintServiceContract.Transformer provideTransformer(PrintServiceModule instance,
      PrintServiceTransformer transformer) {
    // A null from provideTransformer makes checkNotNullFromProvides throw here, so a missing
    // transformer fails at creation and not later when its streams are subscribed.
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(transformer));
  }
}
