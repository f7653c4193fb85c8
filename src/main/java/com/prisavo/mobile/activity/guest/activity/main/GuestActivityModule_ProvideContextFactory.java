/*
 * Dagger factory that supplies the MviView binding. On each get() it fetches the GuestActivity
 * from its provider and passes it through the module's provideContext. That method returns the
 * activity unchanged, so the view and the activity are the same object.
 */
package com.prisavo.mobile.activity.guest.activity.main;

import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestActivityModule_ProvideContextFactory
    implements Factory<GuestActivityContract.MviView> {
  private final GuestActivityModule module;

  private final Provider<GuestActivity> guestActivityProvider;

  public GuestActivityModule_ProvideContextFactory(
      GuestActivityModule module, Provider<GuestActivity> guestActivityProvider) {
    this.module = module;
    this.guestActivityProvider = guestActivityProvider;
  }

  @Override
  public GuestActivityContract.MviView get() {
    // Nothing is cached here; any single-instance behaviour comes from the surrounding scoping.
    return provideContext(module, guestActivityProvider.get());
  }

  public static GuestActivityModule_ProvideContextFactory create(
      GuestActivityModule module, Provider<GuestActivity> guestActivityProvider) {
    return new GuestActivityModule_ProvideContextFactory(module, guestActivityProvider);
  }

  public static GuestActivityContract.MviView provideContext(
      GuestActivityModule instance, GuestActivity guestActivity) {
    // The static form lets callers use the module method without a factory instance.
    // checkNotNullFromProvides throws rather than inject a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(guestActivity));
  }
}
