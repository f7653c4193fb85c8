/*
 * Assigns a LoginActivity's presenter and view fields from two providers. injectMembers pulls one
 * object from each provider and passes it to the matching static setter. Other code can also call
 * those setters directly with objects it already holds.
 */
package com.prisavo.mobile.activity.credentials.login.mvp;

import com.prisavo.mobile.activity.credentials.login.LoginActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginActivityContract.Presenter> presenterProvider;

  private final Provider<LoginActivityContract.View> viewProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginActivityContract.Presenter> presenterProvider,
      Provider<LoginActivityContract.View> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginActivityContract.Presenter> presenterProvider,
      Provider<LoginActivityContract.View> viewProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The presenter is requested and assigned before the view provider is called, so any side
    // effects of the two providers run in that order.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(
      LoginActivity instance, LoginActivityContract.Presenter presenter) {
    // Writes the field directly and stores whatever is passed, including null.
    instance.presenter = presenter;
  }

  public static void injectView(LoginActivity instance, LoginActivityContract.View view) {
    instance.view = view;
  }
}
