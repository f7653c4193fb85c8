/*
 * Collection helpers that run a short synchronous RxJava chain and block for the collected list,
 * plus location helpers that check the coarse-location permission before requesting fused updates.
 */
package com.prisavo.mobile.util.rx;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public class RxUtils {

    /**
     * Runs on the calling thread. The mapper must not return null, since RxJava rejects null items
     * and blockingGet then throws.
     */
    public static <T, V> List<V> map(List<T> list, Function<? super T, V> mapper) {
        return Observable.fromIterable(list)
                .map(mapper)
                .toList()
                .blockingGet();
    }

    public static <T, V> List<V> map(T[] list, Function<? super T, V> mapper) {
        return Observable.fromArray(list)
                .map(mapper)
                .toList()
                .blockingGet();
    }

    /**
     * When the list has n items or fewer, the same instance comes back, not a copy; otherwise a
     * new list of the first n.
     */
    public static <T> List<T> take(List<T> list, int n) {
        if (list.size() <= n) {
            return list;
        }

        return Observable.fromIterable(list)
                .take(n)
                .toList()
                .blockingGet();
    }

    public static <T> List<T> flatten(List<List<T>> list) {
        // Concatenates the inner lists in their order; flatMap over synchronous fromIterable
        // sources keeps that order.
        return Observable.fromIterable(list).flatMap((Function<List<T>, Observable<T>>) Observable::fromIterable)
                .toList()
                .blockingGet();
    }

    public static <T> List<T> filter(List<T> list, Predicate<T> p) {
        return Observable.fromIterable(list)
                .filter(p)
                .toList()
                .blockingGet();
    }

    /**
     * Before API 23, permissions are granted at install, so access is assumed. From 23 on, only
     * coarse location is checked, once, at call time.
     */
    public static Observable<Boolean> canAccessLocation(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return Observable.just(true);
        } else {
            return Observable.just(
                context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED);
        }
    }

    public static Observable<LocationResult> requestLocation(Context context, LocationRequest request) {
        // Without permission, the result completes empty and no update request is made.
        return canAccessLocation(context)
                .flatMap(canAccess -> canAccess
                            ? RxLocation.requestLocationUpdates(context, request)
                            : Observable.empty());
    }
}
