/*
 * Factory that yields the transformer contract: get() fetches a concrete LoginErrorTransformer
 * from its provider and routes it through the module's provideTransformer binding, which returns
 * the same object typed as the interface.
 */
package com.prisavo.mobile.activity.credentials.error;

import com.prisavo.mobile.activity.credentials.error.mvi.LoginErrorTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginErrorModule_ProvideTransformerFactory implements Factory<LoginErrorActivityContract.MviTransformer> {
  private final LoginErrorModule module;

  private final Provider<LoginErrorTransformer> loginErrorTransformerProvider;

  public LoginErrorModule_ProvideTransformerFactory(LoginErrorModule module,
      Provider<LoginErrorTransformer> loginErrorTransformerProvider) {
    this.module = module;
    this.loginErrorTransformerProvider = loginErrorTransformerProvider;
  }

  /**
   * Holds no instance of its own, so each call asks the provider again.
   */
  @Override
  public LoginErrorActivityContract.MviTransformer get() {
    return provideTransformer(module, loginErrorTransformerProvider.get());
  }

  public static LoginErrorModule_ProvideTransformerFactory create(LoginErrorModule module,
      Provider<LoginErrorTransformer> loginErrorTransformerProvider) {
    return new LoginErrorModule_ProvideTransformerFactory(module, loginErrorTransformerProvider);
  }

  /**
   * Can also be called directly with a ready transformer; a null result from the module method
   * fails at once through checkNotNullFromProvides instead of being injected.
   */
  public static LoginErrorActivityContract.MviTransformer provideTransformer(
      LoginErrorModule instance, LoginErrorTransformer loginErrorTransformer) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(loginErrorTransformer));
  }
}
