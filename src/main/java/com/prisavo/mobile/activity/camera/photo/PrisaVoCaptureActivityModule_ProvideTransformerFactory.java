/*
 * Supplies the CaptureActivityContract.Transformer binding by asking its provider for the concrete
 * PrisaVoCaptureActivityTransformer and handing it through the module's provideTransformer, which
 * returns the same object typed as the contract interface.
 */
package com.prisavo.mobile.activity.camera.photo;

import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivityTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrisaVoCaptureActivityModule_ProvideTransformerFactory implements Factory<CaptureActivityContract.Transformer> {
  private final PrisaVoCaptureActivityModule module;

  private final Provider<PrisaVoCaptureActivityTransformer> prisaVoCaptureActivityTransformerProvider;

  public PrisaVoCaptureActivityModule_ProvideTransformerFactory(
      PrisaVoCaptureActivityModule module,
      Provider<PrisaVoCaptureActivityTransformer> prisaVoCaptureActivityTransformerProvider) {
    this.module = module;
    this.prisaVoCaptureActivityTransformerProvider = prisaVoCaptureActivityTransformerProvider;
  }

  /**
   * No transformer is built in this class; each get resolves the provider once and returns that
   * result, so sharing depends entirely on that provider.
   */
  @Override
  public CaptureActivityContract.Transformer get() {
    return provideTransformer(module, prisaVoCaptureActivityTransformerProvider.get());
  }

  public static PrisaVoCaptureActivityModule_ProvideTransformerFactory create(
      PrisaVoCaptureActivityModule module,
      Provider<PrisaVoCaptureActivityTransformer> prisaVoCaptureActivityTransformerProvider) {
    return new PrisaVoCaptureActivityModule_ProvideTransformerFactory(module, prisaVoCaptureActivityTransformerProvider);
  }

  /**
   * The static form lets the transformer be bound without a factory instance, and it still applies
   * the same non-null check as get.
   */
  public static CaptureActivityContract.Transformer provideTransformer(
      PrisaVoCaptureActivityModule instance,
      PrisaVoCaptureActivityTransformer transformer) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(transformer));
  }
}
