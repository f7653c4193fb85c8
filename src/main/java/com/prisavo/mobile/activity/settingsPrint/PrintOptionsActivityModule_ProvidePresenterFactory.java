/*
 * Supplies the Presenter contract to Dagger. It passes a concrete PrintOptionsActivityPresenter
 * from its provider through the module's providePresenter, which returns the object unchanged,
 * typed as the interface.
 */
package com.prisavo.mobile.activity.settingsPrint;

import com.prisavo.mobile.activity.settingsPrint.mvp.PrintOptionsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintOptionsActivityModule_ProvidePresenterFactory implements Factory<PrintOptionsActivityContract.Presenter> {
  private final PrintOptionsActivityModule module;

  /**
   * Source of the concrete presenter. This factory keeps no instance itself, so whether callers
   * share one presenter is decided by the component that wraps it.
   */
  private final Provider<PrintOptionsActivityPresenter> presenterProvider;

  public PrintOptionsActivityModule_ProvidePresenterFactory(PrintOptionsActivityModule module,
      Provider<PrintOptionsActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PrintOptionsActivityContract.Presenter get() {
    // Each call asks the provider again before handing the result to the module.
    return providePresenter(module, presenterProvider.get());
  }

  public static PrintOptionsActivityModule_ProvidePresenterFactory create(
      PrintOptionsActivityModule module, Provider<PrintOptionsActivityPresenter> presenterProvider) {
    return new PrintOptionsActivityModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static PrintOptionsActivityContract.Presenter providePresenter(
      PrintOptionsActivityModule instance, PrintOptionsActivityPresenter presenter) {
    // Throws NullPointerException if the module's providePresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
