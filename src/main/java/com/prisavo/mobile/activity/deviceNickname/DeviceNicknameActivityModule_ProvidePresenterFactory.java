package com.prisavo.mobile.activity.deviceNickname;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type Device nickname activity module_ provide presenter factory.
 */
public final class DeviceNicknameActivityModule_ProvidePresenterFactory implements Factory<DeviceNicknameActivityContract.Presenter> {
  private final DeviceNicknameActivityModule module;

  private final Provider<DeviceNicknameActivityContract.Context> contextProvider;

  private final Provider<DeviceNicknameActivityContract.Transformer> transformerProvider;

  private final Provider<DeviceNicknameActivityContract.View> viewProvider;

  /**
   * Instantiates a new Device nickname activity module_ provide presenter factory.
   *
   * @param module the module
   * @param contextProvider the context provider
   * @param transformerProvider the transformer provider
   * @param viewProvider the view provider
   */
  public DeviceNicknameActivityModule_ProvidePresenterFactory(DeviceNicknameActivityModule module,
      Provider<DeviceNicknameActivityContract.Context> contextProvider,
      Provider<DeviceNicknameActivityContract.Transformer> transformerProvider,
      Provider<DeviceNicknameActivityContract.View> viewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.transformerProvider = transformerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DeviceNicknameActivityContract.Presenter get() {
    // Providers are called in the order context, transformer, view; each get() may build a new
    // object unless the provider is scoped.
    return providePresenter(module, contextProvider.get(), transformerProvider.get(), viewProvider.get());
  }

  /**
   * Create device nickname activity module_ provide presenter factory.
   *
   * @param module the module
   * @param contextProvider the context provider
   * @param transformerProvider the transformer provider
   * @param viewProvider the view provider
   * @return the device nickname activity module_ provide presenter factory
   */
  public static DeviceNicknameActivityModule_ProvidePresenterFactory create(DeviceNicknameActivityModule module,
      Provider<DeviceNicknameActivityContract.Context> contextProvider,
      Provider<DeviceNicknameActivityContract.Transformer> transformerProvider,
      Provider<DeviceNicknameActivityContract.View> viewProvider) {
    return new DeviceNicknameActivityModule_ProvidePresenterFactory(module, contextProvider, transformerProvider, viewProvider);
  }

  /**
   * Provide presenter device nickname activity contract . presenter.
   *
   * @param instance the instance
   * @param context the context
   * @param transformer the transformer
   * @param view the view
   * @return the device nickname activity contract . presenter
   */
  public static DeviceNicknameActivityContract.Presenter providePresenter(DeviceNicknameActivityModule instance,
      DeviceNicknameActivityContract.Context context, DeviceNicknameActivityContract.Transformer transformer,
      DeviceNicknameActivityContract.View view) {
    // Rejects a null presenter from the module at injection time rather than later in the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, transformer, view));
  }
}
