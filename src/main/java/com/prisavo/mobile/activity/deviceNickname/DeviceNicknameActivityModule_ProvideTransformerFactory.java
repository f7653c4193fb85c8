package com.prisavo.mobile.activity.deviceNickname;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The type Device nickname activity module_ provide transformer factory.
 */
public final class DeviceNicknameActivityModule_ProvideTransformerFactory implements Factory<DeviceNicknameActivityContract.Transformer> {
  private final DeviceNicknameActivityModule module;

  /**
   * Instantiates a new Device nickname activity module_ provide transformer factory.
   *
   * @param module the module
   */
  public DeviceNicknameActivityModule_ProvideTransformerFactory(DeviceNicknameActivityModule module) {
    this.module = module;
  }

  @Override
  public DeviceNicknameActivityContract.Transformer get() {
    // No inputs are needed, so each call just asks the module for a transformer.
    return provideTransformer(module);
  }

  /**
   * Create device nickname activity module_ provide transformer factory.
   *
   * @param module the module
   * @return the device nickname activity module_ provide transformer factory
   */
  public static DeviceNicknameActivityModule_ProvideTransformerFactory create(DeviceNicknameActivityModule module) {
    return new DeviceNicknameActivityModule_ProvideTransformerFactory(module);
  }

  /**
   * Provide transformer device nickname activity contract . transformer.
   *
   * @param instance the instance
   * @return the device nickname activity contract . transformer
   */
  public static DeviceNicknameActivityContract.Transformer provideTransformer(DeviceNicknameActivityModule instance) {
    // A module returning null fails fast here with a null-check error.
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer());
  }
}
