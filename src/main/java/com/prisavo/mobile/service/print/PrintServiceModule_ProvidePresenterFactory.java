/*
 * Supplies PrintServiceContract.Presenter by passing the provided PrintServicePresenter through
 * the module's providePresenter method, which returns it unchanged.
 */
package com.prisavo.mobile.service.print;

import com.prisavo.mobile.service.print.mvi.PrintServicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintServiceModule_ProvidePresenterFactory implements Factory<PrintServiceContract.Presenter> {
  private final PrintServiceModule module;

  private final Provider<PrintServicePresenter> presenterProvider;

  public PrintServiceModule_ProvidePresenterFactory(PrintServiceModule module,
      Provider<PrintServicePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PrintServiceContract.Presenter get() {
    // The presenter provider is asked on every call, so whether callers share one presenter
    // depends on how that provider is scoped.
    return providePresenter(module, presenterProvider.get());
  }

  public static PrintServiceModule_ProvidePresenterFactory create(PrintServiceModule module,
      Provider<PrintServicePresenter> presenterProvider) {
    return new PrintServiceModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static PrintServiceContract.Presenter providePresenter(PrintServiceModule instance,
      PrintServicePresenter presenter) {
    // checkNotNullFromProvides throws if providePresenter returns null, stopping a null presenter
    // from reaching any dependent.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
