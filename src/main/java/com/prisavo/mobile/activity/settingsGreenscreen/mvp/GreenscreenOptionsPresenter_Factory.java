/*
 * Creates presenter instances from providers for the context, transformer and view. get asks each
 * provider for a value on every call and passes the three values to newInstance, which calls the
 * presenter's constructor. Nothing is cached here, so every get builds a new presenter. create
 * wraps the providers in a factory, and newInstance builds a presenter from ready values without
 * any provider.
 */
package com.prisavo.mobile.activity.settingsGreenscreen.mvp;

import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GreenscreenOptionsPresenter_Factory implements Factory<GreenscreenOptionsPresenter> {
  private final Provider<GreenscreenOptionsContract.Context> contextProvider;

  private final Provider<GreenscreenOptionsContract.Transformer> transformerProvider;

  private final Provider<GreenscreenOptionsContract.View> viewProvider;

  public GreenscreenOptionsPresenter_Factory(
      Provider<GreenscreenOptionsContract.Context> contextProvider,
      Provider<GreenscreenOptionsContract.Transformer> transformerProvider,
      Provider<GreenscreenOptionsContract.View> viewProvider) {
    this.contextProvider = contextProvider;
    this.transformerProvider = transformerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GreenscreenOptionsPresenter get() {
    // The providers are read in the constructor's parameter order: context, transformer, view.
    return newInstance(contextProvider.get(), transformerProvider.get(), viewProvider.get());
  }

  public static GreenscreenOptionsPresenter_Factory create(
      Provider<GreenscreenOptionsContract.Context> contextProvider,
      Provider<GreenscreenOptionsContract.Transformer> transformerProvider,
      Provider<GreenscreenOptionsContract.View> viewProvider) {
    return new GreenscreenOptionsPresenter_Factory(contextProvider, transformerProvider, viewProvider);
  }

  public static GreenscreenOptionsPresenter newInstance(GreenscreenOptionsContract.Context context,
      GreenscreenOptionsContract.Transformer transformer, GreenscreenOptionsContract.View view) {
    return new GreenscreenOptionsPresenter(context, transformer, view);
  }
}
