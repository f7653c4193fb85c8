/*
 * Drives PrisaVoCaptureActivity under Robolectric with the CameraStandIn shadows, a seeded Room
 * database and registered free storage, taps its views, then checks the stored media rows and
 * files, the session row and what the screen shows. setUp seeds a session, builds the screen,
 * hands its preview a surface texture, and returns only once the flash button shows the auto icon
 * that matches the seeded flash mode. Helpers find the dashboard's parts by position: child 0 is
 * the media count text that opens media review, child 1's first child is the capture button, and
 * child 2 opens the guest or session review screen. tearDown ends the activity's lifecycle before
 * closing the database.
 */
package com.prisavo.mobile.activity.camera.photo.mvi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Environment;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisavo.mobile.AppRun;
import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.gallery.mvi.GalleryImportActivity;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
import com.prisavo.mobile.database.TestRoom;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivity;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivity;
import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.entities.app.AllowedModesEmbedded;
import com.prisavo.mobile.database.entities.app.AppConfigurationEmbedded;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.app.CaptureEmbedded;
import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.database.entities.app.OverlayEmbedded;
import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;
import com.prisavo.mobile.manager.camera.CameraStandIn;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The capture screen through the app's Dagger graph on the camera stand-in: taps on its buttons,
 * then what the app stored (media rows and files) and what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraStandIn.Session.class, CameraStandIn.SensorImage.class, CameraStandIn.Recorder.class})
public class PrisaVoCaptureActivityTest {

    // Opened by TestRoom.openApp on the app's own database, so the rows seeded and read here are
    // the ones the screen uses.
    private PrisaVoRoom room;
    // The seeded active session, whose id keys every media query.
    private SessionEntity session;
    private ActivityController<PrisaVoCaptureActivity> controller;
    private PrisaVoCaptureActivity screen;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        CameraStandIn.install(app);
        // Registers 1,000,000 total, free and available blocks for external storage, so captures
        // are not refused for lack of space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        room = TestRoom.openApp();
        session = seedSession(app, room);

        // setup runs create, start and resume on the intent built by
        // PrisaVoCaptureActivity.create.
        controller = Robolectric.buildActivity(PrisaVoCaptureActivity.class, PrisaVoCaptureActivity.create(app, "test")).setup();
        screen = controller.get();
        // the display gives the preview its surface once the view is drawn
        TextureView preview = screen.findViewById(R.id.activity_camera_camera_surface);
        SurfaceTexture texture = new SurfaceTexture(0);
        preview.setSurfaceTexture(texture);
        // The listener is called by hand with a 320×240 size, standing in for the display handing
        // over the surface.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, 320, 240);
        ImageButton flash = screen.findViewById(R.id.activity_camera_btn_flash);
        // awaitAdvancing moves the main looper 10 ms per step until the flash icon comes from
        // ic_flash_auto, the icon for the seeded "auto" mode.
        AppRun.awaitAdvancing(() -> shadowOf(flash.getDrawable()).getCreatedFromResId() == R.drawable.ic_flash_auto);
    }

    /** A signed-in user's active photo session on a campaign with photo, GIF (3 frames) and video, and an overlay. */
    public static SessionEntity seedSession(Application app, PrisaVoRoom room) {
        UserEntity user = new UserEntity();
        user.setLoggedIn(true);
        // insertUser's returned row id is stored back on the entity, because the campaign and the
        // session both reference it.
        user.setId(room.userDao().insertUser(user));
        AllowedModesEmbedded modes = new AllowedModesEmbedded();
        modes.setPhotoPortraitEnabled(true);
        modes.setAnimationPortraitEnabled(true);
        modes.setVideoPortraitEnabled(true);
        CaptureEmbedded capture = new CaptureEmbedded();
        // Three frames per burst, which gifBurstIsStoredAsOneMediaOfItsFrames expects as three
        // media paths.
        capture.setFrames(3);
        capture.setAllowedModesEmbedded(modes);
        CampaignEntity campaign = new CampaignEntity();
        // The id is fixed here because the return value of insertCampaigns is not used, and the
        // session needs this id.
        campaign.setId(7);
        campaign.setUserId(user.getId());
        campaign.setCaptureEmbedded(capture);
        campaign.setAppConfigurationEmbedded(new AppConfigurationEmbedded());
        OverlayEmbedded overlay = new OverlayEmbedded();
        // Position "north" with a 500 px image against a 1000 px target width;
        // campaignOverlayIsPlacedAtItsPosition expects the overlay top-aligned, centred, and half
        // its container's width.
        overlay.setPosition("north");
        overlay.setTargetWidth(1000);
        overlay.setWidth(500);
        overlay.setHeight(375);
        overlay.setOverlayFileLocation(overlayFile(app).getAbsolutePath());
        // already downloaded, so the stored file is used
        overlay.setOverlayUpdateTime(1);
        campaign.setOverlayEmbedded(overlay);
        room.campaignDao().insertCampaigns(Collections.singletonList(campaign));
        SessionEntity session = new SessionEntity();
        session.setUserId(user.getId());
        session.setCampaignId(campaign.getId());
        session.setActive(true);
        // The session starts on the back lens, so flashTogglesAndCameraSwaps expects one swap to
        // reach the front lens.
        session.setCaptureCameraId(CameraCharacteristics.LENS_FACING_BACK);
        session.setFlashMode("auto");
        // Modes are stored as enum ordinals, and switchMode waits for this photo ordinal to
        // change.
        session.setModeId(CaptureModeEntity.TYPE.photo.ordinal());
        session.setId(room.sessionDao().insertSession(session));

        return session;
    }

    private static File overlayFile(Application app) {
        File file = new File(app.getCacheDir(), "overlay_7.jpg");
        try {
            Files.write(file.toPath(), CameraStandIn.sensorJpeg());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    @After
    public void tearDown() {
        // The activity is paused, stopped and destroyed before the database it reads is closed.
        controller.pause().stop().destroy();
        room.close();
    }

    private ViewGroup dashboard() {
        return screen.findViewById(R.id.activity_camera_dashboard);
    }

    /** A user's tap: a disabled button takes none. */
    private void tapCapture() {
        // The capture button has no id used here, so it is reached as the first child of dashboard
        // child 1.
        View capture = ((ViewGroup) dashboard().getChildAt(1)).getChildAt(0);
        // performClick runs the click listener even on a disabled view, so the assert keeps the
        // test to taps a user could make.
        assertTrue(capture.isEnabled());
        capture.performClick();
    }

    private String shownMediaCount() {
        return ((TextView) dashboard().getChildAt(0)).getText().toString();
    }

    private void switchMode(int menuButton) {
        screen.findViewById(R.id.activity_camera_btn_swap_mode).performClick();
        // The menu has to be visible before its button is clicked; the second wait also requires
        // the saved mode to leave photo, so a switch to photo would time out.
        AppRun.awaitAdvancing(() -> screen.findViewById(R.id.activity_camera_mode_menu).getVisibility() == View.VISIBLE);
        screen.findViewById(menuButton).performClick();
        AppRun.awaitAdvancing(() -> screen.findViewById(R.id.activity_camera_mode_menu).getVisibility() == View.GONE
                && room.sessionDao().getActiveSession().blockingGet().getModeId() != CaptureModeEntity.TYPE.photo.ordinal());
    }

    private List<MediaWithPath> media() {
        // Reads every media row of the seeded session with its file paths, blocking until the Room
        // query returns.
        return room.mediaDao().getMediaWithPaths(session.getId()).blockingGet();
    }

    @Test
    public void campaignOverlayIsPlacedAtItsPosition() {
        ImageView overlay = screen.findViewById(R.id.img_overlay);
        // Waits until the screen has set a width on the overlay's layout params.
        AppRun.awaitAdvancing(() -> overlay.getLayoutParams().width > 0);

        int[] rules = ((RelativeLayout.LayoutParams) overlay.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        View container = screen.findViewById(R.id.photo_overlay_container);
        // The 500 px image over the 1000 px target width scales to half, so an 800 px wide
        // container gives a 400 px overlay.
        assertEquals(container.getLayoutParams().width / 2, overlay.getLayoutParams().width);
    }

    @Test
    public void photoIsStoredAndCounted() {
        tapCapture();
        // The count text changing to "1" marks the capture as stored, so the database is read only
        // after that.
        AppRun.awaitAdvancing(() -> "1".equals(shownMediaCount()));

        List<MediaWithPath> media = media();
        assertEquals(1, media.size());
        assertEquals(MediaTypeEntity.TYPE.photo.ordinal(), media.get(0).getMediaEntity().getTypeId());
        // The media's first path must name a non-empty file on disk, not just a database row.
        assertTrue(new File(media.get(0).getMediaPathEntities().get(0).getMediaPath()).length() > 0);
    }

    @Test
    public void videoRecordsWithTheTimerUntilTapped() throws Exception {
        switchMode(R.id.menu_mode_btn_video);
        assertEquals(CaptureModeEntity.TYPE.video.ordinal(), room.sessionDao().getActiveSession().blockingGet().getModeId());

        View timer = screen.findViewById(R.id.activity_camera_txt_video_timer);
        // Two recordings in a row check that a second one also starts, stops and stores, with the
        // count rising to 2.
        for (int video = 1; video <= 2; video++) {
            tapCapture();
            // While recording, the timer shows and the settings button is disabled.
            AppRun.awaitAdvancing(() -> timer.getVisibility() == View.VISIBLE && !screen.findViewById(R.id.activity_camera_btn_settings).isEnabled());
            // Moves the main looper's clock 3 s on, so the timer runs while recording.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            tapCapture();
            // The count is copied into a local variable because the lambda below needs an
            // effectively final value.
            String count = String.valueOf(video);
            AppRun.awaitAdvancing(() -> count.equals(shownMediaCount()) && timer.getVisibility() == View.GONE);

            List<MediaWithPath> media = media();
            assertEquals(video, media.size());
            assertEquals(MediaTypeEntity.TYPE.video.ordinal(), media.get(video - 1).getMediaEntity().getTypeId());
            assertArrayEquals(CameraStandIn.sensorVideo(),
                    Files.readAllBytes(new File(media.get(video - 1).getMediaPathEntities().get(0).getMediaPath()).toPath()));
        }
        // With no guest email captured, the next button still opens the guest screen after the
        // recordings.
        assertEquals(GuestActivity.class.getName(), opens(dashboard().getChildAt(2)));
        assertEquals(MediaReviewActivity.class.getName(), opens(dashboard().getChildAt(0)));
    }

    @Test
    public void videoStopsAtItsLengthLimit() {
        switchMode(R.id.menu_mode_btn_video);
        tapCapture();
        View timer = screen.findViewById(R.id.activity_camera_txt_video_timer);
        AppRun.awaitAdvancing(() -> timer.getVisibility() == View.VISIBLE);

        // the recorder's 45 s limit
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        AppRun.awaitAdvancing(() -> "1".equals(shownMediaCount()));

        assertEquals(View.GONE, timer.getVisibility());
        assertEquals(MediaTypeEntity.TYPE.video.ordinal(), media().get(0).getMediaEntity().getTypeId());
    }

    @Test
    public void gifBurstIsStoredAsOneMediaOfItsFrames() {
        switchMode(R.id.menu_mode_btn_gif);

        tapCapture();
        AppRun.awaitAdvancing(() -> "1".equals(shownMediaCount()));

        List<MediaWithPath> media = media();
        // A burst is stored as one media of type zip, holding one path per frame, three here.
        assertEquals(MediaTypeEntity.TYPE.zip.ordinal(), media.get(0).getMediaEntity().getTypeId());
        assertEquals(3, media.get(0).getMediaPathEntities().size());
    }

    /** Taps the view (a disabled one takes no tap) and returns the class of the screen it opened. */
    private String opens(View view) {
        assertTrue(view.isEnabled());
        // The shadow is taken before the click so the started intent can be looked for on it.
        ShadowActivity shadow = shadowOf(screen);
        view.performClick();
        AppRun.awaitAdvancing(() -> shadow.peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so the next call to opens waits
        // for a newly started one.
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nextOpensGuestsUntilAGuestIsCapturedThenSessionReview() {
        // No email row exists yet, so next opens the guest screen.
        assertEquals(GuestActivity.class.getName(), opens(dashboard().getChildAt(2)));

        CapturedEmailEntity email = new CapturedEmailEntity();
        email.setSessionId(session.getId());
        email.setEmail("guest@example.com");
        // One captured email row for this session is enough for next to open session review
        // instead.
        room.captureEmailDao().insertCaptureEmailEntity(email);
        assertEquals(SessionReviewActivity.class.getName(), opens(dashboard().getChildAt(2)));
    }

    @Test
    public void settingsGalleryImportAndMediaReviewOpenFromTheirButtons() {
        assertEquals(SettingsActivity.class.getName(), opens(screen.findViewById(R.id.activity_camera_btn_settings)));
        assertEquals(GalleryImportActivity.class.getName(), opens(screen.findViewById(R.id.activity_camera_btn_gallery)));
        // Media review is checked only after a capture has stored one media.
        tapCapture();
        AppRun.awaitAdvancing(() -> "1".equals(shownMediaCount()));
        assertEquals(MediaReviewActivity.class.getName(), opens(dashboard().getChildAt(0)));
    }

    @Test
    public void flashTogglesAndCameraSwaps() {
        ImageButton flash = screen.findViewById(R.id.activity_camera_btn_flash);
        flash.performClick();
        // One tap moves the stored flash mode from "auto" to "off", then the icon follows.
        AppRun.awaitAdvancing(() -> "off".equals(room.sessionDao().getActiveSession().blockingGet().getFlashMode()));
        AppRun.awaitAdvancing(() -> shadowOf(flash.getDrawable()).getCreatedFromResId() == R.drawable.ic_flash_off);

        screen.findViewById(R.id.activity_camera_btn_swap_camera).performClick();
        // After the swap to the front lens, the flash button is hidden.
        AppRun.awaitAdvancing(() -> room.sessionDao().getActiveSession().blockingGet().getCaptureCameraId() == CameraCharacteristics.LENS_FACING_FRONT
                && screen.findViewById(R.id.activity_camera_btn_flash).getVisibility() == View.GONE);
    }
}
