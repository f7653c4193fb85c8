/*
 * Tests the email and mobile guest repositories over the seeded test database. Counts, lists and
 * deletes are limited to one session. Mapping a row to a domain item keeps its value, creation
 * date and list item type. The same guest added twice to one session is refused with a constraint
 * error. Each test gets two sessions belonging to one user, and the database is closed after each
 * test.
 */
package com.prisavo.mobile.database.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteConstraintException;

import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.TestRoom;
import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;
import com.prisavo.mobile.database.entities.session.CapturedMobileEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.models.domain.guest.CapturedEmail;
import com.prisavo.mobile.models.domain.guest.CapturedMobile;
import com.prisavo.mobile.models.domain.guest.GuestItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CapturedGuestRepoTest {
    private PrisaVoRoom room;
    private CapturedEmailRepo emailRepo;
    private CapturedMobileRepo mobileRepo;
    private long session;
    private long otherSession;

    @Before
    public void setUp() {
        room = TestRoom.openSeeded();
        emailRepo = new CapturedEmailRepoImpl(room.captureEmailDao());
        mobileRepo = new CapturedMobileRepoImpl(room.captureMobileDao());
        UserEntity user = TestRoom.user(room, "p1");
        session = TestRoom.session(room, user);
        // The second session of the same user shows that counts and deletes in one session leave
        // the other untouched.
        otherSession = TestRoom.session(room, user);
    }

    @After
    public void tearDown() {
        room.close();
    }

    private void email(long sessionId, String address) {
        CapturedEmailEntity email = new CapturedEmailEntity();
        email.setSessionId(sessionId);
        email.setEmail(address);
        // A fixed creation date of 42 lets the mapped CapturedEmail be checked for it.
        email.setDateCreated(42);
        emailRepo.insertCaptureEmailEntity(email);
    }

    private void mobile(long sessionId, String number) {
        CapturedMobileEntity mobile = new CapturedMobileEntity();
        mobile.setSessionId(sessionId);
        mobile.setMobile(number);
        mobileRepo.insertCapturedMobileEntity(mobile);
    }

    @Test
    public void guestsAreCountedListedAndDeletedPerSession() {
        email(session, "a@example.com");
        email(session, "b@example.com");
        // The same address is allowed in another session; only a repeat within one session is
        // refused.
        email(otherSession, "a@example.com");
        mobile(session, "+100");
        mobile(otherSession, "+200");

        assertEquals(2, (int) emailRepo.getCaptureEmailCount(session).blockingGet());
        // The list is expected in insertion order, with the first address at index 0.
        List<CapturedEmail> emails = emailRepo.getCaptureEmails(session).blockingGet();
        assertEquals("a@example.com", emails.get(0).getValue());
        assertEquals(42, emails.get(0).getDateCreated());
        assertEquals(GuestItem.TYPE_EMAIL, emails.get(0).getListItemType());
        List<CapturedMobile> mobiles = mobileRepo.getCaptureMobiles(session).blockingGet();
        assertEquals("+100", mobiles.get(0).getValue());
        assertEquals(GuestItem.TYPE_MOBILE, mobiles.get(0).getListItemType());

        // Each delete returns the number of rows removed. Deleting "b" by id leaves one email, so
        // clearing the session removes 1. The session also has one mobile to remove. The other
        // session still has 1 email and 1 mobile.
        assertEquals(1, emailRepo.deleteCapturedEmailById(emails.get(1).getId()));
        assertEquals(1, emailRepo.deleteCapturedEmails(session));
        assertEquals(1, mobileRepo.deleteCapturedMobiles(session));
        assertEquals(1, (int) emailRepo.getCaptureEmailCount(otherSession).blockingGet());
        assertEquals(1, (int) mobileRepo.getCaptureMobileCount(otherSession).blockingGet());
    }

    @Test
    public void theSameGuestTwiceInOneSessionIsRefused() {
        email(session, "a@example.com");
        mobile(session, "+100");
        try {
            // A repeat within one session throws SQLiteConstraintException from the insert itself.
            // The count afterwards shows the first row is still the only one.
            email(session, "a@example.com");
            fail("duplicate email accepted");
        } catch (SQLiteConstraintException expected) {
        }
        try {
            mobile(session, "+100");
            fail("duplicate mobile accepted");
        } catch (SQLiteConstraintException expected) {
        }
        assertEquals(1, (int) emailRepo.getCaptureEmailCount(session).blockingGet());
    }
}
