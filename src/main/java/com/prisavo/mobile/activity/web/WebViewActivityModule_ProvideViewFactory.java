/*
 * Factory that yields the web screen's View by fetching the activity from its provider and passing
 * it to the module's provideView. That method wraps the activity in a new WebViewActivityView with
 * its own web client. A null result from the module is rejected with NullPointerException by
 * checkNotNullFromProvides.
 */
package com.prisavo.mobile.activity.web;

import com.prisavo.mobile.activity.web.mvp.WebContextActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewActivityModule_ProvideViewFactory implements Factory<WebViewActivityContract.View> {
  private final WebViewActivityModule module;

  private final Provider<WebContextActivity> webViewActivityProvider;

  public WebViewActivityModule_ProvideViewFactory(
      WebViewActivityModule module,
      Provider<WebContextActivity> webViewActivityProvider) {
    this.module = module;
    this.webViewActivityProvider = webViewActivityProvider;
  }

  @Override
  public WebViewActivityContract.View get() {
    // No view is cached here: every get call reaches the module method, which constructs a new
    // one.
    return provideView(module, webViewActivityProvider.get());
  }

  public static WebViewActivityModule_ProvideViewFactory create(
      WebViewActivityModule module,
      Provider<WebContextActivity> webViewActivityProvider) {
    return new WebViewActivityModule_ProvideViewFactory(module, webViewActivityProvider);
  }

  public static WebViewActivityContract.View provideView(
      WebViewActivityModule instance,
      WebContextActivity webViewActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(webViewActivity));
  }
}
