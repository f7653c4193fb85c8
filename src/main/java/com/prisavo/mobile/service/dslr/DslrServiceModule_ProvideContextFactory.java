/*
 * Dagger factory that produces the DSLR Context by taking a DslrService from its provider and
 * passing it through the module's provideContext method.
 */
package com.prisavo.mobile.service.dslr;

import com.prisavo.mobile.service.dslr.mvi.DslrService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DslrServiceModule_ProvideContextFactory implements Factory<DslrServiceContract.Context> {
  private final DslrServiceModule module;

  private final Provider<DslrService> dslrServiceProvider;

  public DslrServiceModule_ProvideContextFactory(
      DslrServiceModule module, Provider<DslrService> dslrServiceProvider) {
    this.module = module;
    this.dslrServiceProvider = dslrServiceProvider;
  }

  @Override
  public DslrServiceContract.Context get() {
    // The service is pulled from its provider on each call to get.
    return provideContext(module, dslrServiceProvider.get());
  }

  public static DslrServiceModule_ProvideContextFactory create(
      DslrServiceModule module, Provider<DslrService> dslrServiceProvider) {
    return new DslrServiceModule_ProvideContextFactory(module, dslrServiceProvider);
  }

  public static DslrServiceContract.Context provideContext(DslrServiceModule instance, DslrService service) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing Context
    // fails at injection time rather than when it is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(service));
  }
}
