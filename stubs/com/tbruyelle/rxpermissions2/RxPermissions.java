/*
 * Replacement for com.tbruyelle.rxpermissions2.RxPermissions, which Maven Central does not serve.
 * Written from the project's callers: runtime permissions asked for through a headless fragment.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Asks for runtime permissions through a headless fragment that is added to the activity once and
 * then found by its tag, and which passes each request's result back to the waiting observable as
 * one boolean.
 */
public class RxPermissions {
    private static final String TAG = RxPermissions.class.getName();
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** For each upstream item, emits whether all the permissions are granted. */
    public <T> ObservableTransformer<T, Boolean> ensure(String... permissions) {
        return upstream -> upstream.flatMap(o -> request(permissions));
    }

    /** Emits once whether all the permissions are granted, asking the user for those that are not. */
    public Observable<Boolean> request(String... permissions) {
        // When no permissions are given, this stub emits true, unlike the library, which fails
        // with IllegalArgumentException.
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            return Observable.defer(() -> fragment().request(missing.toArray(new String[0])))
                    .subscribeOn(AndroidSchedulers.mainThread());
        });
    }

    private PermissionsFragment fragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /** Headless fragment that receives the activity's permission results. */
    public static class PermissionsFragment extends Fragment {
        private final SparseArray<ObservableEmitter<Boolean>> pending = new SparseArray<>();
        private int lastCode;

        Observable<Boolean> request(String[] permissions) {
            return Observable.create(emitter -> {
                int code = lastCode = (lastCode + 1) & 0xffff;
                pending.put(code, emitter);
                requestPermissions(permissions, code);
            });
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            ObservableEmitter<Boolean> emitter = pending.get(requestCode);
            if (emitter == null) {
                return;
            }
            pending.remove(requestCode);
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }
}
