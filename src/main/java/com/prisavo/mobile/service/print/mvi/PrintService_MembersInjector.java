/*
 * Fills PrintService's presenter field from a provider. injectMembers resolves the provider and
 * delegates to injectPresenter.
 */
package com.prisavo.mobile.service.print.mvi;

import com.prisavo.mobile.service.print.PrintServiceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintService_MembersInjector implements MembersInjector<PrintService> {
  private final Provider<PrintServiceContract.Presenter> presenterProvider;

  public PrintService_MembersInjector(Provider<PrintServiceContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrintService> create(
      Provider<PrintServiceContract.Presenter> presenterProvider) {
    return new PrintService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrintService instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PrintService instance, PrintServiceContract.Presenter presenter) {
    // Direct assignment works because the field is package-visible, not private; each
    // injectMembers call takes a fresh value from the provider.
    instance.presenter = presenter;
  }
}
