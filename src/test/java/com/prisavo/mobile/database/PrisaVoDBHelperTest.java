/*
 * Checks that the legacy SQLite helper upgrades an existing prisavo.db file. The file is created
 * empty at version 16 and must end at version 18. It must then hold the zip_media and
 * captured_zip_media tables with the expected columns, in order.
 */
package com.prisavo.mobile.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrisaVoDBHelperTest {

    @Test
    public void legacyDatabaseAtVersion16GainsTheZipMediaTables() {
        Context context = RuntimeEnvironment.getApplication();
        // Only the file and its version number are set here. The helper therefore sees an existing
        // database (isNew is false) and upgrades it from 16.
        SQLiteDatabase legacy = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("prisavo.db"), null);
        legacy.setVersion(16);
        legacy.close();

        PrisaVoRoom.PrisaVoDBHelper helper = new PrisaVoRoom.PrisaVoDBHelper(context);
        SQLiteDatabase upgraded = helper.getWritableDatabase();

        assertFalse(helper.isNew());
        assertEquals(18, upgraded.getVersion());
        assertEquals(Arrays.asList("_id", "campaign_id", "type", "creation_date", "file_location"), columns(upgraded, "zip_media"));
        assertEquals(Arrays.asList("_id", "media_id", "type", "file_location"), columns(upgraded, "captured_zip_media"));
        helper.close();
    }

    private static List<String> columns(SQLiteDatabase db, String table) {
        List<String> columns = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(1));
            }
        }
        return columns;
    }
}
