package com.prisavo.mobile.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;

/** Opens PrisaVoRoom through Room's builder on a file, seeded on create by Migrations.prefillRoom as AppModule does. */
public final class TestRoom {
    public static final String NAME = "prisavo-test.db";

    public static PrisaVoRoom openSeeded() {
        Context context = RuntimeEnvironment.getApplication();
        return Room.databaseBuilder(context, PrisaVoRoom.class, NAME).allowMainThreadQueries()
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
        user.setId(room.userDao().insertUser(user));
        return user;
    }

    public static long session(PrisaVoRoom room, UserEntity user) {
        SessionEntity session = new SessionEntity();
        session.setUserId(user.getId());
        session.setModeId(CaptureModeEntity.TYPE.photo.ordinal());
        session.setActive(true);
        return room.sessionDao().insertSession(session);
    }
}
