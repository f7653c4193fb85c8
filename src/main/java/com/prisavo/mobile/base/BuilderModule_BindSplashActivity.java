/*
 * Module declaring the subcomponent through which dagger-android injects SplashActivity.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.splash.SplashActivityModule;
import com.prisavo.mobile.activity.splash.mvp.SplashActivity;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects SplashActivity.
 */
@dagger.Module(subcomponents = BuilderModule_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class BuilderModule_BindSplashActivity {
  private BuilderModule_BindSplashActivity() {}

  /**
   * Binding the factory into the class-keyed map lets AndroidInjection.inject on a SplashActivity
   * locate this subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

  /**
   * Scoped with PerActivity, so scoped bindings from SplashActivityModule are shared within one
   * SplashActivity instance and rebuilt for the next.
   */
  @PerActivity
  @Subcomponent(modules = SplashActivityModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
