package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Plain stand-in for Firebase Crashlytics, a hosted crash-reporting service that needs a Firebase project's
 * configuration, which this build has none of. It keeps the calls the app makes and writes them to the device log.
 */
public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "recorded exception", throwable);
    }

    /**
     * The message goes straight to the device log here; Crashlytics keeps log messages for the
     * next report it sends instead.
     */
    public void log(String message) {
        Log.i(TAG, message);
    }
}
