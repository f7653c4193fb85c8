/*
 * Registers the injector for CampaignsService. The subcomponent factory is stored under the
 * service's class key, and each service instance that injects itself gets a PerService
 * subcomponent with the service module and campaign interactor bindings.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.api.module.CampaignInteractorModule;
import com.prisavo.mobile.base.scope.PerService;
import com.prisavo.mobile.service.campaign.CampaignsServiceModule;
import com.prisavo.mobile.service.campaign.mvi.CampaignsService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuilderModule_BindCampaignsService.CampaignsServiceSubcomponent.class)
public abstract class BuilderModule_BindCampaignsService {
  private BuilderModule_BindCampaignsService() {}

  /**
   * The parameter is the nested Factory interface, which Dagger implements, so no hand-written
   * factory is needed.
   */
  @Binds
  @ClassKey(CampaignsService.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CampaignsServiceSubcomponent.Factory builder);

  @PerService
  @Subcomponent(modules = {CampaignsServiceModule.class, CampaignInteractorModule.class})
  public interface CampaignsServiceSubcomponent extends AndroidInjector<CampaignsService> {
    // Subcomponent.Factory lets Dagger create the subcomponent from the instance being injected.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CampaignsService> {}
  }
}
