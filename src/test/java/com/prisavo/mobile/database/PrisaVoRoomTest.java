package com.prisavo.mobile.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.subscribers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class PrisaVoRoomTest {

    @Test
    public void schemaCreatedByImplValidatesOnCreateAndOnReopen() {
        PrisaVoRoom room = TestRoom.openSeeded();
        UserEntity user = TestRoom.user(room, "p1");
        room.close();

        // The second open reads an existing file: identity hash and every table are checked.
        PrisaVoRoom reopened = TestRoom.open();
        assertEquals(user.getId(), reopened.userDao().getLoggedInUser().blockingGet().getId());
        assertEquals(12, reopened.getOpenHelper().getReadableDatabase().getVersion());
        reopened.close();
    }

    @Test
    public void flowableQueriesReEmitAfterWrites() {
        PrisaVoRoom room = TestRoom.openSeeded();
        long sessionId = TestRoom.session(room, TestRoom.user(room, "p1"));
        TestSubscriber<List<CapturedEmailEntity>> emails = room.captureEmailDao().getCaptureEmailsFlow(sessionId).test();
        emails.awaitCount(1, () -> {}, 5000);

        CapturedEmailEntity email = new CapturedEmailEntity();
        email.setSessionId(sessionId);
        email.setEmail("a@example.com");
        room.captureEmailDao().insertCaptureEmailEntity(email);

        emails.awaitCount(2, () -> {}, 5000);
        assertTrue(emails.values().get(0).isEmpty());
        assertEquals("a@example.com", emails.values().get(1).get(0).getEmail());
        emails.dispose();
        room.close();
    }
}
