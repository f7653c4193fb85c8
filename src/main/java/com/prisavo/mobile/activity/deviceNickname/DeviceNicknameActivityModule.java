package com.prisavo.mobile.activity.deviceNickname;

import com.prisavo.mobile.activity.deviceNickname.mvp.DeviceNicknameActivity;
import com.prisavo.mobile.activity.deviceNickname.mvp.DeviceNicknameActivityPresenter;
import com.prisavo.mobile.activity.deviceNickname.mvp.DeviceNicknameActivityTransformer;
import com.prisavo.mobile.activity.deviceNickname.mvp.DeviceNicknameActivityView;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Provides;

/**
 * The type Device nickname activity module.
 */
@dagger.Module
public class DeviceNicknameActivityModule {
  /**
   * Provide view device nickname activity contract . view.
   *
   * @param activity the activity
   * @return the device nickname activity contract . view
   */
  @PerActivity
  @Provides
  DeviceNicknameActivityContract.View provideView(DeviceNicknameActivity activity) {
    // The view is built with the activity itself, so it lives for the activity's scope and must
    // not outlive it.
    return new DeviceNicknameActivityView(activity);
  }

  /**
   * Provide presenter device nickname activity contract . presenter.
   *
   * @param context the context
   * @param transformer the transformer
   * @param view the view
   * @return the device nickname activity contract . presenter
   */
  @PerActivity
  @Provides
  DeviceNicknameActivityContract.Presenter providePresenter(DeviceNicknameActivityContract.Context context,
                                                            DeviceNicknameActivityContract.Transformer transformer,
                                                            DeviceNicknameActivityContract.View view) {
    // All three dependencies come from this same per-activity scope, so the presenter, view and
    // context share one activity.
    return new DeviceNicknameActivityPresenter(context, transformer, view);
  }

  /**
   * Provide context device nickname activity contract . context.
   *
   * @param activity the activity
   * @return the device nickname activity contract . context
   */
  @PerActivity
  @Provides
  DeviceNicknameActivityContract.Context provideContext(DeviceNicknameActivity activity) {
    // The activity doubles as the navigation context, so the presenter holds a reference to the
    // activity for the same scope.
    return activity;
  }
  /**
   * Provide transformer device nickname activity contract . transformer.
   *
   * @return the device nickname activity contract . transformer
   */
  @PerActivity
  @Provides
  DeviceNicknameActivityContract.Transformer provideTransformer() {
    // The transformer has no state of its own, so a new instance per activity costs nothing beyond
    // allocation.
    return new DeviceNicknameActivityTransformer();
  }
}
