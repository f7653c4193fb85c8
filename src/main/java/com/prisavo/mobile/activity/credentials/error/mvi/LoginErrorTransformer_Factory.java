/*
 * Creates a LoginErrorTransformer from the view supplied by its provider; the view is its only
 * dependency.
 */
package com.prisavo.mobile.activity.credentials.error.mvi;

import com.prisavo.mobile.activity.credentials.error.LoginErrorActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginErrorTransformer_Factory implements Factory<LoginErrorTransformer> {
  private final Provider<LoginErrorActivityContract.MviView> viewProvider;

  public LoginErrorTransformer_Factory(Provider<LoginErrorActivityContract.MviView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginErrorTransformer get() {
    return newInstance(viewProvider.get());
  }

  public static LoginErrorTransformer_Factory create(
      Provider<LoginErrorActivityContract.MviView> viewProvider) {
    return new LoginErrorTransformer_Factory(viewProvider);
  }

  public static LoginErrorTransformer newInstance(LoginErrorActivityContract.MviView view) {
    return new LoginErrorTransformer(view);
  }
}
