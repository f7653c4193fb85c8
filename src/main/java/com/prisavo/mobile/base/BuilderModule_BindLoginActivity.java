/*
 * Connects the login activity to a per-activity child component whose factory sits in the parent's
 * injector map under the activity's class. The child combines the activity's own module with the
 * campaign, convert and user service modules.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.credentials.login.LoginActivityModule;
import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivity;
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

@Module(subcomponents = BuilderModule_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class BuilderModule_BindLoginActivity {
  private BuilderModule_BindLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  /**
   * Bindings from these four modules resolve within this child, alongside anything the parent
   * component already provides.
   */
  @PerActivity
  @Subcomponent(modules = {
      LoginActivityModule.class,
  	CampaignInteractorModule.class,
  	ConvertInteractorModule.class,
  	UserServiceModule.class,
  })
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
