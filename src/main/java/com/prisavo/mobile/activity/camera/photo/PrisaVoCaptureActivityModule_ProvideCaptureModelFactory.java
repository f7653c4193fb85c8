/*
 * Dagger factory for CaptureModel; each get delegates to the module's provideCaptureModel and
 * checks that the result is not null.
 */
package com.prisavo.mobile.activity.camera.photo;

import com.prisavo.mobile.activity.camera.photo.mvi.CaptureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrisaVoCaptureActivityModule_ProvideCaptureModelFactory implements Factory<CaptureModel> {
  private final PrisaVoCaptureActivityModule module;

  public PrisaVoCaptureActivityModule_ProvideCaptureModelFactory(
      PrisaVoCaptureActivityModule module) {
    this.module = module;
  }

  /**
   * There are no dependencies to resolve, and every call yields a new CaptureModel because the
   * module constructs one each time.
   */
  @Override
  public CaptureModel get() {
    return provideCaptureModel(module);
  }

  public static PrisaVoCaptureActivityModule_ProvideCaptureModelFactory create(
      PrisaVoCaptureActivityModule module) {
    return new PrisaVoCaptureActivityModule_ProvideCaptureModelFactory(module);
  }

  public static CaptureModel provideCaptureModel(PrisaVoCaptureActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCaptureModel());
  }
}
