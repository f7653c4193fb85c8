/*
 * Supplies VideoRecorder to Dagger. It resolves the application, camera manager and media manager
 * from their providers and passes them to the module's provideVideoRecorder, which builds a new
 * recorder around them. The static helper rejects a null result.
 */
package com.prisavo.mobile.activity.camera.photo;

import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.manager.VideoRecorder;
import com.prisavo.mobile.manager.camera.FZCameraManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrisaVoCaptureActivityModule_ProvideVideoRecorderFactory implements Factory<VideoRecorder> {
  private final PrisaVoCaptureActivityModule module;

  /**
   * Each of the three providers is held rather than its value, so the dependencies are resolved
   * only when get runs, not when the factory is created.
   */
  private final Provider<PrisaVoApplication> prisaVoApplicationProvider;

  private final Provider<FZCameraManager> cameraManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  public PrisaVoCaptureActivityModule_ProvideVideoRecorderFactory(
      PrisaVoCaptureActivityModule module,
      Provider<PrisaVoApplication> prisaVoApplicationProvider,
      Provider<FZCameraManager> cameraManagerProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.module = module;
    this.prisaVoApplicationProvider = prisaVoApplicationProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the application is resolved first, then the
   * camera manager, then the media manager; resolving the camera manager may in turn build one
   * from the activity provider.
   */
  @Override
  public VideoRecorder get() {
    return provideVideoRecorder(module, prisaVoApplicationProvider.get(), cameraManagerProvider.get(), mediaManagerProvider.get());
  }

  public static PrisaVoCaptureActivityModule_ProvideVideoRecorderFactory create(
      PrisaVoCaptureActivityModule module,
      Provider<PrisaVoApplication> prisaVoApplicationProvider,
      Provider<FZCameraManager> cameraManagerProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new PrisaVoCaptureActivityModule_ProvideVideoRecorderFactory(module, prisaVoApplicationProvider, cameraManagerProvider, mediaManagerProvider);
  }

  public static VideoRecorder provideVideoRecorder(PrisaVoCaptureActivityModule instance,
      PrisaVoApplication application, FZCameraManager cameraManager, MediaManager mediaManager) {
    // Every call reaches the module, which calls new, so without outside scoping two calls would
    // give two recorders, each possibly with its own camera manager.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRecorder(application, cameraManager, mediaManager));
  }
}
