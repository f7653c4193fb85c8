/*
 * Factory that builds the presenter by drawing the Context and the View from their providers and
 * passing them to the module's providePresenter. create and the constructor only store the
 * dependencies, and nothing is resolved until get runs. The static providePresenter throws
 * NullPointerException through checkNotNullFromProvides if the module returns null.
 */
package com.prisavo.mobile.activity.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewActivityModule_ProvidePresenterFactory
    implements Factory<WebViewActivityContract.Presenter> {
  private final WebViewActivityModule module;

  private final Provider<WebViewActivityContract.Context> contextProvider;

  private final Provider<WebViewActivityContract.View> viewProvider;

  public WebViewActivityModule_ProvidePresenterFactory(
      WebViewActivityModule module,
      Provider<WebViewActivityContract.Context> contextProvider,
      Provider<WebViewActivityContract.View> viewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WebViewActivityContract.Presenter get() {
    // Context is resolved before View, each by its own provider, on every call.
    return providePresenter(module, contextProvider.get(), viewProvider.get());
  }

  public static WebViewActivityModule_ProvidePresenterFactory create(
      WebViewActivityModule module,
      Provider<WebViewActivityContract.Context> contextProvider,
      Provider<WebViewActivityContract.View> viewProvider) {
    return new WebViewActivityModule_ProvidePresenterFactory(module, contextProvider, viewProvider);
  }

  public static WebViewActivityContract.Presenter providePresenter(
      WebViewActivityModule instance,
      WebViewActivityContract.Context context,
      WebViewActivityContract.View view) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, view));
  }
}
