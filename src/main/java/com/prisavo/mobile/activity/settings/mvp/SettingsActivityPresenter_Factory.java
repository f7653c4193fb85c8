/*
 * Provider-based factory for SettingsActivityPresenter: it holds providers for the context,
 * transformer and view, and each get takes one value from each, in that order, to build a new
 * presenter through newInstance.
 */
package com.prisavo.mobile.activity.settings.mvp;

import com.prisavo.mobile.activity.settings.SettingsActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsActivityPresenter_Factory implements Factory<SettingsActivityPresenter> {
  private final Provider<SettingsActivityContract.Context> contextProvider;

  private final Provider<SettingsActivityContract.Transformer> transformerProvider;

  private final Provider<SettingsActivityContract.View> viewProvider;

  public SettingsActivityPresenter_Factory(Provider<SettingsActivityContract.Context> contextProvider,
      Provider<SettingsActivityContract.Transformer> transformerProvider,
      Provider<SettingsActivityContract.View> viewProvider) {
    this.contextProvider = contextProvider;
    this.transformerProvider = transformerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingsActivityPresenter get() {
    // No caching: repeated calls build separate presenters, each wired to whatever the three
    // providers hand out at that moment.
    return newInstance(contextProvider.get(), transformerProvider.get(), viewProvider.get());
  }

  public static SettingsActivityPresenter_Factory create(
      Provider<SettingsActivityContract.Context> contextProvider,
      Provider<SettingsActivityContract.Transformer> transformerProvider,
      Provider<SettingsActivityContract.View> viewProvider) {
    // Static creation path; it only stores the providers, so none of them is called until get.
    return new SettingsActivityPresenter_Factory(contextProvider, transformerProvider, viewProvider);
  }

  public static SettingsActivityPresenter newInstance(SettingsActivityContract.Context context,
      SettingsActivityContract.Transformer transformer, SettingsActivityContract.View view) {
    // Argument order matches the presenter's constructor.
    return new SettingsActivityPresenter(context, transformer, view);
  }
}
