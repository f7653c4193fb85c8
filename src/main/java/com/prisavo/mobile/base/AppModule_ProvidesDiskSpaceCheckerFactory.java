/*
 * Adapts AppModule's disk-space checker method to Dagger's Factory interface. Each get() call asks
 * the held module for a checker and rejects a null result.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.util.DiskSpaceChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDiskSpaceCheckerFactory implements Factory<DiskSpaceChecker> {
  private final AppModule module;

  public AppModule_ProvidesDiskSpaceCheckerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DiskSpaceChecker get() {
    return providesDiskSpaceChecker(module);
  }

  public static AppModule_ProvidesDiskSpaceCheckerFactory create(AppModule module) {
    return new AppModule_ProvidesDiskSpaceCheckerFactory(module);
  }

  /**
   * Static so callers can reach the module method without a factory instance. Dagger's
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static DiskSpaceChecker providesDiskSpaceChecker(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDiskSpaceChecker());
  }
}
