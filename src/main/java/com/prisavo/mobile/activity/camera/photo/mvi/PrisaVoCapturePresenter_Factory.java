/*
 * Builds PrisaVoCapturePresenter objects for Dagger from five Providers covering the context,
 * transformer, camera manager, capture model and video recorder. get() resolves them in
 * constructor order and delegates to newInstance. create and newInstance let callers build either
 * the factory or a presenter directly.
 */
package com.prisavo.mobile.activity.camera.photo.mvi;

import com.prisavo.mobile.activity.camera.photo.CaptureActivityContract;
import com.prisavo.mobile.manager.VideoRecorder;
import com.prisavo.mobile.manager.camera.FZCameraManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrisaVoCapturePresenter_Factory implements Factory<PrisaVoCapturePresenter> {
    private final Provider<CaptureActivityContract.Context> contextProvider;

    private final Provider<CaptureActivityContract.Transformer> transformerProvider;

    private final Provider<FZCameraManager> cameraManagerProvider;

    private final Provider<CaptureModel> captureModelProvider;

    private final Provider<VideoRecorder> videoRecorderProvider;

    /**
     * Providers are only stored here, so nothing is resolved until get() is called.
     */
    public PrisaVoCapturePresenter_Factory(
        Provider<CaptureActivityContract.Context> contextProvider,
        Provider<CaptureActivityContract.Transformer> transformerProvider,
        Provider<FZCameraManager> cameraManagerProvider,
        Provider<CaptureModel> captureModelProvider,
        Provider<VideoRecorder> videoRecorderProvider) {
        this.contextProvider = contextProvider;
        this.transformerProvider = transformerProvider;
        this.cameraManagerProvider = cameraManagerProvider;
        this.captureModelProvider = captureModelProvider;
        this.videoRecorderProvider = videoRecorderProvider;
    }

    @Override
    public PrisaVoCapturePresenter get() {
        // Builds a new presenter on each call. An exception from any provider propagates and no
        // presenter is built.
        return newInstance(contextProvider.get(), transformerProvider.get(), cameraManagerProvider.get(), captureModelProvider.get(), videoRecorderProvider.get());
    }

    public static PrisaVoCapturePresenter_Factory create(
            Provider<CaptureActivityContract.Context> contextProvider,
            Provider<CaptureActivityContract.Transformer> transformerProvider,
            Provider<FZCameraManager> cameraManagerProvider,
            Provider<CaptureModel> captureModelProvider,
            Provider<VideoRecorder> videoRecorderProvider) {
        return new PrisaVoCapturePresenter_Factory(contextProvider, transformerProvider, cameraManagerProvider, captureModelProvider, videoRecorderProvider);
    }

    /**
     * The only place the presenter constructor is called. The arguments go through unchanged and
     * in the same order.
     */
    public static PrisaVoCapturePresenter newInstance(CaptureActivityContract.Context context,
            CaptureActivityContract.Transformer transformer, FZCameraManager cameraManager,
            CaptureModel captureModel, VideoRecorder videoRecorder) {
        return new PrisaVoCapturePresenter(context, transformer, cameraManager, captureModel, videoRecorder);
    }
}
