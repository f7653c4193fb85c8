/*
 * Registers the injector for CampaignsActivity. Its subcomponent factory goes into the class-keyed
 * map, and each activity instance gets a PerActivity subcomponent combining the screen module with
 * campaign interactor bindings.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.campaign.CampaignsActivityModule;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.api.module.CampaignInteractorModule;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuilderModule_BindCampaignsActivity.CampaignsActivitySubcomponent.class)
public abstract class BuilderModule_BindCampaignsActivity {
  private BuilderModule_BindCampaignsActivity() {}

  /**
   * IntoMap with ClassKey adds one entry to the shared multibound map of injector factories; a
   * second entry with the same key would fail the build.
   */
  @Binds
  @ClassKey(CampaignsActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CampaignsActivitySubcomponent.Factory builder);

  /**
   * Campaign interactor bindings built here are separate from those in the CampaignsService
   * subcomponent.
   */
  @PerActivity
  @Subcomponent(modules = {CampaignsActivityModule.class, CampaignInteractorModule.class})
  public interface CampaignsActivitySubcomponent extends AndroidInjector<CampaignsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CampaignsActivity> {}
  }
}
