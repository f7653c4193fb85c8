/*
 * Builds the landing presenter. Each get call resolves the Context, Transformer and View providers
 * in constructor parameter order, passes them to the module's providePresenter and rejects a null
 * result. Nothing is cached in this class, so every get call reaches the module again.
 */
package com.prisavo.mobile.activity.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingActivityModule_ProvidePresenterFactory implements Factory<LandingActivityContract.Presenter> {
  private final LandingActivityModule module;

  private final Provider<LandingActivityContract.Context> contextProvider;

  private final Provider<LandingActivityContract.Transformer> transformerProvider;

  private final Provider<LandingActivityContract.View> viewProvider;

  public LandingActivityModule_ProvidePresenterFactory(LandingActivityModule module,
      Provider<LandingActivityContract.Context> contextProvider,
      Provider<LandingActivityContract.Transformer> transformerProvider,
      Provider<LandingActivityContract.View> viewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.transformerProvider = transformerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LandingActivityContract.Presenter get() {
    // All three providers are queried on every call. A scoped provider may hand back an existing
    // instance, while an unscoped one builds a new instance each time.
    return providePresenter(module, contextProvider.get(), transformerProvider.get(), viewProvider.get());
  }

  public static LandingActivityModule_ProvidePresenterFactory create(LandingActivityModule module,
      Provider<LandingActivityContract.Context> contextProvider,
      Provider<LandingActivityContract.Transformer> transformerProvider,
      Provider<LandingActivityContract.View> viewProvider) {
    return new LandingActivityModule_ProvidePresenterFactory(module, contextProvider, transformerProvider, viewProvider);
  }

  /**
   * This static form lets a caller that already holds the three dependencies build the presenter
   * directly. It throws if the module method returns null.
   */
  public static LandingActivityContract.Presenter providePresenter(LandingActivityModule instance,
      LandingActivityContract.Context context, LandingActivityContract.Transformer transformer,
      LandingActivityContract.View view) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, transformer, view));
  }
}
