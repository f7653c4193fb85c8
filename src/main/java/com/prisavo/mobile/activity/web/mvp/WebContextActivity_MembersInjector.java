/*
 * Sets the activity's presenter and view fields from their providers. injectMembers fetches the
 * presenter first, then the view. The static injectPresenter and injectView assign one field
 * directly, so they also work on an instance that is already built. Neither field can be private,
 * because these methods write to them from outside the class.
 */
package com.prisavo.mobile.activity.web.mvp;

import com.prisavo.mobile.activity.web.WebViewActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebContextActivity_MembersInjector implements MembersInjector<WebContextActivity> {
  private final Provider<WebViewActivityContract.Presenter> presenterProvider;

  private final Provider<WebViewActivityContract.View> viewProvider;

  public WebContextActivity_MembersInjector(
      Provider<WebViewActivityContract.Presenter> presenterProvider,
      Provider<WebViewActivityContract.View> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<WebContextActivity> create(
      Provider<WebViewActivityContract.Presenter> presenterProvider,
      Provider<WebViewActivityContract.View> viewProvider) {
    return new WebContextActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(WebContextActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(
      WebContextActivity instance, WebViewActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(
      WebContextActivity instance, WebViewActivityContract.View view) {
    instance.view = view;
  }
}
