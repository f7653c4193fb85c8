package com.prisavo.mobile.activity.deviceNickname;

import com.prisavo.mobile.activity.deviceNickname.mvp.DeviceNicknameActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type Device nickname activity module_ provide context factory.
 */
public final class DeviceNicknameActivityModule_ProvideContextFactory implements Factory<DeviceNicknameActivityContract.Context> {
  private final DeviceNicknameActivityModule module;

  private final Provider<DeviceNicknameActivity> activityProvider;

  /**
   * Instantiates a new Device nickname activity module_ provide context factory.
   *
   * @param module the module
   * @param activityProvider the activity provider
   */
  public DeviceNicknameActivityModule_ProvideContextFactory(DeviceNicknameActivityModule module,
      Provider<DeviceNicknameActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DeviceNicknameActivityContract.Context get() {
    // A fresh activity is fetched from the provider on every call; any scoping is applied by
    // whatever wraps this factory.
    return provideContext(module, activityProvider.get());
  }

  /**
   * Create device nickname activity module_ provide context factory.
   *
   * @param module the module
   * @param activityProvider the activity provider
   * @return the device nickname activity module_ provide context factory
   */
  public static DeviceNicknameActivityModule_ProvideContextFactory create(DeviceNicknameActivityModule module,
      Provider<DeviceNicknameActivity> activityProvider) {
    return new DeviceNicknameActivityModule_ProvideContextFactory(module, activityProvider);
  }

  /**
   * Provide context device nickname activity contract . context.
   *
   * @param instance the instance
   * @param activity the activity
   * @return the device nickname activity contract . context
   */
  public static DeviceNicknameActivityContract.Context provideContext(DeviceNicknameActivityModule instance,
      DeviceNicknameActivity activity) {
    // A null returned from the module method fails here with an error instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
  }
}
