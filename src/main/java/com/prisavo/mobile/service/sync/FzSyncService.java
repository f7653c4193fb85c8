package com.prisavo.mobile.service.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Bound by the system's sync manager; hands it the sync adapter that drains the upload queue.
 */
public class FzSyncService extends Service {

    @Inject
    FzSyncAdapter fzSyncAdapter;

    @Override
    public void onCreate() {
        // Injection before super.onCreate, so fzSyncAdapter is set before the sync manager can
        // bind.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return fzSyncAdapter.getSyncAdapterBinder();
    }
}
