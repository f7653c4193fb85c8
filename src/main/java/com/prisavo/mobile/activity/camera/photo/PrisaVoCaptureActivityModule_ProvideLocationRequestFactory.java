/*
 * Dagger factory for the location request; get delegates to the module, which builds and
 * configures a new LocationRequest on every call.
 */
package com.prisavo.mobile.activity.camera.photo;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrisaVoCaptureActivityModule_ProvideLocationRequestFactory implements Factory<LocationRequest> {
  private final PrisaVoCaptureActivityModule module;

  public PrisaVoCaptureActivityModule_ProvideLocationRequestFactory(
      PrisaVoCaptureActivityModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    return provideLocationRequest(module);
  }

  public static PrisaVoCaptureActivityModule_ProvideLocationRequestFactory create(
      PrisaVoCaptureActivityModule module) {
    return new PrisaVoCaptureActivityModule_ProvideLocationRequestFactory(module);
  }

  /**
   * The module returns the value of setInterval, which is the request itself, so this null check
   * passes for any request it builds.
   */
  public static LocationRequest provideLocationRequest(PrisaVoCaptureActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRequest());
  }
}
