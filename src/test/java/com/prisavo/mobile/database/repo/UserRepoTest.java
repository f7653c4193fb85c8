/*
 * Runs the user repository against a seeded Room database under Robolectric. The tests cover
 * inserts keyed by promotion id, login state, and cleanup and logout. They also check that uploads
 * move from a promotion's earlier user to the logged-in user, and that campaigns keep their
 * embedded overlay and capture settings. Each test opens its own database in setUp, and tearDown
 * closes it, so rows never carry over between tests. The merge and campaign tests also build the
 * upload-session, campaign and capture-mode repositories on the same database.
 */
package com.prisavo.mobile.database.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prisavo.mobile.AppRun;
import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.TestRoom;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.app.CaptureEmbedded;
import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.database.entities.app.OverlayEmbedded;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.database.entities.upload.UploadSessionEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserRepoTest {
    private PrisaVoRoom room;
    private UserRepo userRepo;

    @Before
    public void setUp() {
        room = TestRoom.openSeeded();
        userRepo = new UserRepoImpl(room.userDao());
    }

    @After
    public void tearDown() {
        room.close();
    }

    /**
     * Makes a user that is logged in and has WPS enabled with a fixed WPS IP. Only the promotion
     * id changes between calls.
     */
    private UserEntity user(String promotionId) {
        UserEntity user = new UserEntity();
        user.setPromotionId(promotionId);
        user.setPassword("secret");
        user.setLoggedIn(true);
        user.setWPSEnabled(true);
        user.setWPSIP("192.0.2.1");
        return user;
    }

    @Test
    public void insertingAKnownPromotionReturnsTheStoredUser() {
        // Inserting promo-1 a second time is expected to return the id of the stored row, not a
        // new one; promo-2 gets a new id.
        long first = userRepo.insertUser(user("promo-1"));
        long again = userRepo.insertUser(user("promo-1"));
        long other = userRepo.insertUser(user("promo-2"));

        assertEquals(first, again);
        assertTrue(other != first);
        UserEntity stored = userRepo.getUserById(first).blockingGet();
        // The WPS flag and IP are read back from the stored row to check that both survive the
        // round trip.
        assertTrue(stored.isWPSEnabled());
        assertEquals("192.0.2.1", stored.getWPSIP());
    }

    @Test
    public void loggedInUserEndsWithLogoutOrCleanup() {
        long id = userRepo.insertUser(user("promo-1"));
        // The user just inserted is the logged-in one, because the helper sets loggedIn to true.
        UserEntity loggedIn = userRepo.getLoggedInUser().blockingGet();
        assertEquals(id, loggedIn.getId());

        // cleanupUser is expected to keep the row but clear its login flag and password. After
        // that, the logged-in query yields no user.
        userRepo.cleanupUser(loggedIn);
        UserEntity cleaned = userRepo.getUserById(id).blockingGet();
        assertFalse(cleaned.isLoggedIn());
        assertNull(cleaned.getPassword());
        assertNull(userRepo.getLoggedInUser().blockingGet());

        userRepo.insertUser(user("promo-2"));
        // logoutUsers must also clear a user inserted after the cleanup, leaving the Optional
        // variant empty.
        userRepo.logoutUsers();
        assertTrue(userRepo.getLoggedInUserOptional().blockingGet().isEmpty());
    }

    @Test
    public void mergingMovesTheUploadsOfThePromotionsEarlierUserToTheLoggedInOne() {
        // Both users share the promotion name "Spring fair" but have different promotion ids. The
        // earlier one is logged out before the current one is inserted, so only the current user
        // is logged in.
        UserEntity earlier = user("promo-1");
        earlier.setPromotion("Spring fair");
        long earlierId = userRepo.insertUser(earlier);
        userRepo.logoutUsers();
        UserEntity current = user("promo-2");
        current.setPromotion("Spring fair");
        long currentId = userRepo.insertUser(current);
        // Upload session 5 belongs to the earlier user before the merge.
        UploadSessionEntity upload = new UploadSessionEntity();
        upload.setSessionId(5);
        upload.setUserId(earlierId);
        room.uploadSessionDao().insertUploadSession(upload);

        UploadSessionRepo uploads = new UploadSessionRepoImpl(room.uploadSessionDao());
        userRepo.mergeUserUploads(uploads);

        // The check is polled through AppRun.await rather than asserted at once, so the move need
        // not be finished when mergeUserUploads returns. Afterwards the earlier user must own no
        // sessions.
        AppRun.await(() -> uploads.getUserSessions(currentId).blockingGet().size() == 1);
        assertTrue(uploads.getUserSessions(earlierId).blockingGet().isEmpty());
    }

    @Test
    public void campaignsOfTheUserKeepTheirEmbeddedSettings() {
        long userId = userRepo.insertUser(user("promo-1"));
        CampaignRepo campaignRepo = new CampaignRepoImpl(room.campaignDao());
        CaptureModesRepo modes = new CaptureModesRepoImpl(room.captureModeDao());
        // The animation capture mode comes from the seeded database and is looked up by its enum
        // name; an unknown name such as slowmo yields null.
        long modeId = modes.getCaptureModeByName(CaptureModeEntity.TYPE.animation.name()).blockingGet().getId();
        assertNull(modes.getCaptureModeByName("slowmo").blockingGet());

        // One campaign carries two foreground image URLs and the other a null list, to check how
        // both round-trip.
        CampaignEntity withImages = campaign(11, userId, modeId, Arrays.asList("https://example.com/1.png", "https://example.com/2.png"));
        CampaignEntity without = campaign(12, userId, modeId, null);
        campaignRepo.refreshCampaigns(userId, Arrays.asList(withImages, without));

        List<CampaignEntity> stored = campaignRepo.getCampaigns(userId).blockingGet();
        assertEquals(2, stored.size());
        CampaignEntity first = campaignRepo.getCampaign(11).blockingGet();
        assertEquals(modeId, first.getCaptureEmbedded().getModeId());
        assertEquals(withImages.getCaptureEmbedded().getForegroundAnimationImages(), first.getCaptureEmbedded().getForegroundAnimationImages());
        assertEquals("BOTTOM", first.getOverlayEmbedded().getPosition());
        assertEquals(640, first.getOverlayEmbedded().getTargetWidth());
        // A null image list is stored and read back as an empty list, not null.
        assertTrue(campaignRepo.getCampaign(12).blockingGet().getCaptureEmbedded().getForegroundAnimationImages().isEmpty());
    }

    /**
     * Builds a campaign with the given id, owner, capture mode and image list, and a fixed BOTTOM,
     * 640-wide overlay that the assertions read back.
     */
    private static CampaignEntity campaign(long id, long userId, long modeId, List<String> images) {
        OverlayEmbedded overlay = new OverlayEmbedded();
        overlay.setPosition("BOTTOM");
        overlay.setTargetWidth(640);
        CaptureEmbedded capture = new CaptureEmbedded();
        capture.setModeId(modeId);
        capture.setForegroundAnimationImages(images);
        CampaignEntity campaign = new CampaignEntity();
        campaign.setId(id);
        campaign.setTitle("Campaign " + id);
        campaign.setUserId(userId);
        campaign.setOverlayEmbedded(overlay);
        campaign.setCaptureEmbedded(capture);
        return campaign;
    }
}
