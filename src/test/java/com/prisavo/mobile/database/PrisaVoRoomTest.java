/*
 * Covers two things about the Room database. A Flowable query emits the current rows on subscribe
 * and emits again after a write. The database AppModule provides is prefilled on create, migrates
 * a file set back to version 11, and reopens afterwards with its data intact.
 */
package com.prisavo.mobile.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.base.AppModule;
import com.prisavo.mobile.base.AppModule_ProvideGsonFactory;
import com.prisavo.mobile.base.AppModule_ProvideRoomFactory;
import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class PrisaVoRoomTest {

    @Test
    public void flowableQueriesReEmitAfterWrites() {
        PrisaVoRoom room = TestRoom.openSeeded();
        long sessionId = TestRoom.session(room, TestRoom.user(room, "p1"));
        // test() subscribes at once. The first awaitCount waits up to 5000 ms for the initial
        // emission, which is an empty list.
        TestSubscriber<List<CapturedEmailEntity>> emails = room.captureEmailDao().getCaptureEmailsFlow(sessionId).test();
        emails.awaitCount(1, () -> {}, 5000);

        CapturedEmailEntity email = new CapturedEmailEntity();
        email.setSessionId(sessionId);
        email.setEmail("a@example.com");
        room.captureEmailDao().insertCaptureEmailEntity(email);

        // The insert makes the Flowable emit a second time, now with the new row; the first
        // emission stays empty.
        emails.awaitCount(2, () -> {}, 5000);
        assertTrue(emails.values().get(0).isEmpty());
        assertEquals("a@example.com", emails.values().get(1).get(0).getEmail());
        emails.dispose();
        room.close();
    }

    /** AppModule's Room, as the app opens it. */
    private static PrisaVoRoom appRoom() {
        AppModule module = new AppModule();
        return AppModule_ProvideRoomFactory.provideRoom(module, (PrisaVoApplication) RuntimeEnvironment.getApplication(),
                AppModule_ProvideGsonFactory.provideGson(module));
    }

    @Test
    public void appDatabaseIsPrefilledOnCreateMigratesAVersion11FileAndReopens() {
        PrisaVoRoom room = appRoom();
        // The prefill on create writes the capture modes, so the "video" row's id equals the
        // ordinal of the video enum value.
        CaptureModeEntity video = room.captureModeDao().getCaptureModeByName("video").subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(CaptureModeEntity.TYPE.video.ordinal(), video.getId());
        // AppModule does not keep its database under the default database path, so no prisavo.db
        // file exists there.
        assertFalse(RuntimeEnvironment.getApplication().getDatabasePath("prisavo.db").exists());
        // A logged-in user row is written with raw SQL so that reading it back after the migration
        // shows the data survived.
        room.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO users (email, campaigns_update_date, is_logged_in, is_wps_enabled, is_removebg_enabled) VALUES (?, 0, 1, 0, 0)", new Object[]{"a@example.com"});
        String path = room.getOpenHelper().getWritableDatabase().getPath();
        room.close();

        // The file as version 11 left it: campaigns without default_barcode.
        SQLiteDatabase legacy = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        // Dropping default_barcode and setting the version to 11 gives the file the shape the 11
        // to 12 migration expects.
        legacy.execSQL("ALTER TABLE campaigns DROP COLUMN default_barcode");
        legacy.setVersion(11);
        legacy.close();

        // Opening migrates 11 to 12 and validates every table against the entities; the next open
        // checks the identity hash the migration stored.
        room = appRoom();
        // The first open runs the migration and then closes. The second open must reach version 12
        // and still return the user inserted before.
        room.getOpenHelper().getWritableDatabase();
        room.close();
        room = appRoom();
        assertEquals(12, room.getOpenHelper().getWritableDatabase().getVersion());
        assertEquals("a@example.com", room.userDao().getLoggedInUser().subscribeOn(Schedulers.io()).blockingGet().getEmail());
        room.close();
    }
}
