/*
 * Registers the injector for CampaignMediaDownloadService: its subcomponent factory is bound into
 * the injector map under that class key. Each service instance that injects itself gets its own
 * PerService subcomponent with foreground animation bindings.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.api.module.ForegroundAnimationInteractorModule;
import com.prisavo.mobile.base.scope.PerService;
import com.prisavo.mobile.service.campaign.CampaignMediaDownloadService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuilderModule_BindCampaignMediaDownloadService.CampaignMediaDownloadServiceSubcomponent.class)
public abstract class BuilderModule_BindCampaignMediaDownloadService {
  private BuilderModule_BindCampaignMediaDownloadService() {}

  /**
   * The ClassKey must match the class the subcomponent injects, or lookup by the service's class
   * finds no factory.
   */
  @Binds
  @ClassKey(CampaignMediaDownloadService.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CampaignMediaDownloadServiceSubcomponent.Factory builder);

  /**
   * The scope annotation here must match the one on the contributing method in BuilderModule.
   */
  @PerService
  @Subcomponent(modules = ForegroundAnimationInteractorModule.class)
  public interface CampaignMediaDownloadServiceSubcomponent extends AndroidInjector<CampaignMediaDownloadService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CampaignMediaDownloadService> {}
  }
}
