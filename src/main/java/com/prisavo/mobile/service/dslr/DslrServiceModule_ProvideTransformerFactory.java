/*
 * Dagger factory that binds the transformer interface to DslrServiceTransformer: get takes a
 * concrete transformer from its provider and returns it through the module's provideTransformer,
 * which only widens the type to the contract interface.
 */
package com.prisavo.mobile.service.dslr;

import com.prisavo.mobile.service.dslr.mvi.DslrServiceTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DslrServiceModule_ProvideTransformerFactory implements Factory<DslrServiceContract.Transformer> {
  private final DslrServiceModule module;

  private final Provider<DslrServiceTransformer> dslrServiceTransformerProvider;

  public DslrServiceModule_ProvideTransformerFactory(
      DslrServiceModule module, Provider<DslrServiceTransformer> dslrServiceTransformerProvider) {
    this.module = module;
    this.dslrServiceTransformerProvider = dslrServiceTransformerProvider;
  }

  @Override
  public DslrServiceContract.Transformer get() {
    // The provider is queried on every call, and its result is passed straight through the module
    // method.
    return provideTransformer(module, dslrServiceTransformerProvider.get());
  }

  public static DslrServiceModule_ProvideTransformerFactory create(
      DslrServiceModule module, Provider<DslrServiceTransformer> dslrServiceTransformerProvider) {
    return new DslrServiceModule_ProvideTransformerFactory(module, dslrServiceTransformerProvider);
  }

  public static DslrServiceContract.Transformer provideTransformer(
      DslrServiceModule instance, DslrServiceTransformer dslrServiceTransformer) {
    // A null from the module method raises an exception here, so the presenter never receives a
    // null transformer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTransformer(dslrServiceTransformer));
  }
}
