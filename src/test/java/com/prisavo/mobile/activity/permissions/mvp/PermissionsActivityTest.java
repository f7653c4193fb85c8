/*
 * Robolectric tests of where the permissions screen sends the user: a refusal from the system
 * dialog keeps the screen and shows a toast, while granted permissions lead on to landing with no
 * account, to campaigns when signed in, or to capture once a session is active. The grant() helper
 * marks seven permissions as granted on the shadow application. The routing tests call it before
 * any activity is built, so the permission check already finds them granted when the screen
 * starts.
 */
package com.prisavo.mobile.activity.permissions.mvp;

import static com.prisavo.mobile.AppRun.await;
import static com.prisavo.mobile.activity.SigninTestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.SigninTestSupport;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.landing.mvp.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {

    /**
     * Grants on the application shadow rather than on one activity, so the grants also hold for
     * activities built later in the same test.
     */
    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_MEDIA_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void refusedPermissionsKeepTheScreenWithAnError() {
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        // The system dialog answers "deny" for every permission asked.
        await(() -> shadowOf(activity).getLastRequestedPermission() != null);
        // Robolectric never answers the system dialog itself, so the test takes the last request's
        // permission list and request code and replays them with every result set to
        // PERMISSION_DENIED.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Calling onRequestPermissionsResult directly drives the same handler the system reply
        // would reach, with the request code the activity chose.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, denied);

        // The toast may appear after the callback returns, so the test waits for it before reading
        // its text view.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Permissions not approved",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        // Only the system permission dialog was opened.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // Once the dialog intent is consumed the queue must be empty, which shows a refusal starts
        // no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void grantedWithoutAnAccountGoesToLanding() {
        grant();
        Robolectric.buildActivity(PermissionsActivity.class).setup();

        awaitStarted(LandingActivity.class);
    }

    @Test
    public void grantedWhenSignedInGoesToCampaignsOrToTheActiveSessionsCapture() throws Exception {
        SigninTestSupport.startApi();
        SigninTestSupport.signIn();
        grant();

        Robolectric.buildActivity(PermissionsActivity.class).setup();
        awaitStarted(CampaignsActivity.class);

        // Opens an active session on campaign 101 for the same signed-in user, so the second build
        // of the screen routes to capture instead of campaigns.
        SigninTestSupport.startSession(101);

        Robolectric.buildActivity(PermissionsActivity.class).setup();
        awaitStarted(PrisaVoCaptureActivity.class);
    }
}
