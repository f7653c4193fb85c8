/*
 * Factory that yields the presenter contract: get() takes a concrete LoginErrorPresenter from its
 * provider and passes it through the module's providePresenter binding, which returns it
 * unchanged.
 */
package com.prisavo.mobile.activity.credentials.error;

import com.prisavo.mobile.activity.credentials.error.mvi.LoginErrorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginErrorModule_ProvidePresenterFactory implements Factory<LoginErrorActivityContract.MviPresenter> {
  private final LoginErrorModule module;

  private final Provider<LoginErrorPresenter> loginErrorPresenterProvider;

  public LoginErrorModule_ProvidePresenterFactory(LoginErrorModule module,
      Provider<LoginErrorPresenter> loginErrorPresenterProvider) {
    this.module = module;
    this.loginErrorPresenterProvider = loginErrorPresenterProvider;
  }

  /**
   * Asks the provider again on every call; this class keeps no instance of its own.
   */
  @Override
  public LoginErrorActivityContract.MviPresenter get() {
    return providePresenter(module, loginErrorPresenterProvider.get());
  }

  public static LoginErrorModule_ProvidePresenterFactory create(LoginErrorModule module,
      Provider<LoginErrorPresenter> loginErrorPresenterProvider) {
    return new LoginErrorModule_ProvidePresenterFactory(module, loginErrorPresenterProvider);
  }

  /**
   * Static path used by get(); checkNotNullFromProvides throws if the module method returns null,
   * so a null presenter is never injected.
   */
  public static LoginErrorActivityContract.MviPresenter providePresenter(LoginErrorModule instance,
      LoginErrorPresenter loginErrorPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(loginErrorPresenter));
  }
}
