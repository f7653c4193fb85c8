/*
 * Runs CampaignsService against the API after sign-in and checks its effects on the database: the
 * stored campaigns and the user's update date. For a session whose campaign is not in the list, it
 * also checks that the session ends and the campaigns screen opens. run() builds and starts the
 * service and waits until it stops itself.
 */
package com.prisavo.mobile.service.campaign.mvi;

import static com.prisavo.mobile.AppRun.await;
import static com.prisavo.mobile.activity.SigninTestSupport.awaitStarted;
import static com.prisavo.mobile.activity.SigninTestSupport.database;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.prisavo.mobile.activity.SigninTestSupport;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CampaignsServiceTest {
    private PrisaVoRoomRepo db;
    private UserEntity user;

    @Before
    public void setUp() throws Exception {
        SigninTestSupport.startApi();
        SigninTestSupport.signIn();
        db = database();
        // The user is read before any run so its campaigns update date can be compared afterwards.
        user = db.userRepo().getLoggedInUser().blockingGet();
    }

    private CampaignsService run() {
        CampaignsService service = Robolectric.buildService(CampaignsService.class).create().startCommand(0, 1).get();
        // The service stops itself when done, so waiting for that leaves a settled database.
        await(() -> shadowOf(service).isStoppedBySelf());
        return service;
    }

    @Test
    public void downloadsAndStoresTheCampaignsThenStops() {
        run();

        UserEntity stored = db.userRepo().getLoggedInUser().blockingGet();
        // A later update date shows the download was recorded for the user.
        assertTrue(stored.getCampaignsUpdateDate() > user.getCampaignsUpdateDate());
        // Two campaigns are stored for the user.
        assertEquals(2, db.campaignRepo().getCampaigns(user.getId()).blockingGet().size());
    }

    @Test
    public void endsTheSessionWhoseCampaignIsGone() {
        // A session of campaign 999, which the downloaded campaigns do not include.
        SigninTestSupport.startSession(999);

        run();

        assertTrue(db.sessionRepo().getActiveSessionOptional().blockingGet().isEmpty());
        // Ending the session sends the user back to pick a campaign.
        awaitStarted(CampaignsActivity.class);
    }
}
