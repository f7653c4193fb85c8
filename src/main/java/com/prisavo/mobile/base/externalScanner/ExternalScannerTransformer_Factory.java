/*
 * Dagger factory that builds an ExternalScannerTransformer. On each get() it pulls a model from
 * modelProvider and hands it to the constructor.
 */
package com.prisavo.mobile.base.externalScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalScannerTransformer_Factory implements Factory<ExternalScannerTransformer> {
  private final Provider<ExternalScannerContract.Model> modelProvider;

  public ExternalScannerTransformer_Factory(Provider<ExternalScannerContract.Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  /**
   * Every call builds a new transformer; nothing is cached here.
   */
  @Override
  public ExternalScannerTransformer get() {
    return newInstance(modelProvider.get());
  }

  public static ExternalScannerTransformer_Factory create(
      Provider<ExternalScannerContract.Model> modelProvider) {
    return new ExternalScannerTransformer_Factory(modelProvider);
  }

  /**
   * Lets callers construct the transformer from a model they already hold, without going through a
   * provider.
   */
  public static ExternalScannerTransformer newInstance(ExternalScannerContract.Model model) {
    return new ExternalScannerTransformer(model);
  }
}
