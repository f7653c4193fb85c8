/*
 * Dagger factory that builds a new DslrServicePresenter on every get, resolving the Context and
 * Transformer from their providers at that moment.
 */
package com.prisavo.mobile.service.dslr.mvi;

import com.prisavo.mobile.service.dslr.DslrServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DslrServicePresenter_Factory implements Factory<DslrServicePresenter> {
  private final Provider<DslrServiceContract.Context> contextProvider;

  private final Provider<DslrServiceContract.Transformer> transformerProvider;

  public DslrServicePresenter_Factory(
      Provider<DslrServiceContract.Context> contextProvider,
      Provider<DslrServiceContract.Transformer> transformerProvider) {
    this.contextProvider = contextProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public DslrServicePresenter get() {
    return newInstance(contextProvider.get(), transformerProvider.get());
  }

  /**
   * Stores the providers without resolving them, so the dependencies are looked up only when get
   * runs.
   */
  public static DslrServicePresenter_Factory create(
      Provider<DslrServiceContract.Context> contextProvider,
      Provider<DslrServiceContract.Transformer> transformerProvider) {
    return new DslrServicePresenter_Factory(contextProvider, transformerProvider);
  }

  /**
   * Calls the constructor directly, with no null check on its arguments, unlike the module
   * factories' provides methods.
   */
  public static DslrServicePresenter newInstance(DslrServiceContract.Context context,
      DslrServiceContract.Transformer transformer) {
    return new DslrServicePresenter(context, transformer);
  }
}
