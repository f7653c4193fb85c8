/*
 * Supplies the login Context on demand. get() takes the current LoginActivity from its provider
 * and passes it through the module's provideContext, and the static provideContext checks that the
 * result is non-null.
 */
package com.prisavo.mobile.activity.credentials.login;

import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideContextFactory implements Factory<LoginActivityContract.Context> {
  private final LoginActivityModule module;

  private final Provider<LoginActivity> loginActivityProvider;

  public LoginActivityModule_ProvideContextFactory(
      LoginActivityModule module, Provider<LoginActivity> loginActivityProvider) {
    this.module = module;
    this.loginActivityProvider = loginActivityProvider;
  }

  @Override
  public LoginActivityContract.Context get() {
    return provideContext(module, loginActivityProvider.get());
  }

  public static LoginActivityModule_ProvideContextFactory create(
      LoginActivityModule module, Provider<LoginActivity> loginActivityProvider) {
    return new LoginActivityModule_ProvideContextFactory(module, loginActivityProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * a null binding fails here rather than at its later use.
   */
  public static LoginActivityContract.Context provideContext(LoginActivityModule instance, LoginActivity loginActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(loginActivity));
  }
}
