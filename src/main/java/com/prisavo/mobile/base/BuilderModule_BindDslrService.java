/*
 * Lets the DSLR service be injected through a per-service child component. Its bindings come from
 * one module, and the parent reaches it through its class-keyed injector map.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.base.scope.PerService;
import com.prisavo.mobile.service.dslr.DslrServiceModule;
import com.prisavo.mobile.service.dslr.mvi.DslrService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindDslrService.DslrServiceSubcomponent.class)
public abstract class BuilderModule_BindDslrService {
  private BuilderModule_BindDslrService() {}

  @Binds
  @IntoMap
  @ClassKey(DslrService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DslrServiceSubcomponent.Factory builder);

  /**
   * The scope ties scoped bindings in the module to one child instance, so they are shared within
   * a single service instance and built again for the next.
   */
  @PerService
  @Subcomponent(modules = DslrServiceModule.class)
  public interface DslrServiceSubcomponent extends AndroidInjector<DslrService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DslrService> {}
  }
}
