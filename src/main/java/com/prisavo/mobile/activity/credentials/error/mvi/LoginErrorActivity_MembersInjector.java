/*
 * Fills LoginErrorActivity's presenter field by assigning it directly, which requires that field
 * to be non-private.
 */
package com.prisavo.mobile.activity.credentials.error.mvi;

import com.prisavo.mobile.activity.credentials.error.LoginErrorActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginErrorActivity_MembersInjector implements MembersInjector<LoginErrorActivity> {
  private final Provider<LoginErrorActivityContract.MviPresenter> presenterProvider;

  public LoginErrorActivity_MembersInjector(
      Provider<LoginErrorActivityContract.MviPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginErrorActivity> create(
      Provider<LoginErrorActivityContract.MviPresenter> presenterProvider) {
    return new LoginErrorActivity_MembersInjector(presenterProvider);
  }

  /**
   * Asks the provider for a presenter each time an activity is injected.
   */
  @Override
  public void injectMembers(LoginErrorActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the assignment can be made with a presenter already in hand, without a provider.
   */
  public static void injectPresenter(LoginErrorActivity instance,
      LoginErrorActivityContract.MviPresenter presenter) {
    instance.presenter = presenter;
  }
}
