/*
 * Dagger factory for the location request; it has no dependencies, so get only calls the module's
 * provideLocationRequest.
 */
package com.prisavo.mobile.service.dslr;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DslrServiceModule_ProvideLocationRequestFactory
    implements Factory<LocationRequest> {
  private final DslrServiceModule module;

  public DslrServiceModule_ProvideLocationRequestFactory(DslrServiceModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    return provideLocationRequest(module);
  }

  public static DslrServiceModule_ProvideLocationRequestFactory create(DslrServiceModule module) {
    return new DslrServiceModule_ProvideLocationRequestFactory(module);
  }

  public static LocationRequest provideLocationRequest(DslrServiceModule instance) {
    // A null result from the module raises an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRequest());
  }
}
