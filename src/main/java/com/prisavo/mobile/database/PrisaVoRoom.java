package com.prisavo.mobile.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.Log;

import androidx.room.RoomDatabase;

import com.prisavo.mobile.app.LogConfig;
import com.prisavo.mobile.database.dao.AnalyticsDao;
import com.prisavo.mobile.database.dao.CampaignDao;
import com.prisavo.mobile.database.dao.CaptureCodeDao;
import com.prisavo.mobile.database.dao.CaptureEmailDao;
import com.prisavo.mobile.database.dao.CaptureMobileDao;
import com.prisavo.mobile.database.dao.CaptureModeDao;
import com.prisavo.mobile.database.dao.CaptureScanDao;
import com.prisavo.mobile.database.dao.MediaDao;
import com.prisavo.mobile.database.dao.MediaPathDao;
import com.prisavo.mobile.database.dao.MediaTypeDao;
import com.prisavo.mobile.database.dao.SessionDao;
import com.prisavo.mobile.database.dao.SurveyDao;
import com.prisavo.mobile.database.dao.UploadCodeDao;
import com.prisavo.mobile.database.dao.UploadEmailDao;
import com.prisavo.mobile.database.dao.UploadMediaDao;
import com.prisavo.mobile.database.dao.UploadMobileDao;
import com.prisavo.mobile.database.dao.UploadQueueDao;
import com.prisavo.mobile.database.dao.UploadScanDao;
import com.prisavo.mobile.database.dao.UploadSessionDao;
import com.prisavo.mobile.database.dao.UserDao;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * The database interface
 *
 */
public abstract class PrisaVoRoom extends RoomDatabase {

    /**
     * Each abstract getter returns the DAO for one area of data; no body is given here, so the
     * concrete implementation must come from a subclass.
     */
    public abstract CampaignDao campaignDao();

    public abstract SessionDao sessionDao();

    public abstract MediaDao mediaDao();

    public abstract UploadQueueDao uploadQueueDao();

    public abstract UploadSessionDao uploadSessionDao();

    public abstract UserDao userDao();

    public abstract AnalyticsDao analyticsDao();

    public abstract SurveyDao surveyDao();

    public abstract CaptureModeDao captureModeDao();

    public abstract CaptureCodeDao captureCodeDao();

    public abstract CaptureEmailDao captureEmailDao();

    public abstract CaptureMobileDao captureMobileDao();

    public abstract CaptureScanDao captureScanDao();

    public abstract UploadMobileDao uploadMobileDao();

    public abstract UploadEmailDao uploadEmailDao();

    public abstract UploadCodeDao uploadCodeDao();

    public abstract UploadScanDao uploadScanDao();

    public abstract UploadMediaDao uploadMediaDao();

    public abstract MediaTypeDao mediaTypeDao();

    public abstract MediaPathDao mediaPathDao();

    /**
     * Opens the database file directly, without Room, and brings its schema up to
     * DATABASE_VERSION; onCreate and onUpgrade run only when the file is opened through this
     * helper.
     */
    public static class PrisaVoDBHelper extends SQLiteOpenHelper {

        private static final String TAG = "PrisaVoDBHelper";
        /**
         * The target version for onUpgrade; raising it without adding a matching "oldVersion < N"
         * block leaves the new version with no migration step.
         */
        private static final int DATABASE_VERSION = 18;
        private static final String DATABASE_NAME = "prisavo.db";
        /**
         * Set only by onCreate, so it stays false for a file that already existed and for any
         * helper whose database has not been opened yet.
         */
        private boolean isNew = false;

        public PrisaVoDBHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Creates no tables: a file made from scratch is stamped with version 18 but stays empty,
         * and callers can tell this case apart through isNew().
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            isNew = true;
        }

        /**
         * The checks are independent ifs rather than else-ifs, so an old file passes through every
         * later step. For example, oldVersion 12 runs the steps for below 13, 15, 16, 17 and 18;
         * oldVersion 13 and 14 run the same steps, since no step has threshold 14.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The rebuilt campaign_info already holds qr_url, simple_url and app_config, so the
            // steps below 8 and below 16 find those columns present and add nothing.
            if (oldVersion < 4) {
                alterColumnTypes(db);
                addColumnsToUploadQueue(db);
            }
            // The overlay table is created with last_modification, width and height already in it,
            // so for oldVersion 4 the steps below 7 and below 11 see these columns and skip them.
            if (oldVersion < 5) {
                db.execSQL(createOverlaySql());
            }
            if (oldVersion < 7) {
                addLastModificationColumnToOverlay(db);
            }
            // Only reached without the step below 4 when oldVersion is 4 to 7, where campaign_info
            // has not been rebuilt and may lack the two URL columns.
            if (oldVersion < 8) {
                addMicrositeColumnsToCampaign(db);
            }
            if (oldVersion < 9) {
                db.execSQL(createCapturedMediaSql());
            }
            // Both tables get date_captured here, and captured_email also gets media_id, so the
            // steps below 13 and below 15 skip them when starting from a version below 10.
            if (oldVersion < 10) {
                db.execSQL(createCapturedCodeSql());
                db.execSQL(createCapturedEmailSql());
            }
            if (oldVersion < 11) {
                addSizesColumnToOverlay(db);
            }
            if (oldVersion < 12) {
                db.execSQL(createCapturedMobileSql());
            }
            // Covers captured_code, captured_email and captured_mobile, so all three tables must
            // exist by this point; the steps below 10 and below 12 create them for older files.
            if (oldVersion < 13) {
                addGuestsDateCapturedColumns(db);
            }
            if (oldVersion < 15) {
                addMediaIdCapturedColumns(db);
            }
            if (oldVersion < 16) {
                addAppConfigColumnToCampaignInfo(db);
            }
            // zip_media has a foreign key to campaign_info, so the zip step follows the campaign
            // steps in this sequence.
            if (oldVersion < 17) {
                db.execSQL(createZipMediaSql());
            }
            if (oldVersion < 18) {
                db.execSQL(createCapturedZipMediaSql());
            }
        }

        /**
         * Rebuilds four tables with the full column list from their create scripts. Each rebuild
         * runs in its own transaction, so a failure on a later table leaves the earlier rebuilt
         * tables in place.
         */
        private void alterColumnTypes(SQLiteDatabase db) {
            alterColumnTypes(db, PrisaVoDBMeta.CampaignInfo.TABLE_NAME, createCampaignInfoSql());
            alterColumnTypes(db, PrisaVoDBMeta.Media.TABLE_NAME, createMediaSql());
            alterColumnTypes(db, PrisaVoDBMeta.UserHasCampaign.TABLE_NAME, createUserHasCampaignSql());
            alterColumnTypes(db, PrisaVoDBMeta.PickupCode.TABLE_NAME, createPickupCodeSql());
        }

        private ArrayList<String> getColumnsForTable(SQLiteDatabase db, String tableName) {
            String pragmaSql = "PRAGMA table_info( " + tableName + " )";
            Cursor cursor = db.rawQuery(pragmaSql, null);
            ArrayList<String> columns = new ArrayList<String>();
            try {
                // moveToFirst is false on an empty result, so the loop body never runs and the
                // cursor is still closed in the finally block.
                for (boolean runQuery = cursor.moveToFirst(); runQuery; runQuery = cursor.moveToNext()) {
                    columns.add(cursor.getString(1));
                    for (int k = 0; k < cursor.getColumnCount(); k++) {
                        if (LogConfig.getInstance().isDebugLoggable()) {
                            Log.d(TAG, "ColumnInfo: " + cursor.getString(k));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
            return columns;
        }

        /*
         * Renames the table, recreates it with the given script and copies the rows
         * of the existing columns over from the renamed copy.
         */
        private void alterColumnTypes(SQLiteDatabase db, String tableName, String createScript) {
            // The old column list is read before the rename, so the copy moves only the columns
            // the table already had; columns new in the script get their default or NULL.
            ArrayList<String> before = getColumnsForTable(db, tableName);
            // A table named "<name>_temp" must not already exist, or the rename fails and the
            // transaction is rolled back.
            String tempTableName = tableName + "_temp";
            db.beginTransaction();
            try {
                // Renaming first frees the original name so the create script can make the new
                // table under it.
                db.execSQL(String.format("ALTER TABLE %s RENAME TO %s ", tableName, tempTableName));
                // The script must contain every column in the old list, or the INSERT below fails
                // on an unknown column and nothing is committed.
                db.execSQL(createScript);
                // Example: columns _id, name and domain give "_id,name,domain", which is used both
                // as the INSERT target list and as the SELECT list, so the values keep their
                // positions.
                String columns = TextUtils.join(",", before);
                if (LogConfig.getInstance().isDebugLoggable()) {
                    Log.d(TAG, "Table columns for " + tableName + " are: " + columns);
                }
                // Rows are copied only by name, so each value ends up stored under the column type
                // the new script declares.
                db.execSQL(String.format("INSERT INTO %s(%s) SELECT %s FROM %s ;", tableName, columns, columns, tempTableName));
                // This deletes the rows of the renamed copy; the _temp table itself stays in the
                // database with no rows.
                db.delete(tempTableName, null, null);
                // Without this call, endTransaction rolls back the rename, the create and the copy
                // together.
                db.setTransactionSuccessful();
            } finally {
                // Runs even when a statement throws, so a failed rebuild is rolled back and the
                // exception still reaches onUpgrade.
                db.endTransaction();
            }
        }

        private void addColumnsToUploadQueue(SQLiteDatabase db) {
            ArrayList<String> before = getColumnsForTable(db, PrisaVoDBMeta.UploadQueue.TABLE_NAME);
            if (!before.contains(PrisaVoDBMeta.UploadQueue.ATTEMPT_COUNT)) {
                db.execSQL(String.format("ALTER TABLE %s ADD %s %s ;", PrisaVoDBMeta.UploadQueue.TABLE_NAME, PrisaVoDBMeta.UploadQueue.ATTEMPT_COUNT, "INTEGER"));
            }
            if (!before.contains(PrisaVoDBMeta.UploadQueue.DATE_OF_LAST_ATTEMPT)) {
                db.execSQL(String.format("ALTER TABLE %s ADD %s %s ;", PrisaVoDBMeta.UploadQueue.TABLE_NAME, PrisaVoDBMeta.UploadQueue.DATE_OF_LAST_ATTEMPT, "TIMESTAMP"));
            }
        }

        /**
         * Adds the column as nullable, unlike the NOT NULL version in createOverlaySql, so older
         * rows can remain NULL.
         */
        private void addLastModificationColumnToOverlay(SQLiteDatabase db) {
            ArrayList<String> before = getColumnsForTable(db, PrisaVoDBMeta.Overlay.TABLE_NAME);
            if (!before.contains(PrisaVoDBMeta.Overlay.LAST_MODIFICATION))
                db.execSQL(String.format("ALTER TABLE %s ADD %s %s ;", PrisaVoDBMeta.Overlay.TABLE_NAME, PrisaVoDBMeta.Overlay.LAST_MODIFICATION, "VARCHAR"));
        }

        /**
         * Adds two nullable URL columns to campaign_info, checking each separately so a table that
         * has one of them still gets the other.
         */
        private void addMicrositeColumnsToCampaign(SQLiteDatabase db) {
            ArrayList<String> before = getColumnsForTable(db, PrisaVoDBMeta.CampaignInfo.TABLE_NAME);
            if (!before.contains(PrisaVoDBMeta.CampaignInfo.CAMPAIGN_QRURL))
                db.execSQL(String.format("ALTER TABLE %s ADD %s %s ;", PrisaVoDBMeta.CampaignInfo.TABLE_NAME, PrisaVoDBMeta.CampaignInfo.CAMPAIGN_QRURL, "VARCHAR"));
            if (!before.contains(PrisaVoDBMeta.CampaignInfo.CAMPAIGN_SIMPLEURL))
                db.execSQL(String.format("ALTER TABLE %s ADD %s %s ;", PrisaVoDBMeta.CampaignInfo.TABLE_NAME, PrisaVoDBMeta.CampaignInfo.CAMPAIGN_SIMPLEURL, "VARCHAR"));
        }

        /**
         * Adds width and height separately; existing overlay rows keep NULL in both until
         * rewritten.
         */
        private void addSizesColumnToOverlay(SQLiteDatabase db) {
            ArrayList<String> before = getColumnsForTable(db, PrisaVoDBMeta.Overlay.TABLE_NAME);
            if (!before.contains(PrisaVoDBMeta.Overlay.WIDTH))
                db.execSQL(String.format("ALTER TABLE %s ADD %s %s ;", PrisaVoDBMeta.Overlay.TABLE_NAME, PrisaVoDBMeta.Overlay.WIDTH, "INTEGER"));
            if (!before.contains(PrisaVoDBMeta.Overlay.HEIGHT))
                db.execSQL(String.format("ALTER TABLE %s ADD %s %s ;", PrisaVoDBMeta.Overlay.TABLE_NAME, PrisaVoDBMeta.Overlay.HEIGHT, "INTEGER"));

        }

        /**
         * Reuses one list variable, re-read for each of the three tables, so every check runs
         * against the columns of the table it alters.
         */
        private void addGuestsDateCapturedColumns(SQLiteDatabase db) {
            ArrayList<String> before = getColumnsForTable(db, PrisaVoDBMeta.CapturedCode.TABLE_NAME);
            if (!before.contains(PrisaVoDBMeta.CapturedCode.DATE_CAPTURED))
                db.execSQL(String.format("ALTER TABLE %s ADD %s %s ;", PrisaVoDBMeta.CapturedCode.TABLE_NAME, PrisaVoDBMeta.CapturedCode.DATE_CAPTURED, "TIMESTAMP"));

            // The list must be read again here: the captured_code list says nothing about the
            // columns of captured_email.
            before = getColumnsForTable(db, PrisaVoDBMeta.CapturedEmail.TABLE_NAME);
            if (!before.contains(PrisaVoDBMeta.CapturedEmail.DATE_CAPTURED))
                db.execSQL(String.format("ALTER TABLE %s ADD %s %s ;", PrisaVoDBMeta.CapturedEmail.TABLE_NAME, PrisaVoDBMeta.CapturedEmail.DATE_CAPTURED, "TIMESTAMP"));

            before = getColumnsForTable(db, PrisaVoDBMeta.CapturedMobile.TABLE_NAME);
            if (!before.contains(PrisaVoDBMeta.CapturedMobile.DATE_CAPTURED))
                db.execSQL(String.format("ALTER TABLE %s ADD %s %s ;", PrisaVoDBMeta.CapturedMobile.TABLE_NAME, PrisaVoDBMeta.CapturedMobile.DATE_CAPTURED, "TIMESTAMP"));
        }

        /**
         * Adds media_id as VARCHAR to the email and mobile tables, matching the type in their
         * create scripts.
         */
        private void addMediaIdCapturedColumns(SQLiteDatabase db) {
            ArrayList<String> before = getColumnsForTable(db, PrisaVoDBMeta.CapturedEmail.TABLE_NAME);
            if (!before.contains(PrisaVoDBMeta.CapturedEmail.MEDIA_ID))
                db.execSQL(String.format("ALTER TABLE %s ADD %s %s ;", PrisaVoDBMeta.CapturedEmail.TABLE_NAME, PrisaVoDBMeta.CapturedEmail.MEDIA_ID, "VARCHAR"));

            before = getColumnsForTable(db, PrisaVoDBMeta.CapturedMobile.TABLE_NAME);
            if (!before.contains(PrisaVoDBMeta.CapturedMobile.MEDIA_ID))
                db.execSQL(String.format("ALTER TABLE %s ADD %s %s ;", PrisaVoDBMeta.CapturedMobile.TABLE_NAME, PrisaVoDBMeta.CapturedMobile.MEDIA_ID, "VARCHAR"));
        }

        /**
         * Adds app_config as nullable VARCHAR, the same type the rebuilt campaign_info declares.
         */
        private void addAppConfigColumnToCampaignInfo(SQLiteDatabase db) {
            ArrayList<String> before = getColumnsForTable(db, PrisaVoDBMeta.CampaignInfo.TABLE_NAME);
            if (!before.contains(PrisaVoDBMeta.CampaignInfo.APP_CONFIG))
                db.execSQL(String.format("ALTER TABLE %s ADD %s %s ;", PrisaVoDBMeta.CampaignInfo.TABLE_NAME, PrisaVoDBMeta.CampaignInfo.APP_CONFIG, "VARCHAR"));
        }

        /**
         * True only when onCreate ran for this instance, meaning the file was created empty rather
         * than upgraded.
         */
        public boolean isNew() {
            return isNew;
        }

        private String createCampaignInfoSql() {
            // The default domain is a single-quoted SQL string; this works with plain
            // concatenation, but inside a MessageFormat pattern the single quotes would be treated
            // as quoting and dropped.
            return "CREATE TABLE " + PrisaVoDBMeta.CampaignInfo.TABLE_NAME + " ( "
                    + PrisaVoDBMeta.CampaignInfo._ID + " VARCHAR NOT NULL,"
                    + PrisaVoDBMeta.CampaignInfo.CAMPAIGN_NAME + " VARCHAR NOT NULL,"
                    + PrisaVoDBMeta.CampaignInfo.INSTRUCTION_TITLE + " VARCHAR,"
                    + PrisaVoDBMeta.CampaignInfo.INSTRUCTION + " VARCHAR,"
                    + PrisaVoDBMeta.CampaignInfo.SUPPORT_INFO + " VARCHAR,"
                    + PrisaVoDBMeta.CampaignInfo.CAMPAIGN_DOMAIN + " VARCHAR DEFAULT 'campaigns.example' NOT NULL,"
                    + PrisaVoDBMeta.CampaignInfo.DATE_UPDATED + " TIMESTAMP,"
                    + PrisaVoDBMeta.CampaignInfo.CAMPAIGN_VISIBLE + " BOOLEAN DEFAULT true NOT NULL,"
                    + PrisaVoDBMeta.CampaignInfo.CAMPAIGN_QRURL + " VARCHAR,"
                    + PrisaVoDBMeta.CampaignInfo.CAMPAIGN_SIMPLEURL + " VARCHAR,"
                    + PrisaVoDBMeta.CampaignInfo.APP_CONFIG + " VARCHAR,"
                    + "CONSTRAINT campaign_setting_pk PRIMARY KEY (" + PrisaVoDBMeta.CampaignInfo._ID + ") );";
        }

        /**
         * Primary key is _id from BaseColumns; date_captured is NOT NULL here, while the column
         * added by the upgrade step for older files is nullable.
         */
        private String createCapturedCodeSql() {
            return "CREATE TABLE " + PrisaVoDBMeta.CapturedCode.TABLE_NAME + " ( "
                    + PrisaVoDBMeta.CapturedCode._ID + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.CapturedCode.CODE + " VARCHAR NOT NULL,"
                    + PrisaVoDBMeta.CapturedCode.FULL_CODE + " VARCHAR NOT NULL,"
                    + PrisaVoDBMeta.CapturedCode.DATE_CAPTURED + " TIMESTAMP NOT NULL,"
                    + "CONSTRAINT captured_code_pk PRIMARY KEY (" + PrisaVoDBMeta.CapturedCode._ID + ") );";
        }

        private String createCapturedEmailSql() {
            return "CREATE TABLE " + PrisaVoDBMeta.CapturedEmail.TABLE_NAME + " ( "
                    + PrisaVoDBMeta.CapturedEmail._ID + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.CapturedEmail.EMAIL + " VARCHAR NOT NULL,"
                    + PrisaVoDBMeta.CapturedEmail.DATE_CAPTURED + " TIMESTAMP NOT NULL,"
                    + PrisaVoDBMeta.CapturedEmail.MEDIA_ID + " VARCHAR,"
                    + "CONSTRAINT captured_email_pk PRIMARY KEY (" + PrisaVoDBMeta.CapturedEmail._ID + ") );";
        }

        /**
         * Media._ID and CapturedMedia._ID are both the BaseColumns name "_id", so the primary key
         * is this table's own _id column.
         */
        private String createCapturedMediaSql() {
            return "CREATE TABLE " + PrisaVoDBMeta.CapturedMedia.TABLE_NAME + " ( "
                    + PrisaVoDBMeta.CapturedMedia._ID + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.CapturedMedia.MEDIA_ID + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.Media.TYPE + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.Media.FILE_LOCATION + " VARCHAR NOT NULL,"
                    + "FOREIGN KEY(" + PrisaVoDBMeta.CapturedMedia.MEDIA_ID + " ) REFERENCES " + PrisaVoDBMeta.Media.TABLE_NAME + "( " + PrisaVoDBMeta.Media._ID + " ) "
                    + "CONSTRAINT captured_media_pk PRIMARY KEY (" + PrisaVoDBMeta.Media._ID + ") );";
        }

        private String createCapturedMobileSql() {
            return "CREATE TABLE " + PrisaVoDBMeta.CapturedMobile.TABLE_NAME + " ( "
                    + PrisaVoDBMeta.CapturedMobile._ID + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.CapturedMobile.MOBILE + " VARCHAR NOT NULL,"
                    + PrisaVoDBMeta.CapturedMobile.DATE_CAPTURED + " TIMESTAMP NOT NULL,"
                    + PrisaVoDBMeta.CapturedMobile.MEDIA_ID + " VARCHAR,"
                    + "CONSTRAINT captured_mobile_pk PRIMARY KEY (" + PrisaVoDBMeta.CapturedMobile._ID + ") );";
        }

        /**
         * Takes its id name from CapturedZipMedia and its other column names from CapturedMedia
         * and Media, giving the same columns as captured_media under its own table and constraint
         * name.
         */
        private String createCapturedZipMediaSql() {
            return "CREATE TABLE " + PrisaVoDBMeta.CapturedZipMedia.TABLE_NAME + " ( "
                    + PrisaVoDBMeta.CapturedZipMedia._ID + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.CapturedMedia.MEDIA_ID + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.Media.TYPE + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.Media.FILE_LOCATION + " VARCHAR NOT NULL,"
                    + "FOREIGN KEY(" + PrisaVoDBMeta.CapturedMedia.MEDIA_ID + " ) REFERENCES " + PrisaVoDBMeta.Media.TABLE_NAME + "( " + PrisaVoDBMeta.Media._ID + " ) "
                    + "CONSTRAINT captured_zip_media_pk PRIMARY KEY (" + PrisaVoDBMeta.Media._ID + ") );";
        }

        /**
         * Used only as the rebuild script in the step below 4, so it must list every column the
         * old media table had.
         */
        private String createMediaSql() {
            return "CREATE TABLE " + PrisaVoDBMeta.Media.TABLE_NAME + " ( "
                    + PrisaVoDBMeta.Media._ID + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.Media.CAMPAIGN_ID + " VARCHAR NOT NULL,"
                    + PrisaVoDBMeta.Media.TYPE + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.Media.CREATION_DATE + " TIMESTAMP NOT NULL,"
                    + PrisaVoDBMeta.Media.FILE_LOCATION + " VARCHAR NOT NULL,"
                    + "FOREIGN KEY(" + PrisaVoDBMeta.Media.CAMPAIGN_ID + " ) REFERENCES " + PrisaVoDBMeta.CampaignInfo.TABLE_NAME + "( " + PrisaVoDBMeta.CampaignInfo._ID + " ) "
                    + "CONSTRAINT media_pk PRIMARY KEY (" + PrisaVoDBMeta.Media._ID + ") );";
        }

        /**
         * Same shape as the media table, under its own name.
         */
        private String createZipMediaSql() {
            // The primary key constraint is named zip_media_pk, so it does not share a constraint
            // name with media_pk in media.
            return "CREATE TABLE " + PrisaVoDBMeta.ZipMedia.TABLE_NAME + " ( "
                    + PrisaVoDBMeta.ZipMedia._ID + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.Media.CAMPAIGN_ID + " VARCHAR NOT NULL,"
                    + PrisaVoDBMeta.Media.TYPE + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.Media.CREATION_DATE + " TIMESTAMP NOT NULL,"
                    + PrisaVoDBMeta.Media.FILE_LOCATION + " VARCHAR NOT NULL,"
                    + "FOREIGN KEY(" + PrisaVoDBMeta.Media.CAMPAIGN_ID + " ) REFERENCES " + PrisaVoDBMeta.CampaignInfo.TABLE_NAME + "( " + PrisaVoDBMeta.CampaignInfo._ID + " ) "
                    + "CONSTRAINT zip_media_pk PRIMARY KEY (" + PrisaVoDBMeta.ZipMedia._ID + ") );";
        }

        /**
         * Includes the columns later steps add (last_modification, width, height), so a table made
         * here already matches version 18.
         */
        private String createOverlaySql() {
            return "CREATE TABLE " + PrisaVoDBMeta.Overlay.TABLE_NAME + " ( "
                    + PrisaVoDBMeta.Overlay._ID + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.Overlay.CAMPAIGN_ID + " VARCHAR NOT NULL,"
                    + PrisaVoDBMeta.Overlay.TARGET_WIDTH + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.Overlay.CREATION_DATE + " TIMESTAMP NOT NULL,"
                    + PrisaVoDBMeta.Overlay.FILE_LOCATION + " VARCHAR NOT NULL,"
                    + PrisaVoDBMeta.Overlay.POSITION + " VARCHAR NOT NULL,"
                    + PrisaVoDBMeta.Overlay.LAST_MODIFICATION + " VARCHAR NOT NULL,"
                    + PrisaVoDBMeta.Overlay.WIDTH + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.Overlay.HEIGHT + " INTEGER NOT NULL,"
                    + "FOREIGN KEY(" + PrisaVoDBMeta.Overlay.CAMPAIGN_ID + " ) REFERENCES " + PrisaVoDBMeta.CampaignInfo.TABLE_NAME + "( " + PrisaVoDBMeta.CampaignInfo._ID + " ) "
                    + "CONSTRAINT overlay_pk PRIMARY KEY (" + PrisaVoDBMeta.Overlay._ID + ") );";
        }

        /**
         * Used as the rebuild script for pickup_codes; media_id is NOT NULL and references
         * media._id.
         */
        private String createPickupCodeSql() {
            return "CREATE TABLE " + PrisaVoDBMeta.PickupCode.TABLE_NAME + " ( "
                    + PrisaVoDBMeta.PickupCode._ID + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.PickupCode.CODE + " VARCHAR NOT NULL,"
                    + PrisaVoDBMeta.PickupCode.FULL_CODE + " VARCHAR NOT NULL,"
                    + PrisaVoDBMeta.PickupCode.DATE_CAPTURED + " TIMESTAMP NOT NULL,"
                    + PrisaVoDBMeta.PickupCode.MEDIA_ID + " INTEGER NOT NULL,"
                    + "FOREIGN KEY(" + PrisaVoDBMeta.PickupCode.MEDIA_ID + " ) REFERENCES " + PrisaVoDBMeta.Media.TABLE_NAME + "( " + PrisaVoDBMeta.Media._ID + " ) "
                    + "CONSTRAINT pickup_codes_pk PRIMARY KEY ( " + PrisaVoDBMeta.PickupCode._ID + " ) );";
        }

        /**
         * upload_status defaults to 0, the same value as UploadQueue.Status.WAITING, so a row
         * inserted without a status counts as waiting.
         */
        private String createUploadQueueSql() {
            return "CREATE TABLE " + PrisaVoDBMeta.UploadQueue.TABLE_NAME + " ( "
                    + PrisaVoDBMeta.UploadQueue._ID + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.UploadQueue.MEDIA_ID + " INTEGER NOT NULL,"
                    + PrisaVoDBMeta.UploadQueue.UPLOAD_STATUS + " INTEGER DEFAULT 0 NOT NULL,"
                    + PrisaVoDBMeta.UploadQueue.DATE_UPLOADED + " TIMESTAMP,"
                    + PrisaVoDBMeta.UploadQueue.ATTEMPT_COUNT + " INTEGER DEFAULT 0,"
                    + PrisaVoDBMeta.UploadQueue.DATE_OF_LAST_ATTEMPT + " TIMESTAMP,"
                    + "FOREIGN KEY(" + PrisaVoDBMeta.UploadQueue.MEDIA_ID + " ) REFERENCES " + PrisaVoDBMeta.Media.TABLE_NAME + "( " + PrisaVoDBMeta.Media._ID + " ) "
                    + "CONSTRAINT upload_queue_pk PRIMARY KEY ( " + PrisaVoDBMeta.UploadQueue._ID + ") );";
        }

        /**
         * Index {1} is used twice, as a column and as the primary key, so the name column is the
         * key. With the values below, the result reads "CREATE TABLE user ( name VARCHAR NOT NULL,
         * password VARCHAR NOT NULL, last_campaign_update TIMESTAMP, CONSTRAINT user_pk PRIMARY
         * KEY ( name ) ) ;".
         */
        private String createUserSql() {
            return MessageFormat.format("CREATE TABLE {0} ( "
                            + "{1} VARCHAR NOT NULL, "
                            + "{2} VARCHAR NOT NULL, "
                            + "{3} TIMESTAMP, "
                            + "CONSTRAINT user_pk PRIMARY KEY ( {1} ) "
                            + ") ;",
                    new Object[]{
                            PrisaVoDBMeta.User.TABLE_NAME,
                            PrisaVoDBMeta.User.NAME,
                            PrisaVoDBMeta.User.PASSWORD,
                            PrisaVoDBMeta.User.LAST_CAMPAIGN_UPDATE

                    });
        }

        /**
         * The primary key is the pair (user_name, campaign_id), so a user can be linked to many
         * campaigns but to each campaign only once.
         */
        private String createUserHasCampaignSql() {
            return MessageFormat.format("CREATE TABLE {0} ( "
                            + "{1} INTEGER NOT NULL,  "
                            + "{2} VARCHAR NOT NULL, "
                            + "FOREIGN KEY( {1} ) REFERENCES {3} ( {4} ) "
                            + " FOREIGN KEY( {2} ) REFERENCES {5} ( {6} ) "
                            + "CONSTRAINT user_has_campaign_pk PRIMARY KEY ( {1}, {2}) ) ; ",
                    new Object[]{
                            PrisaVoDBMeta.UserHasCampaign.TABLE_NAME,
                            PrisaVoDBMeta.UserHasCampaign.USER_NAME,
                            PrisaVoDBMeta.UserHasCampaign.CAMPAIGN_ID,
                            PrisaVoDBMeta.User.TABLE_NAME,
                            PrisaVoDBMeta.User.NAME,
                            PrisaVoDBMeta.CampaignInfo.TABLE_NAME,
                            PrisaVoDBMeta.CampaignInfo._ID
                    });
        }
    }

    /**
     * Holds table and column names shared by every SQL builder and upgrade step; classes that
     * implement BaseColumns also get _ID, which is "_id".
     */
    public static class PrisaVoDBMeta {

        /**
         * _id is VARCHAR in campaign_info, so foreign keys such as media.campaign_id and
         * overlay.campaign_id are VARCHAR too.
         */
        public class CampaignInfo implements BaseColumns {
            public static final String TABLE_NAME = "campaign_info";
            public static final String CAMPAIGN_NAME = "name";
            public static final String INSTRUCTION_TITLE = "ins_title";
            public static final String INSTRUCTION = "instruction";
            public static final String SUPPORT_INFO = "support_info";
            public static final String CAMPAIGN_DOMAIN = "domain";
            public static final String DATE_UPDATED = "date_updated";
            public static final String CAMPAIGN_VISIBLE = "is_visible";
            public static final String CAMPAIGN_QRURL = "qr_url";
            public static final String CAMPAIGN_SIMPLEURL = "simple_url";
            public static final String APP_CONFIG = "app_config";
        }

        /**
         * Does not implement BaseColumns; its primary key is the name column rather than _id.
         */
        public class User {
            public static final String TABLE_NAME = "user";
            public static final String NAME = "name";
            public static final String PASSWORD = "password";
            public static final String LAST_CAMPAIGN_UPDATE = "last_campaign_update";
        }

        /**
         * attempt count and last-attempt date were added to older files by the step below 4; new
         * tables declare them directly.
         */
        public class UploadQueue implements BaseColumns {
            public static final String TABLE_NAME = "upload_queue";
            public static final String MEDIA_ID = "media_id";
            public static final String UPLOAD_STATUS = "upload_status";
            public static final String DATE_UPLOADED = "date_uploaded";
            public static final String ATTEMPT_COUNT = "upload_attempt_count";
            public static final String DATE_OF_LAST_ATTEMPT = "date_last_attempt";

            /**
             * Integer codes stored in upload_status; WAITING is 0, the column default.
             */
            public class Status {
                public static final int ABORTED = 1;
                public static final int UPLOADED = 2;
                public static final int UPLOAD_FAILED = 3;
                public static final int WAITING = 0;
            }
        }


        public class UserHasCampaign {
            public static final String TABLE_NAME = "user_has_campaign";
            public static final String USER_NAME = "user_name";
            public static final String CAMPAIGN_ID = "campaign_id";
        }

        public class PickupCode implements BaseColumns {
            public static final String TABLE_NAME = "pickup_codes";
            public static final String MEDIA_ID = "media_id";
            public static final String CODE = "code";
            public static final String FULL_CODE = "full_code";
            public static final String DATE_CAPTURED = "date_captured";
        }

        /**
         * type holds one of the Type codes; file_location holds a path string.
         */
        public class Media implements BaseColumns {
            public static final String TABLE_NAME = "media";
            public static final String TYPE = "type";
            public static final String FILE_LOCATION = "file_location";
            public static final String CAMPAIGN_ID = "campaign_id";
            public static final String CREATION_DATE = "creation_date";

            /**
             * Codes are not in declaration order: ZIP is 2 and VIDEO is 3, so a value read from
             * the type column must be matched by value, not by position.
             */
            public class Type {
                public static final int PHOTO = 0;
                public static final int GIF = 1;
                public static final int VIDEO = 3;
                public static final int ZIP = 2;
            }
        }

        /**
         * MEDIA_ID is also used by the captured_zip_media builder, so renaming it changes both
         * tables.
         */
        public class CapturedMedia implements BaseColumns {
            public static final String TABLE_NAME = "captured_media";
            public static final String MEDIA_ID = "media_id";
        }

        /**
         * Defines only a table name; the column names come from BaseColumns, CapturedMedia and
         * Media.
         */
        public class CapturedZipMedia implements BaseColumns {
            public static final String TABLE_NAME = "captured_zip_media";
        }



        /**
         * date_captured is shared in name with CapturedEmail, CapturedMobile and PickupCode, so
         * the three capture tables have the same timestamp column.
         */
        public class CapturedCode implements BaseColumns {
            public static final String TABLE_NAME = "captured_code";
            public static final String CODE = "code";
            public static final String FULL_CODE = "full_code";
            public static final String DATE_CAPTURED = "date_captured";
        }

        /**
         * media_id is stored as VARCHAR here, not as an INTEGER foreign key the way pickup_codes
         * stores it.
         */
        public class CapturedEmail implements BaseColumns {
            public static final String TABLE_NAME = "captured_email";
            public static final String EMAIL = "email";
            public static final String DATE_CAPTURED = "date_captured";
            public static final String MEDIA_ID = "media_id";
        }

        /**
         * Same layout as CapturedEmail, with mobile in place of email.
         */
        public class CapturedMobile implements BaseColumns {
            public static final String TABLE_NAME = "captured_mobile";
            public static final String MOBILE = "mobile";
            public static final String DATE_CAPTURED = "date_captured";
            public static final String MEDIA_ID = "media_id";
        }

        /**
         * width and height are separate from target_width; they were added by the step below 11
         * for files older than that version.
         */
        public class Overlay implements BaseColumns {
            public static final String TABLE_NAME = "overlay";
            public static final String TARGET_WIDTH = "target_width";
            public static final String FILE_LOCATION = "file_location";
            public static final String CAMPAIGN_ID = "campaign_id";
            public static final String CREATION_DATE = "creation_date";
            public static final String POSITION = "position";
            public static final String LAST_MODIFICATION = "last_modification";
            public static final String WIDTH = "width";
            public static final String HEIGHT = "height";
        }

        /**
         * Defines only a table name; zip_media takes its other column names from Media.
         */
        public class ZipMedia implements BaseColumns {
            public static final String TABLE_NAME = "zip_media";
        }

    }
}
