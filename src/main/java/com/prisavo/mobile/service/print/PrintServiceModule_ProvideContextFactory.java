/*
 * Supplies PrintServiceContract.Context by passing the provided PrintService through the module's
 * provideContext method.
 */
package com.prisavo.mobile.service.print;

import com.prisavo.mobile.service.print.mvi.PrintService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintServiceModule_ProvideContextFactory implements Factory<PrintServiceContract.Context> {
  private final PrintServiceModule module;

  private final Provider<PrintService> serviceProvider;

  public PrintServiceModule_ProvideContextFactory(PrintServiceModule module,
      Provider<PrintService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PrintServiceContract.Context get() {
    // Each call asks the provider for the service and runs it through the module again; this class
    // does no caching of its own.
    return provideContext(module, serviceProvider.get());
  }

  public static PrintServiceModule_ProvideContextFactory create(PrintServiceModule module,
      Provider<PrintService> serviceProvider) {
    return new PrintServiceModule_ProvideContextFactory(module, serviceProvider);
  }

  public static PrintServiceContract.Context provideContext(PrintServiceModule instance,
      PrintService service) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here instead of at the point where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(service));
  }
}
