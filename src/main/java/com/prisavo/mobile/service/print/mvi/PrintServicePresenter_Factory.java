/*
 * Dagger factory for PrintServicePresenter. It holds providers for the concrete PrintService and
 * the transformer, and builds a new presenter from them on each get.
 */
package com.prisavo.mobile.service.print.mvi;

import com.prisavo.mobile.service.print.PrintServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintServicePresenter_Factory implements Factory<PrintServicePresenter> {
  private final Provider<PrintService> contextProvider;

  private final Provider<PrintServiceContract.Transformer> transformerProvider;

  public PrintServicePresenter_Factory(
      Provider<PrintService> contextProvider,
      Provider<PrintServiceContract.Transformer> transformerProvider) {
    this.contextProvider = contextProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public PrintServicePresenter get() {
    // The context provider is typed as PrintService, not the contract interface, because the
    // presenter's constructor asks for the concrete service.
    return newInstance(contextProvider.get(), transformerProvider.get());
  }

  public static PrintServicePresenter_Factory create(
      Provider<PrintService> contextProvider,
      Provider<PrintServiceContract.Transformer> transformerProvider) {
    return new PrintServicePresenter_Factory(contextProvider, transformerProvider);
  }

  /**
   * Direct construction for callers that already hold both objects.
   */
  public static PrintServicePresenter newInstance(
      PrintService context, PrintServiceContract.Transformer transformer) {
    return new PrintServicePresenter(context, transformer);
  }
}
