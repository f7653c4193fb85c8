/*
 * Registers the injector for DeviceNicknameActivity. The subcomponent factory is bound under the
 * activity's class key, and each instance gets a PerActivity subcomponent that installs only the
 * nickname screen's module over the parent graph.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityModule;
import com.prisavo.mobile.activity.deviceNickname.mvp.DeviceNicknameActivity;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuilderModule_BindDeviceNicknameActivity.DeviceNicknameActivitySubcomponent.class)
public abstract class BuilderModule_BindDeviceNicknameActivity {
  /**
   * Private constructor: the module holds only abstract declarations and is never instantiated.
   */
  private BuilderModule_BindDeviceNicknameActivity() {}

  @Binds
  @ClassKey(DeviceNicknameActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceNicknameActivitySubcomponent.Factory builder);

  /**
   * Because only one module is installed, any other dependency of the screen must come from the
   * parent component.
   */
  @PerActivity
  @Subcomponent(modules = DeviceNicknameActivityModule.class)
  public interface DeviceNicknameActivitySubcomponent extends AndroidInjector<DeviceNicknameActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceNicknameActivity> {}
  }
}
