/*
 * Factory that yields the web screen's Context by asking its provider for the activity and handing
 * it to the module's provideContext. The static provideContext lets callers skip the factory. Both
 * paths pass the result through checkNotNullFromProvides, which throws NullPointerException when
 * the module method returns null.
 */
package com.prisavo.mobile.activity.web;

import com.prisavo.mobile.activity.web.mvp.WebContextActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewActivityModule_ProvideContextFactory implements Factory<WebViewActivityContract.Context> {
  private final WebViewActivityModule module;

  private final Provider<WebContextActivity> webViewActivityProvider;

  public WebViewActivityModule_ProvideContextFactory(
      WebViewActivityModule module,
      Provider<WebContextActivity> webViewActivityProvider) {
    this.module = module;
    this.webViewActivityProvider = webViewActivityProvider;
  }

  @Override
  public WebViewActivityContract.Context get() {
    // The activity is fetched on every get call, so this factory keeps no instance of its own.
    return provideContext(module, webViewActivityProvider.get());
  }

  public static WebViewActivityModule_ProvideContextFactory create(
      WebViewActivityModule module,
      Provider<WebContextActivity> webViewActivityProvider) {
    return new WebViewActivityModule_ProvideContextFactory(module, webViewActivityProvider);
  }

  public static WebViewActivityContract.Context provideContext(
      WebViewActivityModule instance,
      WebContextActivity webViewActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(webViewActivity));
  }
}
