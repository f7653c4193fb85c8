/*
 * Builds a LoginErrorPresenter by taking a view and a transformer from their providers and calling
 * the @Inject constructor.
 */
package com.prisavo.mobile.activity.credentials.error.mvi;

import com.prisavo.mobile.activity.credentials.error.LoginErrorActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginErrorPresenter_Factory implements Factory<LoginErrorPresenter> {
  private final Provider<LoginErrorActivityContract.MviView> viewProvider;

  private final Provider<LoginErrorActivityContract.MviTransformer> transformerProvider;

  public LoginErrorPresenter_Factory(Provider<LoginErrorActivityContract.MviView> viewProvider,
      Provider<LoginErrorActivityContract.MviTransformer> transformerProvider) {
    this.viewProvider = viewProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public LoginErrorPresenter get() {
    return newInstance(viewProvider.get(), transformerProvider.get());
  }

  public static LoginErrorPresenter_Factory create(Provider<LoginErrorActivityContract.MviView> viewProvider,
      Provider<LoginErrorActivityContract.MviTransformer> transformerProvider) {
    return new LoginErrorPresenter_Factory(viewProvider, transformerProvider);
  }

  /**
   * Static path for callers that already hold a view and a transformer; it performs no null
   * checks.
   */
  public static LoginErrorPresenter newInstance(LoginErrorActivityContract.MviView view,
      LoginErrorActivityContract.MviTransformer transformer) {
    return new LoginErrorPresenter(view, transformer);
  }
}
