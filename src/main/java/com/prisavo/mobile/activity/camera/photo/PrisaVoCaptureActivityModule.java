/*
 * Dagger module for the capture screen. It builds the per-activity objects (model, camera manager,
 * video recorder and location request) and binds the activity, presenter and transformer to the
 * interfaces in CaptureActivityContract. Every provider carries @PerActivity, so the component
 * keeps one instance of each per activity scope.
 */
package com.prisavo.mobile.activity.camera.photo;

import com.prisavo.mobile.activity.camera.photo.mvi.CaptureModel;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivityTransformer;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCapturePresenter;
import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.base.scope.PerActivity;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.manager.VideoRecorder;
import com.prisavo.mobile.manager.camera.FZCameraManager;
import com.google.android.gms.location.LocationRequest;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

@dagger.Module
public class PrisaVoCaptureActivityModule {

    @Provides
    @PerActivity
    CaptureModel provideCaptureModel() {
        return new CaptureModel();
    }

    /**
     * Takes the concrete activity, not the Context interface, as the camera manager's constructor
     * argument.
     */
    @Provides
    @PerActivity
    FZCameraManager provideCameraManager(PrisaVoCaptureActivity prisaVoCaptureActivity) {
        return new FZCameraManager(prisaVoCaptureActivity);
    }

    @Provides
    @PerActivity
    VideoRecorder provideVideoRecorder(PrisaVoApplication application, FZCameraManager cameraManager, MediaManager mediaManager) {
        return new VideoRecorder(application, cameraManager, mediaManager);
    }

    @Provides
    @PerActivity
    LocationRequest provideLocationRequest() {
        final LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // get updates no faster than once a minute, normally once an hour
        locationRequest.setFastestInterval(TimeUnit.MINUTES.toMillis(1));
        // setInterval returns the request itself, so the configured object is returned in one
        // step; the 60-minute interval is 3,600,000 ms and the 1-minute floor is 60,000 ms.
        return locationRequest.setInterval(TimeUnit.MINUTES.toMillis(60));
    }


    @PerActivity
    @Provides
    CaptureActivityContract.Context provideContext(PrisaVoCaptureActivity prisaVoCaptureActivity) {
        return prisaVoCaptureActivity;
    }

    @PerActivity
    @Provides
    CaptureActivityContract.Presenter providePresenter(PrisaVoCapturePresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    CaptureActivityContract.Transformer provideTransformer(PrisaVoCaptureActivityTransformer transformer) {
        return transformer;
    }
}
