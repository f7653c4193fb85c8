/*
 * Fills PrisaVoApplication's injected field: injectMembers asks the provider for one
 * DispatchingAndroidInjector and writes it into the application's dispatchingAndroidInjector
 * field, which androidInjector then returns. Until that write happens the field is null, so
 * androidInjector returns null.
 */
package com.prisavo.mobile.app;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrisaVoApplication_MembersInjector implements MembersInjector<PrisaVoApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public PrisaVoApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<PrisaVoApplication> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new PrisaVoApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PrisaVoApplication instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Assigns the field directly, which only compiles because the field in PrisaVoApplication is
   * package-private rather than private.
   */
  public static void injectDispatchingAndroidInjector(
      PrisaVoApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
