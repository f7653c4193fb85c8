/*
 * Provides ExternalScannerContract.Model to Dagger. It takes an ExternalScannerModel from its
 * provider and passes it through the module's provideDataModel.
 */
package com.prisavo.mobile.base.externalScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalScannerModule_ProvideDataModelFactory
    implements Factory<ExternalScannerContract.Model> {
  private final ExternalScannerModule module;

  private final Provider<ExternalScannerModel> modelProvider;

  public ExternalScannerModule_ProvideDataModelFactory(ExternalScannerModule module,
      Provider<ExternalScannerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is asked on every call, so whether instances are shared depends on that provider.
   */
  @Override
  public ExternalScannerContract.Model get() {
    return provideDataModel(module, modelProvider.get());
  }

  public static ExternalScannerModule_ProvideDataModelFactory create(ExternalScannerModule module,
      Provider<ExternalScannerModel> modelProvider) {
    return new ExternalScannerModule_ProvideDataModelFactory(module, modelProvider);
  }

  public static ExternalScannerContract.Model provideDataModel(ExternalScannerModule instance,
      ExternalScannerModel model) {
    // checkNotNullFromProvides throws when the module method returns null, so no null Model is
    // ever injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDataModel(model));
  }
}
