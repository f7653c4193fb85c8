package com.prisavo.mobile.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.database.service.DatabaseManager;

public abstract class BaseService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is not supported.
        return null;
    }

    /**
     * Casts the application to PrisaVoApplication, so this only works inside that application
     * class.
     */
    protected DatabaseManager getDatabaseManager(){
        return ((PrisaVoApplication) getApplication()).getDatabaseManager();
    }
}
