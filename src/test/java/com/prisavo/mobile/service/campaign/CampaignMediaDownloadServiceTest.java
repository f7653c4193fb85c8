/*
 * Runs CampaignMediaDownloadService for a signed-in user with an active session of campaign 102.
 * Once the service stops itself, it checks that four non-empty images, anim-102-1 to anim-102-4,
 * exist under .campaignMedia/102 in the external cache.
 */
package com.prisavo.mobile.service.campaign;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.prisavo.mobile.activity.SigninTestSupport;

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
        // The API is started and the user signed in before the session of campaign 102 is opened.
        SigninTestSupport.startApi();
        SigninTestSupport.signIn();
        SigninTestSupport.startSession(102);

        CampaignMediaDownloadService service = Robolectric.buildService(CampaignMediaDownloadService.class)
                .create().startCommand(0, 1).get();
        // Stopping itself marks the end of the downloads, so the files are checked only after
        // that.
        await(() -> shadowOf(service).isStoppedBySelf());

        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getExternalCacheDir(), ".campaignMedia/102");
        for (int i = 1; i <= 4; i++) {
            File image = new File(dir, "anim-102-" + i + ".png");
            // The path is the failure message, naming which image is missing or empty.
            assertTrue(image.getPath(), image.length() > 0);
        }
    }
}
