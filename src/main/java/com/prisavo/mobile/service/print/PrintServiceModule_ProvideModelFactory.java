/*
 * Supplies PrintServiceContract.DataModel by routing the provided PrintServiceModel through the
 * module's provideModel method.
 */
package com.prisavo.mobile.service.print;

import com.prisavo.mobile.service.print.mvi.PrintServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintServiceModule_ProvideModelFactory implements Factory<PrintServiceContract.DataModel> {
  private final PrintServiceModule module;

  private final Provider<PrintServiceModel> serviceModelProvider;

  public PrintServiceModule_ProvideModelFactory(PrintServiceModule module,
      Provider<PrintServiceModel> serviceModelProvider) {
    this.module = module;
    this.serviceModelProvider = serviceModelProvider;
  }

  @Override
  public PrintServiceContract.DataModel get() {
    // Resolves the model provider on every call and hands the result to the module; any
    // single-instance behaviour comes from the surrounding scope, not from this class.
    return provideModel(module, serviceModelProvider.get());
  }

  public static PrintServiceModule_ProvideModelFactory create(PrintServiceModule module,
      Provider<PrintServiceModel> serviceModelProvider) {
    return new PrintServiceModule_ProvideModelFactory(module, serviceModelProvider);
  }

  public static PrintServiceContract.DataModel provideModel(PrintServiceModule instance,
      PrintServiceModel serviceModel) {
    // A null return from provideModel makes checkNotNullFromProvides throw, so this binding never
    // hands out a null data model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceModel));
  }
}
