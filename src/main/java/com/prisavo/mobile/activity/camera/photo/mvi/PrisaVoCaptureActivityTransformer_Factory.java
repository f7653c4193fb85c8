/*
 * Builds PrisaVoCaptureActivityTransformer objects for Dagger from ten Providers, one for each
 * constructor argument. create wraps the providers in a factory. get() resolves every provider at
 * the moment it is called and hands the values to newInstance, which is the single place that
 * calls the transformer constructor. Each get() builds a new transformer. Whether the dependencies
 * inside it are new or shared is decided by the Providers passed in, not by this class.
 */
package com.prisavo.mobile.activity.camera.photo.mvi;

import com.prisavo.mobile.api.interactor.foregroundAnimation.ForegroundAnimationInteractor;
import com.prisavo.mobile.api.interactor.overlay.OverlayInteractor;
import com.prisavo.mobile.api.interactor.removeBg.RemoveBgInteractor;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.manager.VideoRecorder;
import com.prisavo.mobile.manager.camera.FZCameraManager;
import com.prisavo.mobile.util.DiskSpaceChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrisaVoCaptureActivityTransformer_Factory implements Factory<PrisaVoCaptureActivityTransformer> {
    /**
     * Providers are stored rather than resolved values, so no dependency is requested until get()
     * runs.
     */
    private final Provider<PrisaVoCaptureActivity> prisaVoCaptureActivityProvider;

    private final Provider<OverlayInteractor> overlayInteractorProvider;

    private final Provider<CaptureModel> captureModelProvider;

    private final Provider<FZCameraManager> cameraManagerProvider;

    private final Provider<VideoRecorder> videoRecorderProvider;

    private final Provider<MediaManager> mediaManagerProvider;

    private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

    private final Provider<DiskSpaceChecker> diskSpaceCheckerProvider;

    private final Provider<ForegroundAnimationInteractor>
            foregroundAnimationInteractorProvider;

    private final Provider<RemoveBgInteractor> removeBgInteractorProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory never triggers
     * dependency creation. Each argument must line up with the field of the same type.
     */
    public PrisaVoCaptureActivityTransformer_Factory(
        Provider<PrisaVoCaptureActivity> prisaVoCaptureActivityProvider,
        Provider<OverlayInteractor> overlayInteractorProvider,
        Provider<CaptureModel> captureModelProvider,
        Provider<FZCameraManager> cameraManagerProvider,
        Provider<VideoRecorder> videoRecorderProvider,
        Provider<MediaManager> mediaManagerProvider,
        Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider,
        Provider<DiskSpaceChecker> diskSpaceCheckerProvider,
        Provider<ForegroundAnimationInteractor> foregroundAnimationInteractorProvider,
        Provider<RemoveBgInteractor> removeBgInteractorProvider) {
        this.prisaVoCaptureActivityProvider = prisaVoCaptureActivityProvider;
        this.overlayInteractorProvider = overlayInteractorProvider;
        this.captureModelProvider = captureModelProvider;
        this.cameraManagerProvider = cameraManagerProvider;
        this.videoRecorderProvider = videoRecorderProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
        this.diskSpaceCheckerProvider = diskSpaceCheckerProvider;
        this.foregroundAnimationInteractorProvider = foregroundAnimationInteractorProvider;
        this.removeBgInteractorProvider = removeBgInteractorProvider;
    }

    @Override
    public PrisaVoCaptureActivityTransformer get() {
        // The ten provider calls run left to right in constructor-parameter order. An exception
        // from any of them propagates and no transformer is built.
        return newInstance(prisaVoCaptureActivityProvider.get(), overlayInteractorProvider.get(),
                captureModelProvider.get(), cameraManagerProvider.get(), videoRecorderProvider.get(),
                mediaManagerProvider.get(), prisaVoRoomRepoProvider.get(), diskSpaceCheckerProvider.get(),
                foregroundAnimationInteractorProvider.get(), removeBgInteractorProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor with the same ten providers in the
     * same order.
     */
    public static PrisaVoCaptureActivityTransformer_Factory create(
            Provider<PrisaVoCaptureActivity> prisaVoCaptureActivityProvider,
            Provider<OverlayInteractor> overlayInteractorProvider,
            Provider<CaptureModel> captureModelProvider,
            Provider<FZCameraManager> cameraManagerProvider,
            Provider<VideoRecorder> videoRecorderProvider,
            Provider<MediaManager> mediaManagerProvider,
            Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider,
            Provider<DiskSpaceChecker> diskSpaceCheckerProvider,
            Provider<ForegroundAnimationInteractor> foregroundAnimationInteractorProvider,
            Provider<RemoveBgInteractor> removeBgInteractorProvider) {
        return new PrisaVoCaptureActivityTransformer_Factory(prisaVoCaptureActivityProvider, overlayInteractorProvider, captureModelProvider, cameraManagerProvider, videoRecorderProvider, mediaManagerProvider, prisaVoRoomRepoProvider, diskSpaceCheckerProvider, foregroundAnimationInteractorProvider, removeBgInteractorProvider);
    }

    /**
     * Passes already-resolved values straight to the transformer constructor in the same order. It
     * lets callers that hold the values skip the providers, and get() uses it for the same reason.
     */
    public static PrisaVoCaptureActivityTransformer newInstance(
            PrisaVoCaptureActivity prisaVoCaptureActivity, OverlayInteractor overlayInteractor,
            CaptureModel captureModel, FZCameraManager cameraManager, VideoRecorder videoRecorder,
            MediaManager mediaManager, PrisaVoRoomRepo prisaVoRoomRepo,
            DiskSpaceChecker diskSpaceChecker,
            ForegroundAnimationInteractor foregroundAnimationInteractor,
            RemoveBgInteractor removeBgInteractor) {
        return new PrisaVoCaptureActivityTransformer(prisaVoCaptureActivity, overlayInteractor, captureModel, cameraManager, videoRecorder, mediaManager, prisaVoRoomRepo, diskSpaceChecker, foregroundAnimationInteractor, removeBgInteractor);
    }
}
