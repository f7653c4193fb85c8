/*
 * Runs single intents through PrisaVoCaptureActivityTransformer's transformers directly, without a
 * drawn screen. Each test wraps one intent in Observable.just, composes a transformer onto it, and
 * collects the emitted partials with FZCameraManagerTest.await. setUp builds the transformer on a
 * plain host activity with a real camera manager, media manager, video recorder and disk space
 * checker over a seeded Room database. The seeded campaign allows photo and video only, and the
 * session starts in photo mode. Tests that capture or switch modes start the camera first.
 */
package com.prisavo.mobile.activity.camera.photo.mvi;

import static com.prisavo.mobile.manager.camera.FZCameraManagerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Environment;
import android.view.TextureView;

import com.prisavo.mobile.activity.camera.photo.Intents;
import com.prisavo.mobile.activity.camera.photo.Partial;
import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.TestRoom;
import com.prisavo.mobile.database.entities.app.AllowedModesEmbedded;
import com.prisavo.mobile.database.entities.app.AppConfigurationEmbedded;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.app.CaptureEmbedded;
import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.database.entities.app.OverlayEmbedded;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepoImpl;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.manager.VideoRecorder;
import com.prisavo.mobile.manager.camera.CameraStandIn;
import com.prisavo.mobile.manager.camera.FZCameraManager;
import com.prisavo.mobile.models.enums.ErrorCode;
import com.prisavo.mobile.util.DiskSpaceChecker;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The capture screen's rules as the transformer runs them on the camera stand-in and a Room
 * database: no capture without space, mode switching, and when the mode menu is offered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraStandIn.Session.class, CameraStandIn.SensorImage.class, CameraStandIn.Recorder.class})
public class PrisaVoCaptureActivityTransformerTest {

    private PrisaVoRoom room;
    private PrisaVoRoomRepo repo;
    private SessionEntity session;
    private CampaignEntity campaign;
    private TextureView textureView;
    private CaptureModel captureModel;
    private PrisaVoCaptureActivityTransformer transformer;

    @Before
    public void setUp() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CameraStandIn.install(host);
        // Plenty of space by default; captureWithoutSpaceStoresNothing registers less before its
        // capture.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        textureView = new TextureView(host);
        textureView.setSurfaceTexture(new SurfaceTexture(0));

        // TestRoom.user adds the user "p1", who owns the campaign and the session.
        room = TestRoom.openSeeded();
        repo = new PrisaVoRoomRepoImpl(room);
        UserEntity user = TestRoom.user(room, "p1");
        campaign = new CampaignEntity();
        campaign.setId(7);
        campaign.setTitle("Booth");
        campaign.setUserId(user.getId());
        AllowedModesEmbedded modes = new AllowedModesEmbedded();
        modes.setPhotoPortraitEnabled(true);
        modes.setVideoPortraitEnabled(true);
        CaptureEmbedded capture = new CaptureEmbedded();
        capture.setFrames(3);
        // A countdown of 0 leaves no delay before a capture.
        capture.setCountdown(0);
        capture.setAllowedModesEmbedded(modes);
        campaign.setCaptureEmbedded(capture);
        campaign.setAppConfigurationEmbedded(new AppConfigurationEmbedded());
        campaign.setOverlayEmbedded(new OverlayEmbedded());
        room.campaignDao().insertCampaigns(Collections.singletonList(campaign));
        session = new SessionEntity();
        session.setUserId(user.getId());
        session.setCampaignId(campaign.getId());
        session.setActive(true);
        session.setCaptureCameraId(CameraCharacteristics.LENS_FACING_BACK);
        session.setFlashMode("auto");
        // setMode also inserts the session the first time, because its id is still 0.
        setMode(CaptureModeEntity.TYPE.photo);

        FZCameraManager cameraManager = new FZCameraManager(host);
        MediaManager mediaManager = new MediaManager(host);
        captureModel = new CaptureModel();
        // get() without setup, so the activity is built but none of its lifecycle runs; the
        // transformer only receives it.
        PrisaVoCaptureActivity screen = Robolectric.buildActivity(PrisaVoCaptureActivity.class).get();
        // overlay, foreground animation and background removal are not on these paths
        transformer = new PrisaVoCaptureActivityTransformer(screen, null, captureModel, cameraManager,
                new VideoRecorder(null, cameraManager, mediaManager), mediaManager, repo, new DiskSpaceChecker(), null, null);
    }

    private void setMode(CaptureModeEntity.TYPE mode) {
        session.setModeId(mode.ordinal());
        // Id 0 means the row is not stored yet; insertSession returns the new row id, which later
        // updates use.
        if (session.getId() == 0) {
            session.setId(room.sessionDao().insertSession(session));
        } else {
            room.sessionDao().updateSession(session);
        }
    }

    private <I> List<Partial> run(ObservableTransformer<I, Partial> job, I intent, int count) {
        // count is the number of partials to wait for from the composed stream.
        return await(Observable.just(intent).compose(job), count);
    }

    private void startCamera() {
        // Starting the camera gives two partials, and the second one must be StartCameraState.
        assertTrue(run(transformer.startCamera(), new Intents.StartCameraIntent(textureView), 2).get(1) instanceof Partial.StartCameraState);
    }

    private List<MediaWithPath> media() {
        return repo.mediaRepo().getMediaWithPaths(session.getId()).blockingGet();
    }

    @Test
    public void captureWithoutSpaceStoresNothing() {
        // Only 10 available blocks, so the disk space check refuses the capture.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 10, 10);
        startCamera();

        // The capture yields a single partial, the error.
        Partial partial = run(transformer.capture(), new Intents.CaptureIntent(), 1).get(0);

        assertEquals(ErrorCode.NOT_ENOUGH_SPACE.toString(), ((Partial.ErrorState) partial).getErroMessage());
        // The refused capture leaves no media row for the session.
        assertTrue(media().isEmpty());
    }

    @Test
    public void switchingModeRestartsTheCameraAndSavesTheMode() {
        startCamera();
        Intents.SwitchCaptureModeIntent toPhoto = new Intents.SwitchCaptureModeIntent(textureView, CaptureModeEntity.TYPE.photo.ordinal());
        // A switch to photo, the mode already saved, must emit no partial at all.
        assertTrue(await(Observable.just(toPhoto).compose(transformer.switchCaptureMode()), Integer.MAX_VALUE).isEmpty());

        Intents.SwitchCaptureModeIntent toVideo = new Intents.SwitchCaptureModeIntent(textureView, CaptureModeEntity.TYPE.video.ordinal());
        // Switching to video gives two partials, with SwitchCaptureModeState second, and the new
        // mode is saved on the active session.
        List<Partial> partials = run(transformer.switchCaptureMode(), toVideo, 2);

        assertTrue(partials.get(1) instanceof Partial.SwitchCaptureModeState);
        assertEquals(CaptureModeEntity.TYPE.video.ordinal(), repo.sessionRepo().getActiveSession().blockingGet().getModeId());
    }

    @Test
    public void modeMenuIsOfferedForTwoOrMoreAllowedModes() {
        Partial.CaptureModesChangedState twoModes = (Partial.CaptureModesChangedState)
                run(transformer.captureModesChanged(), new Intents.InitialIntent(), 1).get(0);
        // The seeded campaign enables photo and video but not animation, so two modes make the
        // menu button visible.
        assertTrue(twoModes.getPhotoCapture() && twoModes.getVideoCapture() && !twoModes.getAnimationCapture());
        assertTrue(twoModes.getCaptureModeButtonVisibility());

        // The change is written to the database before running again, because the transformer
        // reads the allowed modes from there; one mode left hides the button.
        campaign.getCaptureEmbedded().getAllowedModesEmbedded().setVideoPortraitEnabled(false);
        room.campaignDao().updateCampaign(campaign);
        Partial.CaptureModesChangedState oneMode = (Partial.CaptureModesChangedState)
                run(transformer.captureModesChanged(), new Intents.InitialIntent(), 1).get(0);
        assertFalse(oneMode.getCaptureModeButtonVisibility());
    }
}
