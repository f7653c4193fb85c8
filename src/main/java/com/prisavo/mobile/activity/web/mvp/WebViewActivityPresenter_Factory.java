/*
 * Factory that builds WebViewActivityPresenter directly through its constructor, drawing the
 * Context and the View from their providers on each get call. The static newInstance creates the
 * presenter from objects that are already built. No null check is applied here, since a
 * constructor call cannot return null.
 */
package com.prisavo.mobile.activity.web.mvp;

import com.prisavo.mobile.activity.web.WebViewActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewActivityPresenter_Factory implements Factory<WebViewActivityPresenter> {
  private final Provider<WebViewActivityContract.Context> contextProvider;

  private final Provider<WebViewActivityContract.View> viewProvider;

  public WebViewActivityPresenter_Factory(
      Provider<WebViewActivityContract.Context> contextProvider,
      Provider<WebViewActivityContract.View> viewProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WebViewActivityPresenter get() {
    return newInstance(contextProvider.get(), viewProvider.get());
  }

  public static WebViewActivityPresenter_Factory create(
      Provider<WebViewActivityContract.Context> contextProvider,
      Provider<WebViewActivityContract.View> viewProvider) {
    return new WebViewActivityPresenter_Factory(contextProvider, viewProvider);
  }

  public static WebViewActivityPresenter newInstance(
      WebViewActivityContract.Context context,
      WebViewActivityContract.View view) {
    return new WebViewActivityPresenter(context, view);
  }
}
