/*
 * Dagger member injector for the permissions activity. It pulls one presenter and one view from
 * its providers and assigns them straight to the activity's package-visible fields. The static
 * helpers let each field be injected on its own with a value that is passed in.
 */
package com.prisavo.mobile.activity.permissions.mvp;

import com.prisavo.mobile.activity.permissions.PermissionsActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionsActivity_MembersInjector implements MembersInjector<PermissionsActivity> {
  private final Provider<PermissionsActivityContract.Presenter> presenterProvider;

  private final Provider<PermissionsActivityContract.View> viewProvider;

  public PermissionsActivity_MembersInjector(
      Provider<PermissionsActivityContract.Presenter> presenterProvider,
      Provider<PermissionsActivityContract.View> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<PermissionsActivity> create(
      Provider<PermissionsActivityContract.Presenter> presenterProvider,
      Provider<PermissionsActivityContract.View> viewProvider) {
    return new PermissionsActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(PermissionsActivity instance) {
    // The presenter is assigned before the view. Each call takes new values from the providers,
    // and whether these are shared instances depends on the providers' scopes.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(PermissionsActivity instance,
      PermissionsActivityContract.Presenter presenter) {
    // A direct field assignment works because the injected fields are package-private and this
    // class is in the same package.
    instance.presenter = presenter;
  }

  public static void injectView(PermissionsActivity instance, PermissionsActivityContract.View view) {
    instance.view = view;
  }
}
