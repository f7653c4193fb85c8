/*
 * Fills the four injectable fields of an already-created PrisaVoCaptureActivity, because the
 * activity instance is constructed by Android and not through an injecting constructor.
 * injectMembers resolves each Provider and writes the fields in a fixed order: presenter,
 * captureModel, queueCountModel, locationRequest. The static inject* methods each write a single
 * field, so a caller holding a value can set one field without going through the providers. The
 * fields are assigned directly, so the activity has to keep them visible within this package.
 */
package com.prisavo.mobile.activity.camera.photo.mvi;

import com.prisavo.mobile.activity.camera.photo.CaptureActivityContract;
import com.prisavo.mobile.view.queueView.mvi.QueueCountModel;
import com.google.android.gms.location.LocationRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrisaVoCaptureActivity_MembersInjector implements MembersInjector<PrisaVoCaptureActivity> {
    private final Provider<CaptureActivityContract.Presenter> presenterProvider;

    private final Provider<CaptureModel> captureModelProvider;

    private final Provider<QueueCountModel> queueCountModelProvider;

    private final Provider<LocationRequest> locationRequestProvider;

    public PrisaVoCaptureActivity_MembersInjector(
        Provider<CaptureActivityContract.Presenter> presenterProvider,
        Provider<CaptureModel> captureModelProvider,
        Provider<QueueCountModel> queueCountModelProvider,
        Provider<LocationRequest> locationRequestProvider) {
        this.presenterProvider = presenterProvider;
        this.captureModelProvider = captureModelProvider;
        this.queueCountModelProvider = queueCountModelProvider;
        this.locationRequestProvider = locationRequestProvider;
    }

    public static MembersInjector<PrisaVoCaptureActivity> create(
            Provider<CaptureActivityContract.Presenter> presenterProvider, Provider<CaptureModel> captureModelProvider,
            Provider<QueueCountModel> queueCountModelProvider,
            Provider<LocationRequest> locationRequestProvider) {
        return new PrisaVoCaptureActivity_MembersInjector(presenterProvider, captureModelProvider, queueCountModelProvider, locationRequestProvider);
    }

    @Override
    public void injectMembers(PrisaVoCaptureActivity instance) {
        // Each provider is resolved at injection time, one after another. If one throws, the
        // fields assigned before it stay set and the ones after it stay null.
        injectPresenter(instance, presenterProvider.get());
        injectCaptureModel(instance, captureModelProvider.get());
        injectQueueCountModel(instance, queueCountModelProvider.get());
        injectLocationRequest(instance, locationRequestProvider.get());
    }

    /**
     * Plain field write with no null check. Whatever the provider returned, null included, is
     * stored as is.
     */
    public static void injectPresenter(PrisaVoCaptureActivity instance, CaptureActivityContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectCaptureModel(PrisaVoCaptureActivity instance,
            CaptureModel captureModel) {
        instance.captureModel = captureModel;
    }

    public static void injectQueueCountModel(PrisaVoCaptureActivity instance,
                                             QueueCountModel queueCountModel) {
        instance.queueCountModel = queueCountModel;
    }

    public static void injectLocationRequest(PrisaVoCaptureActivity instance,
                                             LocationRequest locationRequest) {
        instance.locationRequest = locationRequest;
    }
}
