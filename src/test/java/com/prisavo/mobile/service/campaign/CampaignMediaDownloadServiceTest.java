package com.prisavo.mobile.service.campaign;

import static com.prisavo.mobile.activity.SigninTestSupport.await;
import static com.prisavo.mobile.activity.SigninTestSupport.database;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.prisavo.mobile.activity.SigninTestSupport;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CampaignMediaDownloadServiceTest {

    @Test
    public void storesTheActiveCampaignsForegroundAnimationImages() throws Exception {
        SigninTestSupport.startApi();
        SigninTestSupport.signIn();
        PrisaVoRoomRepo db = database();
        SessionEntity session = new SessionEntity();
        session.setUserId(db.userRepo().getLoggedInUser().blockingGet().getId());
        session.setCampaignId(102);
        session.setActive(true);
        db.sessionRepo().insertSession(session);

        CampaignMediaDownloadService service = Robolectric.buildService(CampaignMediaDownloadService.class)
                .create().startCommand(0, 1).get();
        await(() -> shadowOf(service).isStoppedBySelf());

        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getExternalCacheDir(), ".campaignMedia/102");
        for (int i = 1; i <= 4; i++) {
            File image = new File(dir, "anim-102-" + i + ".png");
            assertTrue(image.getPath(), image.length() > 0);
        }
    }
}
