/*
 * Dagger module that registers the LandingActivity injector subcomponent in the dagger-android
 * injector map.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.landing.LandingActivityModule;
import com.prisavo.mobile.activity.landing.mvp.LandingActivity;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects LandingActivity.
 */
@dagger.Module(subcomponents = BuilderModule_BindLandingActivity.LandingActivitySubcomponent.class)
public abstract class BuilderModule_BindLandingActivity {
  private BuilderModule_BindLandingActivity() {}

  /**
   * Puts the subcomponent factory into the map keyed by LandingActivity's class, which is how
   * AndroidInjection finds the injector for that activity.
   */
  @Binds
  @IntoMap
  @ClassKey(LandingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LandingActivitySubcomponent.Factory builder);

  /**
   * With PerActivity scope, bindings scoped this way exist once per injected LandingActivity;
   * LandingActivityModule supplies them.
   */
  @PerActivity
  @Subcomponent(modules = LandingActivityModule.class)
  public interface LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandingActivity> {}
  }
}
