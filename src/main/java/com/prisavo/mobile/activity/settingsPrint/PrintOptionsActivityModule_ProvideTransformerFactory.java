/*
 * Supplies the Transformer contract to Dagger. It passes a concrete
 * PrintOptionsActivityTransformer from its provider through the module's provideTransformer, which
 * returns the object unchanged, typed as the interface. A static variant performs the same step
 * without a Provider.
 */
package com.prisavo.mobile.activity.settingsPrint;

import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivityTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintOptionsActivityModule_ProvideTransformerFactory implements Factory<PrintOptionsActivityContract.Transformer> {
  private final PrintOptionsActivityModule module;

  /**
   * Source of the concrete transformer. It is read on every get(), and this factory keeps no
   * instance itself.
   */
  private final Provider<PrintOptionsActivityTransformer> transformerProvider;

  public PrintOptionsActivityModule_ProvideTransformerFactory(PrintOptionsActivityModule module,
      Provider<PrintOptionsActivityTransformer> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public PrintOptionsActivityContract.Transformer get() {
    // Delegates to the static provideTransformer, so both paths share one null check.
    return provideTransformer(module, transformerProvider.get());
  }

  public static PrintOptionsActivityModule_ProvideTransformerFactory create(
      PrintOptionsActivityModule module,
      Provider<PrintOptionsActivityTransformer> transformerProvider) {
    return new PrintOptionsActivityModule_ProvideTransformerFactory(module, transformerProvider);
  }

  public static PrintOptionsActivityContract.Transformer provideTransformer(
      PrintOptionsActivityModule instance, PrintOptionsActivityTransformer transformer) {
    // Throws NullPointerException if the module's provideTransformer returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(transformer));
  }
}
