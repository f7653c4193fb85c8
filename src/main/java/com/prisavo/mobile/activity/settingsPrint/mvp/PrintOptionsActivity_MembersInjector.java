/*
 * Fills the presenter and view fields of a PrintOptionsActivity from two Dagger providers.
 * injectMembers gets the presenter first and then the view, and writes each straight into its
 * field, so both fields must be visible from this package.
 */
package com.prisavo.mobile.activity.settingsPrint.mvp;

import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintOptionsActivity_MembersInjector implements MembersInjector<PrintOptionsActivity> {
  private final Provider<PrintOptionsActivityContract.Presenter> presenterProvider;

  private final Provider<PrintOptionsActivityContract.View> viewProvider;

  public PrintOptionsActivity_MembersInjector(
      Provider<PrintOptionsActivityContract.Presenter> presenterProvider,
      Provider<PrintOptionsActivityContract.View> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<PrintOptionsActivity> create(
      Provider<PrintOptionsActivityContract.Presenter> presenterProvider,
      Provider<PrintOptionsActivityContract.View> viewProvider) {
    return new PrintOptionsActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(PrintOptionsActivity instance) {
    // Each injectMembers call asks both providers again; whether the same instances come back
    // depends on how those providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector instance.
   */
  public static void injectPresenter(
      PrintOptionsActivity instance, PrintOptionsActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(
      PrintOptionsActivity instance, PrintOptionsActivityContract.View view) {
    instance.view = view;
  }
}
