/*
 * Registers the injector for AnalyticsService by putting its subcomponent factory into the
 * class-keyed injector map. Injecting an AnalyticsService then builds a PerService subcomponent
 * holding the analytics interactor bindings for that one instance.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.api.module.AnalyticsInteractorModule;
import com.prisavo.mobile.base.scope.PerService;
import com.prisavo.mobile.service.analytics.AnalyticsService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuilderModule_BindAnalyticsService.AnalyticsServiceSubcomponent.class)
public abstract class BuilderModule_BindAnalyticsService {
  private BuilderModule_BindAnalyticsService() {}

  /**
   * Binds the factory itself into the map under the wildcard type, so every class entry fits one
   * map value type.
   */
  @Binds
  @ClassKey(AnalyticsService.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnalyticsServiceSubcomponent.Factory builder);

  @PerService
  @Subcomponent(modules = AnalyticsInteractorModule.class)
  public interface AnalyticsServiceSubcomponent extends AndroidInjector<AnalyticsService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnalyticsService> {}
  }
}
