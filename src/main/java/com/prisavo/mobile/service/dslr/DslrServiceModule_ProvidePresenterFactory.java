/*
 * Dagger factory that binds the presenter interface to DslrServicePresenter: get pulls a concrete
 * presenter from its provider and returns it through the module's providePresenter, which only
 * widens its type to the contract interface.
 */
package com.prisavo.mobile.service.dslr;

import com.prisavo.mobile.service.dslr.mvi.DslrServicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DslrServiceModule_ProvidePresenterFactory implements Factory<DslrServiceContract.Presenter> {
  private final DslrServiceModule module;

  private final Provider<DslrServicePresenter> dslrServicePresenterProvider;

  public DslrServiceModule_ProvidePresenterFactory(
      DslrServiceModule module, Provider<DslrServicePresenter> dslrServicePresenterProvider) {
    this.module = module;
    this.dslrServicePresenterProvider = dslrServicePresenterProvider;
  }

  @Override
  public DslrServiceContract.Presenter get() {
    return providePresenter(module, dslrServicePresenterProvider.get());
  }

  /**
   * Stores the module and provider without resolving anything; the presenter is built only when
   * get runs.
   */
  public static DslrServiceModule_ProvidePresenterFactory create(
      DslrServiceModule module, Provider<DslrServicePresenter> dslrServicePresenterProvider) {
    return new DslrServiceModule_ProvidePresenterFactory(module, dslrServicePresenterProvider);
  }

  public static DslrServiceContract.Presenter providePresenter(
      DslrServiceModule instance, DslrServicePresenter dslrServicePresenter) {
    // Throws if the module returns null, so injection fails at once instead of leaving the service
    // without a presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dslrServicePresenter));
  }
}
