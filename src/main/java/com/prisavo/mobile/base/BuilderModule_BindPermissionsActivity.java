/*
 * Registers the permissions activity's per-activity child component in the parent's class-keyed
 * injector map. Its graph joins the activity's module with the convert, campaign and user service
 * modules, the same three that the login activity's child lists.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.permissions.PermissionsActivityModule;
import com.prisavo.mobile.activity.permissions.mvp.PermissionsActivity;
import com.prisavo.mobile.api.module.CampaignInteractorModule;
import com.prisavo.mobile.api.module.ConvertInteractorModule;
import com.prisavo.mobile.api.module.UserServiceModule;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindPermissionsActivity.PermissionsActivitySubcomponent.class)
public abstract class BuilderModule_BindPermissionsActivity {
  private BuilderModule_BindPermissionsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PermissionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PermissionsActivitySubcomponent.Factory builder);

  /**
   * The order of modules in this list has no effect on which binding is chosen, and a type bound
   * in two of them is a Dagger error.
   */
  @PerActivity
  @Subcomponent(modules = {
      PermissionsActivityModule.class,
  	ConvertInteractorModule.class,
  	CampaignInteractorModule.class,
  	UserServiceModule.class,
  })
  public interface PermissionsActivitySubcomponent extends AndroidInjector<PermissionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PermissionsActivity> {}
  }
}
