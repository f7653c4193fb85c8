/*
 * Creates LoginActivityPresenter instances. get() pulls a transformer and a view from their
 * providers and passes them to newInstance, which calls the presenter's constructor directly.
 */
package com.prisavo.mobile.activity.credentials.login.mvp;

import com.prisavo.mobile.activity.credentials.login.LoginActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityPresenter_Factory implements Factory<LoginActivityPresenter> {
  private final Provider<LoginActivityContract.Transformer> transformerProvider;

  private final Provider<LoginActivityContract.View> viewProvider;

  public LoginActivityPresenter_Factory(Provider<LoginActivityContract.Transformer> transformerProvider,
      Provider<LoginActivityContract.View> viewProvider) {
    this.transformerProvider = transformerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginActivityPresenter get() {
    // A new presenter is built on every get(); sharing one depends on how this factory is wrapped
    // by its user.
    return newInstance(transformerProvider.get(), viewProvider.get());
  }

  public static LoginActivityPresenter_Factory create(Provider<LoginActivityContract.Transformer> transformerProvider,
      Provider<LoginActivityContract.View> viewProvider) {
    return new LoginActivityPresenter_Factory(transformerProvider, viewProvider);
  }

  /**
   * newInstance does no null checks, unlike the module factories, so a null transformer or view
   * reaches the constructor unchanged.
   */
  public static LoginActivityPresenter newInstance(LoginActivityContract.Transformer transformer,
      LoginActivityContract.View view) {
    return new LoginActivityPresenter(transformer, view);
  }
}
