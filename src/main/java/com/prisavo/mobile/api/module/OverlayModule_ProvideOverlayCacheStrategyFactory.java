/*
 * Supplies an OverlayCacheStrategy to the Dagger graph. get() takes a DefaultOverlayCacheStrategy
 * from its provider, passes it to OverlayModule.provideOverlayCacheStrategy and rejects a null
 * result. The static create and provideOverlayCacheStrategy let callers build the factory, or run
 * the module method without one.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.manager.overlay.cacheStrategy.DefaultOverlayCacheStrategy;
import com.prisavo.mobile.manager.overlay.cacheStrategy.OverlayCacheStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverlayModule_ProvideOverlayCacheStrategyFactory implements Factory<OverlayCacheStrategy> {
  private final OverlayModule module;

  private final Provider<DefaultOverlayCacheStrategy> defaultOverlayCacheStrategyProvider;

  public OverlayModule_ProvideOverlayCacheStrategyFactory(OverlayModule module,
      Provider<DefaultOverlayCacheStrategy> defaultOverlayCacheStrategyProvider) {
    this.module = module;
    this.defaultOverlayCacheStrategyProvider = defaultOverlayCacheStrategyProvider;
  }

  @Override
  public OverlayCacheStrategy get() {
    // The dependency is resolved on every get() call, so whether instances are reused depends on
    // the supplied provider, not on this factory.
    return provideOverlayCacheStrategy(module, defaultOverlayCacheStrategyProvider.get());
  }

  public static OverlayModule_ProvideOverlayCacheStrategyFactory create(OverlayModule module,
      Provider<DefaultOverlayCacheStrategy> defaultOverlayCacheStrategyProvider) {
    return new OverlayModule_ProvideOverlayCacheStrategyFactory(module, defaultOverlayCacheStrategyProvider);
  }

  public static OverlayCacheStrategy provideOverlayCacheStrategy(OverlayModule instance,
      DefaultOverlayCacheStrategy defaultOverlayCacheStrategy) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideOverlayCacheStrategy(defaultOverlayCacheStrategy));
  }
}
