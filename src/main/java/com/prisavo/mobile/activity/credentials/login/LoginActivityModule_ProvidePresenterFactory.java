/*
 * Supplies the presenter binding. get() asks the provider for a LoginActivityPresenter on every
 * call and hands it to the module's providePresenter, which returns it as the contract type.
 */
package com.prisavo.mobile.activity.credentials.login;

import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvidePresenterFactory implements Factory<LoginActivityContract.Presenter> {
  private final LoginActivityModule module;

  private final Provider<LoginActivityPresenter> loginActivityPresenterProvider;

  public LoginActivityModule_ProvidePresenterFactory(
      LoginActivityModule module,
      Provider<LoginActivityPresenter> loginActivityPresenterProvider) {
    this.module = module;
    this.loginActivityPresenterProvider = loginActivityPresenterProvider;
  }

  @Override
  public LoginActivityContract.Presenter get() {
    // This factory keeps no instance, so whether repeated calls share one presenter depends on the
    // provider passed to create.
    return providePresenter(module, loginActivityPresenterProvider.get());
  }

  public static LoginActivityModule_ProvidePresenterFactory create(
      LoginActivityModule module,
      Provider<LoginActivityPresenter> loginActivityPresenterProvider) {
    return new LoginActivityModule_ProvidePresenterFactory(module, loginActivityPresenterProvider);
  }

  /**
   * This static form works without a factory instance; the null check turns a null result from the
   * module into a NullPointerException.
   */
  public static LoginActivityContract.Presenter providePresenter(LoginActivityModule instance,
      LoginActivityPresenter loginActivityPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(loginActivityPresenter));
  }
}
