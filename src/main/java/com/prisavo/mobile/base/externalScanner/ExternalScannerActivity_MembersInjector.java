/*
 * Sets the transformer field on ExternalScannerActivity from a provider, either through
 * injectMembers or through the static injectTransformer.
 */
package com.prisavo.mobile.base.externalScanner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalScannerActivity_MembersInjector
    implements MembersInjector<ExternalScannerActivity> {
  private final Provider<ExternalScannerContract.Transformer> transformerProvider;

  public ExternalScannerActivity_MembersInjector(
      Provider<ExternalScannerContract.Transformer> transformerProvider) {
    this.transformerProvider = transformerProvider;
  }

  public static MembersInjector<ExternalScannerActivity> create(
      Provider<ExternalScannerContract.Transformer> transformerProvider) {
    return new ExternalScannerActivity_MembersInjector(transformerProvider);
  }

  @Override
  public void injectMembers(ExternalScannerActivity instance) {
    // Must run before the activity's onCreate, which composes the scan stream with this
    // transformer.
    injectTransformer(instance, transformerProvider.get());
  }

  public static void injectTransformer(ExternalScannerActivity instance,
      ExternalScannerContract.Transformer transformer) {
    // Direct field write; the field is package-private and this class sits in the same package.
    instance.transformer = transformer;
  }
}
