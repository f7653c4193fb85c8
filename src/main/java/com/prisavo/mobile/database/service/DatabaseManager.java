package com.prisavo.mobile.database.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.prisavo.mobile.database.PrisaVoRoom;

/**
 * Process-wide holder of one writable SQLiteDatabase opened through PrisaVoDBHelper.
 */
public class DatabaseManager {

    /**
     * A static instance of the DatabaseManager class
     */
    private static DatabaseManager sDbManager;

    /**
     * A context to be used within all database actions
     */
    private Context mContext;

    /**
     * A DatabaseOpenHelper whose purpose is to create or update the database or
     * table when opened.
     */
    private final PrisaVoRoom.PrisaVoDBHelper mDbOpenHelper;

    /**
     * Database used within all queries
     */
    private SQLiteDatabase mDatabase;

    /*
    * Initialize all data members used within this class
    */
    private DatabaseManager(Context context) {
        mContext = context;
        mDbOpenHelper = new PrisaVoRoom.PrisaVoDBHelper(mContext);

        // Opens the database eagerly, so the first getInstance call does disk work and may run
        // create or upgrade.
        mDatabase = mDbOpenHelper.getWritableDatabase();
    }

    public static DatabaseManager getInstance(Context context) {
        // Not synchronized; two threads calling first at once may each build an instance. Later
        // calls ignore their context argument.
        if (sDbManager == null) {
            sDbManager = new DatabaseManager(context);
        }

        return sDbManager;
    }

    /*
     * Opens the database if it is not open
     */
    private void init() {
        // Reopens the database if it was closed elsewhere, so callers never get a closed handle.
        if (mDatabase == null || !mDatabase.isOpen()) {
            mDatabase = mDbOpenHelper.getWritableDatabase();
        }
    }

    public int getDatabaseVersion() {
        // Returns -1 for a new database before calling init, so that check runs without reopening
        // the database.
        if (mDbOpenHelper.isNew()) {
            return -1;
        }
        init();
        return mDatabase.getVersion();
    }

    public SQLiteDatabase getDatabase() {
        init();
        return mDatabase;
    }
}
