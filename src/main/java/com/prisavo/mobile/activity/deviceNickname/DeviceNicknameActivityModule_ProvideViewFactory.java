package com.prisavo.mobile.activity.deviceNickname;

import com.prisavo.mobile.activity.deviceNickname.mvp.DeviceNicknameActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type Device nickname activity module_ provide view factory.
 */
public final class DeviceNicknameActivityModule_ProvideViewFactory implements Factory<DeviceNicknameActivityContract.View> {
  private final DeviceNicknameActivityModule module;

  private final Provider<DeviceNicknameActivity> activityProvider;

  /**
   * Instantiates a new Device nickname activity module_ provide view factory.
   *
   * @param module the module
   * @param activityProvider the activity provider
   */
  public DeviceNicknameActivityModule_ProvideViewFactory(DeviceNicknameActivityModule module,
      Provider<DeviceNicknameActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DeviceNicknameActivityContract.View get() {
    // Passes the current activity to the module, which builds a view bound to it.
    return provideView(module, activityProvider.get());
  }

  /**
   * Create device nickname activity module_ provide view factory.
   *
   * @param module the module
   * @param activityProvider the activity provider
   * @return the device nickname activity module_ provide view factory
   */
  public static DeviceNicknameActivityModule_ProvideViewFactory create(DeviceNicknameActivityModule module,
      Provider<DeviceNicknameActivity> activityProvider) {
    return new DeviceNicknameActivityModule_ProvideViewFactory(module, activityProvider);
  }

  /**
   * Provide view device nickname activity contract . view.
   *
   * @param instance the instance
   * @param activity the activity
   * @return the device nickname activity contract . view
   */
  public static DeviceNicknameActivityContract.View provideView(DeviceNicknameActivityModule instance,
      DeviceNicknameActivity activity) {
    // A null view from the module is rejected here before it is injected into the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
