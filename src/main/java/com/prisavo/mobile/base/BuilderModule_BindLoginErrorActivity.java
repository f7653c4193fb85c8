/*
 * Registers the login error activity's child component. The parent's injector map holds its
 * factory under the activity class, and the child draws on one module.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.credentials.error.LoginErrorModule;
import com.prisavo.mobile.activity.credentials.error.mvi.LoginErrorActivity;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindLoginErrorActivity.LoginErrorActivitySubcomponent.class)
public abstract class BuilderModule_BindLoginErrorActivity {
  private BuilderModule_BindLoginErrorActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginErrorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginErrorActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings in the module are kept once per child instance, and a new child is created
   * each time an activity is injected.
   */
  @PerActivity
  @Subcomponent(modules = LoginErrorModule.class)
  public interface LoginErrorActivitySubcomponent extends AndroidInjector<LoginErrorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginErrorActivity> {}
  }
}
