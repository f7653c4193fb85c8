/*
 * Supplies GreenscreenOptionsContract.Transformer to the injector: get() obtains the concrete
 * GreenscreenOptionsTransformer from its provider and returns it through the module's
 * provideTransformer, typed as the interface.
 */
package com.prisavo.mobile.activity.settingsGreenscreen;

import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GreenscreenOptionsModule_ProvideTransformerFactory implements Factory<GreenscreenOptionsContract.Transformer> {
  private final GreenscreenOptionsModule module;

  private final Provider<GreenscreenOptionsTransformer> greenscreenOptionsTransformerProvider;

  public GreenscreenOptionsModule_ProvideTransformerFactory(GreenscreenOptionsModule module,
      Provider<GreenscreenOptionsTransformer> greenscreenOptionsTransformerProvider) {
    this.module = module;
    this.greenscreenOptionsTransformerProvider = greenscreenOptionsTransformerProvider;
  }

  @Override
  public GreenscreenOptionsContract.Transformer get() {
    return provideTransformer(module, greenscreenOptionsTransformerProvider.get());
  }

  public static GreenscreenOptionsModule_ProvideTransformerFactory create(
      GreenscreenOptionsModule module,
      Provider<GreenscreenOptionsTransformer> greenscreenOptionsTransformerProvider) {
    return new GreenscreenOptionsModule_ProvideTransformerFactory(module, greenscreenOptionsTransformerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null transformer never reaches the injection site.
   */
  public static GreenscreenOptionsContract.Transformer provideTransformer(
      GreenscreenOptionsModule instance, GreenscreenOptionsTransformer greenscreenOptionsTransformer) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(greenscreenOptionsTransformer));
  }
}
