/*
 * Supplies FZCameraManager to Dagger by taking the activity from its provider on each get and
 * passing it to the module's provideCameraManager through the static helper, which rejects a null
 * result.
 */
package com.prisavo.mobile.activity.camera.photo;

import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.manager.camera.FZCameraManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrisaVoCaptureActivityModule_ProvideCameraManagerFactory implements Factory<FZCameraManager> {
  private final PrisaVoCaptureActivityModule module;

  private final Provider<PrisaVoCaptureActivity> prisaVoCaptureActivityProvider;

  public PrisaVoCaptureActivityModule_ProvideCameraManagerFactory(
      PrisaVoCaptureActivityModule module,
      Provider<PrisaVoCaptureActivity> prisaVoCaptureActivityProvider) {
    this.module = module;
    this.prisaVoCaptureActivityProvider = prisaVoCaptureActivityProvider;
  }

  /**
   * Nothing is cached here: each call resolves the activity again and builds a fresh
   * FZCameraManager, because the module method calls new every time.
   */
  @Override
  public FZCameraManager get() {
    return provideCameraManager(module, prisaVoCaptureActivityProvider.get());
  }

  public static PrisaVoCaptureActivityModule_ProvideCameraManagerFactory create(
      PrisaVoCaptureActivityModule module,
      Provider<PrisaVoCaptureActivity> prisaVoCaptureActivityProvider) {
    return new PrisaVoCaptureActivityModule_ProvideCameraManagerFactory(module, prisaVoCaptureActivityProvider);
  }

  public static FZCameraManager provideCameraManager(PrisaVoCaptureActivityModule instance,
      PrisaVoCaptureActivity prisaVoCaptureActivity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because a
    // @Provides result must not be null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraManager(prisaVoCaptureActivity));
  }
}
