/*
 * Supplies GreenscreenOptionsContract.Presenter to the injector: get() obtains a
 * GreenscreenOptionsPresenter from its provider and hands it to the module's providePresenter, and
 * the static providePresenter rejects a null result through checkNotNullFromProvides with a
 * NullPointerException.
 */
package com.prisavo.mobile.activity.settingsGreenscreen;

import com.prisavo.mobile.activity.settingsGreenscreen.mvp.GreenscreenOptionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GreenscreenOptionsModule_ProvidePresenterFactory implements Factory<GreenscreenOptionsContract.Presenter> {
  private final GreenscreenOptionsModule module;

  private final Provider<GreenscreenOptionsPresenter> presenterProvider;

  public GreenscreenOptionsModule_ProvidePresenterFactory(GreenscreenOptionsModule module,
      Provider<GreenscreenOptionsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GreenscreenOptionsContract.Presenter get() {
    // presenterProvider.get() runs on every call, so whether callers share one presenter depends
    // on how that provider is scoped.
    return providePresenter(module, presenterProvider.get());
  }

  public static GreenscreenOptionsModule_ProvidePresenterFactory create(GreenscreenOptionsModule module,
      Provider<GreenscreenOptionsPresenter> presenterProvider) {
    return new GreenscreenOptionsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static GreenscreenOptionsContract.Presenter providePresenter(GreenscreenOptionsModule instance,
      GreenscreenOptionsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
