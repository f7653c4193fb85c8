/*
 * Builds the splash presenter by pulling a transformer and a view from their providers and passing
 * both to the module's providePresenter, with a null check on the result. The static create and
 * providePresenter let a component construct the factory or call the provision directly.
 */
package com.prisavo.mobile.activity.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvidePresenterFactory implements Factory<SplashActivityContract.Presenter> {
  private final SplashActivityModule module;

  private final Provider<SplashActivityContract.Transformer> transformerProvider;

  private final Provider<SplashActivityContract.View> viewProvider;

  public SplashActivityModule_ProvidePresenterFactory(
      SplashActivityModule module,
      Provider<SplashActivityContract.Transformer> transformerProvider,
      Provider<SplashActivityContract.View> viewProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SplashActivityContract.Presenter get() {
    // The transformer is fetched before the view. Both come from providers, so per-activity
    // scoping depends on whatever wraps those providers, not on this factory.
    return providePresenter(module, transformerProvider.get(), viewProvider.get());
  }

  public static SplashActivityModule_ProvidePresenterFactory create(
      SplashActivityModule module,
      Provider<SplashActivityContract.Transformer> transformerProvider,
      Provider<SplashActivityContract.View> viewProvider) {
    return new SplashActivityModule_ProvidePresenterFactory(module, transformerProvider, viewProvider);
  }

  public static SplashActivityContract.Presenter providePresenter(
      SplashActivityModule instance,
      SplashActivityContract.Transformer transformer,
      SplashActivityContract.View view) {
    // A null presenter from the module fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(transformer, view));
  }
}
