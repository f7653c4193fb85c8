package com.prisavo.mobile.database;

import android.content.Context;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;

/**
 * Opens PrisaVoRoom through Room's builder on a file, as AppModule does, with the lookup rows
 * Migrations.prefillRoom seeds.
 */
public final class TestRoom {
    public static final String NAME = "prisavo-test.db";

    public static PrisaVoRoom open() {
        Context context = RuntimeEnvironment.getApplication();
        return Room.databaseBuilder(context, PrisaVoRoom.class, NAME).allowMainThreadQueries().build();
    }

    public static PrisaVoRoom openSeeded() {
        PrisaVoRoom room = open();
        for (CaptureModeEntity.TYPE type : CaptureModeEntity.TYPE.values()) {
            room.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO capture_modes (id, name) VALUES (?, ?)", new Object[]{type.ordinal(), type.name()});
        }
        for (MediaTypeEntity.TYPE type : MediaTypeEntity.TYPE.values()) {
            room.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO media_types (id, name) VALUES (?, ?)", new Object[]{type.ordinal(), type.name()});
        }
        return room;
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
