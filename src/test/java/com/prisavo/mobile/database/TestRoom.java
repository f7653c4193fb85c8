/*
 * Opens PrisaVoRoom through Room's builder on a named file, with main-thread queries allowed. The
 * prefill runs in onCreate, so it applies only when the file is first created, and a file already
 * on disk keeps its rows. The helpers also insert a logged-in user and an active photo session
 * linked to that user's id.
 */
package com.prisavo.mobile.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;

import java.io.File;

/** Opens PrisaVoRoom through Room's builder on a file, seeded on create by Migrations.prefillRoom as AppModule does. */
public final class TestRoom {
    /**
     * A plain name, so Room places the file in the app's database directory; every openSeeded call
     * uses this same file.
     */
    public static final String NAME = "prisavo-test.db";

    public static PrisaVoRoom openSeeded() {
        return open(NAME);
    }

    /** The app's database file (AppModule's path), opened a second time for the test's own reads and writes. */
    public static PrisaVoRoom openApp() {
        // Uses the .database folder under the app's external files directory and creates the
        // folder first, so opening the database finds it in place.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), ".database");
        dir.mkdirs();
        return open(new File(dir, "prisavo.db").getAbsolutePath());
    }

    private static PrisaVoRoom open(String name) {
        // allowMainThreadQueries lets tests call DAO methods directly on the test thread without a
        // scheduler.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), PrisaVoRoom.class, name).allowMainThreadQueries()
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        Migrations.prefillRoom(db);
                    }
                }).build();
    }

    public static UserEntity user(PrisaVoRoom room, String promotionId) {
        UserEntity user = new UserEntity();
        user.setPromotionId(promotionId);
        user.setPromotion("promo");
        user.setLoggedIn(true);
        // insertUser returns the generated row id, which is set back on the entity so session()
        // can link to it.
        user.setId(room.userDao().insertUser(user));
        return user;
    }

    public static long session(PrisaVoRoom room, UserEntity user) {
        SessionEntity session = new SessionEntity();
        session.setUserId(user.getId());
        // Sessions use the photo capture mode, stored as its enum ordinal.
        session.setModeId(CaptureModeEntity.TYPE.photo.ordinal());
        session.setActive(true);
        return room.sessionDao().insertSession(session);
    }
}
