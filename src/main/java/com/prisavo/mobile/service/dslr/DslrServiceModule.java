/*
 * Dagger module that supplies the DSLR service's objects: a notification manager looked up from
 * the application, a location request, and bindings from the contract interfaces to the concrete
 * service, presenter and transformer. Every provider is marked PerService, so one instance is
 * shared within that scope.
 */
package com.prisavo.mobile.service.dslr;

import android.app.NotificationManager;

import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.base.scope.PerService;
import com.prisavo.mobile.service.dslr.mvi.DslrService;
import com.prisavo.mobile.service.dslr.mvi.DslrServicePresenter;
import com.prisavo.mobile.service.dslr.mvi.DslrServiceTransformer;
import com.google.android.gms.location.LocationRequest;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

@Module
public class DslrServiceModule {

    @PerService
    @Provides
    NotificationManager provideNotificationManager(PrisaVoApplication application) {
        return (NotificationManager) application.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    }

    @PerService
    @Provides
    LocationRequest provideLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        // Requests updates every 60 minutes (3,600,000 ms) at balanced power, but accepts them as
        // often as once a minute (60,000 ms) when fixes arrive sooner.
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        locationRequest.setFastestInterval(TimeUnit.MINUTES.toMillis(1));
        return locationRequest.setInterval(TimeUnit.MINUTES.toMillis(60));
    }

    @PerService
    @Provides
    DslrServiceContract.Context provideContext(DslrService service) {
        // The service object itself acts as the Context, so the presenter holds a reference back
        // to the service that owns it.
        return service;
    }

    @PerService
    @Provides
    DslrServiceContract.Presenter providePresenter(DslrServicePresenter presenter) {
        return presenter;
    }

    @PerService
    @Provides
    DslrServiceContract.Transformer provideTransformer(DslrServiceTransformer transformer) {
        return transformer;
    }

}
