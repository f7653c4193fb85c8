/*
 * Lets the upload preparation service be injected through a per-service child component, found by
 * the service's class in the parent's injector map.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.base.scope.PerService;
import com.prisavo.mobile.service.sync.PrepareUploadService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindPrepareUploadService.PrepareUploadServiceSubcomponent.class)
public abstract class BuilderModule_BindPrepareUploadService {
  private BuilderModule_BindPrepareUploadService() {}

  @Binds
  @IntoMap
  @ClassKey(PrepareUploadService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrepareUploadServiceSubcomponent.Factory builder);

  /**
   * No modules are listed, so whatever the service injects must come from the parent, from
   * constructors annotated for injection, or from the bound service instance.
   */
  @PerService
  @Subcomponent
  public interface PrepareUploadServiceSubcomponent extends AndroidInjector<PrepareUploadService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrepareUploadService> {}
  }
}
