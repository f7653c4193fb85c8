/*
 * Supplies the login View. Each get() takes the LoginActivity from its provider and passes it to
 * the module's provideView, which wraps it in a new LoginActivityView. The static form adds the
 * non-null check.
 */
package com.prisavo.mobile.activity.credentials.login;

import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideViewFactory implements Factory<LoginActivityContract.View> {
  private final LoginActivityModule module;

  private final Provider<LoginActivity> loginActivityProvider;

  public LoginActivityModule_ProvideViewFactory(LoginActivityModule module,
      Provider<LoginActivity> loginActivityProvider) {
    this.module = module;
    this.loginActivityProvider = loginActivityProvider;
  }

  @Override
  public LoginActivityContract.View get() {
    return provideView(module, loginActivityProvider.get());
  }

  public static LoginActivityModule_ProvideViewFactory create(LoginActivityModule module,
      Provider<LoginActivity> loginActivityProvider) {
    return new LoginActivityModule_ProvideViewFactory(module, loginActivityProvider);
  }

  /**
   * Each call builds a new LoginActivityView, which inflates and binds its layout in the
   * constructor, so calling this twice yields two separate view trees.
   */
  public static LoginActivityContract.View provideView(LoginActivityModule instance, LoginActivity loginActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(loginActivity));
  }
}
