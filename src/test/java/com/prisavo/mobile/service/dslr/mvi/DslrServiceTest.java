/*
 * Tests DslrService with a DslrCamera wired in through the shadowed UsbManager, and an app
 * database holding an active photo session of campaign 7. setUp opens the database, creates the
 * session and plugs the camera in. Tests either find the service start that the capture screen
 * makes or start the service directly, then wait until DslrService.camera is set before shooting.
 * They then check review screens, stored media, error broadcasts or self-stop. tearDown unwinds
 * the activity and service and clears the static camera, which would otherwise carry over between
 * tests.
 */
package com.prisavo.mobile.service.dslr.mvi;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Environment;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivity;
import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.TestRoom;
import com.prisavo.mobile.database.entities.app.AppConfigurationEmbedded;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.app.CaptureEmbedded;
import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.database.entities.app.MicrositeEmbedded;
import com.prisavo.mobile.database.entities.app.OverlayEmbedded;
import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepoImpl;
import com.prisavo.mobile.ptp.DslrUsbManagerShadow;
import com.prisavo.stub.dslr.DslrCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DslrUsbManagerShadow.class)
public class DslrServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The camera plugged in for this test; shoot() on it produces a new picture.
     */
    private DslrCamera dslr;
    private PrisaVoRoom room;
    private long sessionId;
    /**
     * This and capture are set only by tests that start them, so tearDown checks each for null.
     */
    private ServiceController<DslrService> service;
    private ActivityController<PrisaVoCaptureActivity> capture;

    @Before
    public void setUp() {
        // The session needs the open database, and plugIn clears DslrService.camera before any
        // service starts.
        room = TestRoom.openApp();
        sessionId = activeSession(room);
        dslr = plugIn(app, new DslrCamera());
    }

    @After
    public void tearDown() {
        if (capture != null) {
            // Unwinds the capture screen through its lifecycle before the database is closed
            // below.
            capture.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
            // DslrService.camera is static; clearing it keeps the next test's await on it from
            // passing at once.
            DslrService.camera = null;
        }
        room.close();
    }

    /** A signed-in user's active photo session of campaign 7; returns the session id. */
    public static long activeSession(PrisaVoRoom room) {
        UserEntity user = TestRoom.user(room, "7");
        // Campaign 7 gets empty overlay, microsite, app configuration and capture parts, so none
        // of them is null when read.
        CampaignEntity campaign = new CampaignEntity();
        campaign.setId(7);
        campaign.setUserId(user.getId());
        campaign.setOverlayEmbedded(new OverlayEmbedded());
        campaign.setMicrositeEmbedded(new MicrositeEmbedded());
        campaign.setAppConfigurationEmbedded(new AppConfigurationEmbedded());
        campaign.setCaptureEmbedded(new CaptureEmbedded());
        room.campaignDao().insertCampaigns(Collections.singletonList(campaign));
        SessionEntity session = new SessionEntity();
        session.setUserId(user.getId());
        session.setCampaignId(7);
        // The mode id is the ordinal of photo in CaptureModeEntity.TYPE.
        session.setModeId(CaptureModeEntity.TYPE.photo.ordinal());
        session.setActive(true);
        // insertSession returns the new row id, which tests use to look up the session's media.
        return room.sessionDao().insertSession(session);
    }

    /** The stand-in camera attached on USB, with room on the storage for photos. */
    public static DslrCamera plugIn(Application app, DslrCamera dslr) {
        // 1 << 20 = 1048576 blocks total, free and available, so the storage has room for every
        // shot.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20);
        // The true grants USB permission for the device.
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(dslr.device(), true);
        DslrUsbManagerShadow.connection = dslr;
        // Cleared so that a camera left by an earlier test does not count as connected.
        DslrService.camera = null;
        return dslr;
    }

    /** Opens the capture screen, as the user does after picking a campaign; the DslrService start it made, or null. */
    private Intent dslrStartOfTheCaptureScreen() {
        // setup() runs the screen up to resumed; any services it starts are recorded on the
        // application.
        capture = Robolectric.buildActivity(PrisaVoCaptureActivity.class, PrisaVoCaptureActivity.create(app, "test")).setup();
        // Drains the started services in order and returns the first one aimed at DslrService,
        // skipping the others.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (DslrService.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void withoutACameraTheCaptureScreenStartsNoService() {
        // With the device removed, the capture screen must not start DslrService.
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).removeUsbDevice(dslr.device());
        assertNull(dslrStartOfTheCaptureScreen());
    }

    @Test
    public void shotFromTheCameraIsStoredInTheSessionAndOpenedInTheReview() throws Exception {
        Intent start = dslrStartOfTheCaptureScreen();
        assertNotNull(start);
        // The service is built from the exact intent the screen sent, so the same extras reach it.
        service = Robolectric.buildService(DslrService.class, start).create().startCommand(0, 1);
        // The service runs in the foreground, and its notification title says the camera is
        // connected.
        assertEquals("DSLR camera connected", shadowOf(shadowOf(service.get()).getLastForegroundNotification())
                .getContentTitle().toString());
        // Shots are made only after DslrService.camera is set.
        await(() -> DslrService.camera != null);

        for (int shot = 1; shot <= 2; shot++) {
            dslr.shoot();
            // Each shot should open the review screen; this waits for that start.
            await(() -> shadowOf(app).peekNextStartedActivity() != null);

            Intent review = shadowOf(app).getNextStartedActivity();
            assertEquals(DslrMediaReviewActivity.class.getName(), review.getComponent().getClassName());
            // Review opens at the new photo: position 0 for the first shot, 1 for the second.
            assertEquals(shot - 1, review.getIntExtra(DslrMediaReviewActivity.EXTRA_POSITION, -1));
            List<MediaWithPath> media = new PrisaVoRoomRepoImpl(room).mediaRepo()
                    .getMediaWithPathsByStatus(sessionId, MediaEntity.STATUS.complete.ordinal()).blockingGet();
            // Media with complete status grows by one per shot.
            assertEquals(shot, media.size());
            // The newest media's first path points at the stored file.
            File file = new File(media.get(shot - 1).getMediaPathEntities().get(0).getMediaPath());
            // Its bytes must match DslrCamera.SHOTS/shot1.jpg for the first shot and shot2.jpg for
            // the second.
            assertArrayEquals(Files.readAllBytes(new File(DslrCamera.SHOTS, "shot" + shot + ".jpg").toPath()), Files.readAllBytes(file.toPath()));
        }
    }

    @Test
    public void withTheStorageFullAShotIsRefusedWithTheLocalizedMessage() {
        // Here the service is started with no intent from the capture screen.
        service = Robolectric.buildService(DslrService.class).create().startCommand(0, 1);
        await(() -> DslrService.camera != null);
        // Shrinks the storage to 100 blocks with 10 free only after the camera is ready, so
        // start-up still sees the roomy figures from plugIn.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 10, 10);

        dslr.shoot();

        // await returns the first ERROR broadcast once one has been sent.
        Intent error = await(() -> shadowOf(app).getBroadcastIntents().stream()
                .filter(sent -> "com.prisavo.mobile.action.ERROR".equals(sent.getAction())).findFirst().orElse(null));
        // The MESSAGE extra is the not_enough_space string of the current locale.
        assertEquals(app.getString(R.string.not_enough_space), error.getStringExtra("MESSAGE"));
    }

    @Test
    public void withNoActiveSessionTheServiceStopsItself() throws Exception {
        // Marks the only active session inactive, leaving the service no session to store shots
        // in.
        SessionEntity session = room.sessionDao().getActiveSession().blockingGet();
        session.setActive(false);
        room.sessionDao().updateSession(session);

        service = Robolectric.buildService(DslrService.class).create().startCommand(0, 1);
        // The service must stop itself without any shot.
        await(() -> shadowOf(service.get()).isStoppedBySelf());
    }
}
