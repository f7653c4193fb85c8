/*
 * Dagger factory for BundleData. get() takes the current GuestActivity from its provider and hands
 * it to the module's provideBundleData, then null-checks the result.
 */
package com.prisavo.mobile.activity.guest.activity.main;

import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestActivityModule_ProvideBundleDataFactory
    implements Factory<BundleData> {
  private final GuestActivityModule module;

  private final Provider<GuestActivity> activityProvider;

  public GuestActivityModule_ProvideBundleDataFactory(
      GuestActivityModule module, Provider<GuestActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BundleData get() {
    // This class keeps no cached value, so each call resolves the activity and builds a new
    // BundleData.
    return provideBundleData(module, activityProvider.get());
  }

  public static GuestActivityModule_ProvideBundleDataFactory create(
      GuestActivityModule module, Provider<GuestActivity> activityProvider) {
    return new GuestActivityModule_ProvideBundleDataFactory(module, activityProvider);
  }

  public static BundleData provideBundleData(GuestActivityModule instance, GuestActivity activity) {
    // Throws if the @Provides method returns null. The check covers the BundleData object only,
    // not the tag string inside it.
    return Preconditions.checkNotNullFromProvides(instance.provideBundleData(activity));
  }
}
