package com.prisavo.mobile.activity.deviceNickname.mvp;

import com.prisavo.mobile.activity.deviceNickname.DeviceNicknameActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type Device nickname activity_ members injector.
 */
public final class DeviceNicknameActivity_MembersInjector implements MembersInjector<DeviceNicknameActivity> {
  private final Provider<DeviceNicknameActivityContract.Presenter> presenterProvider;

  private final Provider<DeviceNicknameActivityContract.View> viewProvider;

  /**
   * Instantiates a new Device nickname activity_ members injector.
   *
   * @param presenterProvider the presenter provider
   * @param viewProvider the view provider
   */
  public DeviceNicknameActivity_MembersInjector(
      Provider<DeviceNicknameActivityContract.Presenter> presenterProvider,
      Provider<DeviceNicknameActivityContract.View> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Create members injector.
   *
   * @param presenterProvider the presenter provider
   * @param viewProvider the view provider
   * @return the members injector
   */
  public static MembersInjector<DeviceNicknameActivity> create(
      Provider<DeviceNicknameActivityContract.Presenter> presenterProvider,
      Provider<DeviceNicknameActivityContract.View> viewProvider) {
    return new DeviceNicknameActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(DeviceNicknameActivity instance) {
    // The presenter is resolved before the view, matching the order the fields are read in
    // onCreate.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  /**
   * Inject presenter.
   *
   * @param instance the instance
   * @param presenter the presenter
   */
  public static void injectPresenter(DeviceNicknameActivity instance,
      DeviceNicknameActivityContract.Presenter presenter) {
    // Direct field write; the field must stay non-private and in this package.
    instance.presenter = presenter;
  }

  /**
   * Inject view.
   *
   * @param instance the instance
   * @param view the view
   */
  public static void injectView(DeviceNicknameActivity instance,
      DeviceNicknameActivityContract.View view) {
    // Same direct write as the presenter; making the field private breaks this injector.
    instance.view = view;
  }
}
