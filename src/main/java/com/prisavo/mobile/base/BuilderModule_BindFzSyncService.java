/*
 * Registers a per-service child component for the sync service, built from the media and survey
 * interactor modules. It is created through a factory stored in the parent's injector map under
 * the service's class.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.api.module.MediaInteractorModule;
import com.prisavo.mobile.api.module.SurveyInteractorModule;
import com.prisavo.mobile.base.scope.PerService;
import com.prisavo.mobile.service.sync.FzSyncService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindFzSyncService.FzSyncServiceSubcomponent.class)
public abstract class BuilderModule_BindFzSyncService {
  private BuilderModule_BindFzSyncService() {}

  @Binds
  @IntoMap
  @ClassKey(FzSyncService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FzSyncServiceSubcomponent.Factory builder);

  @PerService
  @Subcomponent(modules = {
      MediaInteractorModule.class,
  	SurveyInteractorModule.class,
  })
  public interface FzSyncServiceSubcomponent extends AndroidInjector<FzSyncService> {
    // create receives the service instance and binds it into the child, so providers in the two
    // modules can depend on the service itself.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FzSyncService> {}
  }
}
