/*
 * Wraps fused location updates from Google Play services in an Observable that emits each
 * LocationResult and never completes. Each subscription registers its own LocationCallback with
 * the provider client. That callback removes itself from within onLocationResult, on the first
 * result that arrives after the subscriber has disposed.
 */
package com.prisavo.mobile.util.rx;

import android.content.Context;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxLocation {

    public static Observable<LocationResult> requestLocationUpdates(Context context, LocationRequest locationRequest) {
        return Observable.create(new ObservableOnSubscribe<LocationResult>() {
            @Override
            public void subscribe(final ObservableEmitter<LocationResult> e) throws Exception {
                // With a null Looper, the callback runs on the subscribing thread's Looper, so the
                // subscription has to happen on a thread that has one, such as the main thread.
                LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest,
                            new LocationCallback() {
                            @Override
                            public void onLocationAvailability(LocationAvailability locationAvailability) {
                                // Availability changes only reach the superclass; nothing is
                                // emitted for them.
                                super.onLocationAvailability(locationAvailability);
                            }

                            @Override
                            public void onLocationResult(LocationResult locationResult) {
                                super.onLocationResult(locationResult);
                                if (!e.isDisposed()) {
                                    e.onNext(locationResult);
                                } else {
                                    LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(this);
                                }
                            }
                        }, null);
            }
        });
    }
}
