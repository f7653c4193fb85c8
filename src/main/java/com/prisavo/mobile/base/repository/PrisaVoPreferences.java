/*
 * Wraps a SharedPreferences in RxJava Singles for string, boolean, int, float and long values.
 * Each read and write runs as soon as the method is called, not on subscription, because the value
 * is computed before Single.just wraps it. Subscribing later or on another scheduler therefore
 * neither delays nor moves the storage access. Writers use commit, so their Single carries whether
 * the write reached storage.
 */
package com.prisavo.mobile.base.repository;

import android.content.SharedPreferences;

import io.reactivex.Single;

import javax.inject.Inject;

public class PrisaVoPreferences {

    public static final String PREF_ROOM_CREATED = "room_created";
    public static final String PREF_DEVICE_ID = "deviceID";


    private SharedPreferences sharedPreferences;

    @Inject
    public PrisaVoPreferences(SharedPreferences preferences) {
        sharedPreferences = preferences;
    }

    public Single<String> getString(final String key, final String defValue) {
        // When the key is absent and defValue is null, getString yields null, and Single.just
        // rejects it with a NullPointerException.
        return Single.just(sharedPreferences.getString(key, defValue));
    }

    public Single<Boolean> putString(final String key, final String value) {
        return Single.just(sharedPreferences.edit().putString(key, value).commit());
    }


    /**
     * Boolean
     */

    public Single<Boolean> getBoolean(final String key, final Boolean defValue) {
        // A null defValue is unboxed for the primitive getter and throws NullPointerException even
        // when the key exists; the int, float and long getters follow the same rule.
        return Single.just(sharedPreferences.getBoolean(key, defValue));
    }

    public Single<Boolean> putBoolean(final String key, final Boolean value) {
        // commit writes synchronously on the calling thread; a null value fails at unboxing before
        // anything is stored, and the same holds for the other typed put methods.
        return Single.just(sharedPreferences.edit().putBoolean(key, value).commit());
    }

    /**
     * INTEGER VALUE
     */

    public Single<Integer> getInt(final String key, final Integer defValue) {
        return Single.just(sharedPreferences.getInt(key, defValue));
    }

    public Single<Boolean> putInt(final String key, final Integer value) {
        return Single.just(sharedPreferences.edit().putInt(key, value).commit());
    }

    /**
     * FLOAT
     */

    public Single<Float> getFloat(final String key, final Float defValue) {
        return Single.just(sharedPreferences.getFloat(key, defValue));
    }

    public Single<Boolean> putFloat(final String key, final Float value) {
        return Single.just(sharedPreferences.edit().putFloat(key, value).commit());
    }

    /**
     * LONG
     */

    public Single<Long> getLong(final String key, final Long defValue) {
        return Single.just(sharedPreferences.getLong(key, defValue));
    }

    public Single<Boolean> putLong(final String key, final Long value) {
        return Single.just(sharedPreferences.edit().putLong(key, value).commit());
    }
}
