/*
 * Tests the QR enrolment screen, both when it is opened from an enrol link and when it scans with
 * the camera. A link on the enrol host with a camera path leads to the nickname screen for a new
 * device, or signs in and fetches campaigns when a token is already stored. Other hosts and paths
 * show their error toasts. Without a link, the front camera opens on the scanner surface and the
 * swap button moves to the back camera.
 */
package com.prisavo.mobile.activity.credentials.qrLogin.mvp;

import static com.prisavo.mobile.activity.SigninTestSupport.ENROL_CODE;
import static com.prisavo.mobile.AppRun.await;
import static com.prisavo.mobile.activity.SigninTestSupport.awaitStarted;
import static com.prisavo.mobile.activity.SigninTestSupport.database;
import static com.prisavo.mobile.activity.SigninTestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.SigninTestSupport;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.deviceNickname.mvp.DeviceNicknameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanQRActivityTest {

    @Before
    public void setUp() throws Exception {
        SigninTestSupport.startApi();
        // The scan beeps are played through Robolectric's media player stand-in.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Opens a link as another app would: the package manager resolves the VIEW intent. */
    private static ScanQRActivity open(String link) {
        // BROWSABLE marks the intent as a link followed from another app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // The manifest must route this link to the scanner.
        assertEquals(ScanQRActivity.class.getName(), target.activityInfo.name);
        // buildActivity needs an explicit component, so the resolved class is set on the intent.
        return openIn(intent.setClassName(target.activityInfo.packageName, target.activityInfo.name));
    }

    private static ScanQRActivity openIn(Intent intent) {
        return Robolectric.buildActivity(ScanQRActivity.class, intent).setup().get();
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void enrolLinkOfANewDeviceGoesOnToTheNicknameScreen() {
        // With no stored token, the device counts as new and goes to the nickname step.
        open("https://enroll.company.example/e/camera/" + ENROL_CODE);

        Intent next = awaitStarted(DeviceNicknameActivity.class);

        assertEquals(ENROL_CODE, next.getStringExtra(DeviceNicknameActivity.EXTRA_ENROLL_CODE));
    }

    @Test
    public void enrolLinkOfAnAccountWithATokenSignsInAndOpensTheCampaigns() {
        // Signing in first stores a token, and the enrol link must keep that same token while it
        // fetches campaigns.
        SigninTestSupport.signIn();
        String accountToken = token();

        open("https://enroll.company.example/e/camera/" + ENROL_CODE);

        awaitStarted(CampaignsActivity.class);
        assertEquals(accountToken, token());
        // An update date above zero shows that campaigns were fetched during the enrol.
        assertTrue(database().userRepo().getLoggedInUser().blockingGet().getCampaignsUpdateDate() > 0);
    }

    @Test
    public void invalidCodesShowTheirError() {
        // Another host resolves to no activity; named explicitly, the scanner's own check refuses it.
        String elsewhere = "https://elsewhere.example/e/camera/" + ENROL_CODE;
        assertNull(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(elsewhere)), 0));
        // The intent is built with create and the link set as data, so the scanner runs its own
        // host check.
        ScanQRActivity other = openIn(ScanQRActivity.create(RuntimeEnvironment.getApplication()).setData(Uri.parse(elsewhere)));
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(other.getString(R.string.code_invalid), toastText());

        // Clearing the toast makes the next await wait for the new message instead of seeing the
        // old one.
        ShadowToast.reset();
        // A booth path on the right host gets its own booth-specific message.
        ScanQRActivity booth = open("https://enroll.company.example/e/booth/" + ENROL_CODE);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(booth.getString(R.string.code_invalid_booth), toastText());

        ShadowToast.reset();
        // A path missing the /e/camera part is rejected with the general invalid-code message.
        ScanQRActivity shortPath = open("https://enroll.company.example/" + ENROL_CODE);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(shortPath.getString(R.string.code_invalid), toastText());
    }

    @Test
    public void withoutALinkTheFrontCameraStartsOnTheScannerSurfaceAndSwaps() {
        // Registers a back and a front camera under ids equal to their facing constants, so id 1
        // is front and id 0 is back.
        for (int facing : new int[] {Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        ScanQRActivity activity = openIn(ScanQRActivity.create(RuntimeEnvironment.getApplication()));

        // Robolectric has no surface: the test reports it created, as the device would.
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) activity.findViewById(R.id.view_scanner)).getFakeSurfaceHolder();
        // Waits until the screen has added its surface callback.
        await(() -> !holder.getCallbacks().isEmpty());
        // The loop runs over a copy, so callbacks added or removed inside surfaceCreated do not
        // disturb it.
        for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
            callback.surfaceCreated(holder);
        }

        // Id 1 is the front camera, which opens first.
        await(() -> ShadowCamera.getLastOpenedCameraId() == 1);

        activity.findViewById(R.id.guest_qr_img_swap_camera).performClick();
        // The swap button reopens on id 0, the back camera, and shows no error toast.
        await(() -> ShadowCamera.getLastOpenedCameraId() == 0);
        assertNull(ShadowToast.getLatestToast());
    }
}
