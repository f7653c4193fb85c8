/*
 * Factory exposing the activity as the view contract: it fetches the activity from its provider
 * and passes it to the module's provideView, which returns that same object.
 */
package com.prisavo.mobile.activity.credentials.error;

import com.prisavo.mobile.activity.credentials.error.mvi.LoginErrorActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginErrorModule_ProvideViewFactory implements Factory<LoginErrorActivityContract.MviView> {
  private final LoginErrorModule module;

  private final Provider<LoginErrorActivity> loginErrorActivityProvider;

  public LoginErrorModule_ProvideViewFactory(LoginErrorModule module,
      Provider<LoginErrorActivity> loginErrorActivityProvider) {
    this.module = module;
    this.loginErrorActivityProvider = loginErrorActivityProvider;
  }

  /**
   * The presenter and transformer factories both take a Provider of MviView, so their view
   * reference comes from this binding.
   */
  @Override
  public LoginErrorActivityContract.MviView get() {
    return provideView(module, loginErrorActivityProvider.get());
  }

  public static LoginErrorModule_ProvideViewFactory create(LoginErrorModule module,
      Provider<LoginErrorActivity> loginErrorActivityProvider) {
    return new LoginErrorModule_ProvideViewFactory(module, loginErrorActivityProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if provideView returns null; for this module that
   * happens only when the activity passed in is null.
   */
  public static LoginErrorActivityContract.MviView provideView(LoginErrorModule instance,
      LoginErrorActivity loginErrorActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(loginErrorActivity));
  }
}
