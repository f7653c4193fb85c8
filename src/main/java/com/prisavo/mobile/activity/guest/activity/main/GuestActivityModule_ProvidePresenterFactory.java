/*
 * Dagger factory for the MviPresenter binding. get() obtains a GuestActivityPresenter from its
 * provider and passes it through the module's providePresenter, which returns the same object
 * typed as the contract interface.
 */
package com.prisavo.mobile.activity.guest.activity.main;

import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestActivityModule_ProvidePresenterFactory
    implements Factory<GuestActivityContract.MviPresenter> {
  private final GuestActivityModule module;

  private final Provider<GuestActivityPresenter> presenterProvider;

  public GuestActivityModule_ProvidePresenterFactory(
      GuestActivityModule module, Provider<GuestActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GuestActivityContract.MviPresenter get() {
    // Each call goes back to the provider, since this factory stores only the module and the
    // provider.
    return providePresenter(module, presenterProvider.get());
  }

  public static GuestActivityModule_ProvidePresenterFactory create(
      GuestActivityModule module, Provider<GuestActivityPresenter> presenterProvider) {
    return new GuestActivityModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static GuestActivityContract.MviPresenter providePresenter(
      GuestActivityModule instance, GuestActivityPresenter presenter) {
    // checkNotNullFromProvides throws on a null result, so consumers injecting MviPresenter never
    // see null. The static entry point needs no factory instance.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
