/*
 * Sets SettingsActivity's presenter and view fields from the Dagger providers given at
 * construction. injectMembers asks each provider for an instance on every call, presenter first
 * and then view.
 */
package com.prisavo.mobile.activity.settings.mvp;

import com.prisavo.mobile.activity.settings.SettingsActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsActivityContract.Presenter> presenterProvider;

  private final Provider<SettingsActivityContract.View> viewProvider;

  public SettingsActivity_MembersInjector(
      Provider<SettingsActivityContract.Presenter> presenterProvider,
      Provider<SettingsActivityContract.View> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsActivityContract.Presenter> presenterProvider,
      Provider<SettingsActivityContract.View> viewProvider) {
    return new SettingsActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  /**
   * The static inject methods assign an already obtained instance directly, without going through
   * a provider.
   */
  public static void injectPresenter(
      SettingsActivity instance, SettingsActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(
      SettingsActivity instance, SettingsActivityContract.View view) {
    instance.view = view;
  }
}
