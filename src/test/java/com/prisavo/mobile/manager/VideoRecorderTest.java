/*
 * Checks that VideoRecorder reports the length limit once per recording even when MediaRecorder
 * sends the max-duration notice twice. setUp registers the camera shadows through
 * CameraStandIn.install before FZCameraManager is built, so the manager can find a back camera. It
 * then starts that camera in video mode and waits for the first start value with
 * FZCameraManagerTest.await. The test starts recording, takes the recorder's info listener and
 * calls it directly twice.
 */
package com.prisavo.mobile.manager;

import static com.prisavo.mobile.manager.camera.FZCameraManagerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.media.MediaRecorder;
import android.view.Surface;
import android.view.TextureView;

import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.manager.camera.CameraStandIn;
import com.prisavo.mobile.manager.camera.FZCameraManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The recording length limit, as the recorder reports it: once per recording.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraStandIn.Session.class, CameraStandIn.SensorImage.class, CameraStandIn.Recorder.class})
public class VideoRecorderTest {

    private VideoRecorder videoRecorder;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CameraStandIn.install(activity);
        TextureView textureView = new TextureView(activity);
        // The TextureView gets a SurfaceTexture so that the camera start has a preview surface to
        // target.
        textureView.setSurfaceTexture(new SurfaceTexture(0));
        FZCameraManager cameraManager = new FZCameraManager(activity);
        // Video mode is passed as the enum ordinal, which is how startCamera takes the mode.
        await(cameraManager.startCamera(CameraCharacteristics.LENS_FACING_BACK, textureView, CaptureModeEntity.TYPE.video.ordinal(), "auto"), 1);
        // the application is not used by the recorder
        videoRecorder = new VideoRecorder(null, cameraManager, new MediaManager(activity));
    }

    @Test
    public void lengthLimitIsReportedOncePerRecording() {
        // A copy-on-write list accepts events from whichever thread emits them, while the test
        // reads the list.
        List<VideoRecorder.VideoRecorderEvent> events = new java.util.concurrent.CopyOnWriteArrayList<>();
        videoRecorder.onVideoRecorderEvent().subscribe(events::add);
        await(videoRecorder.startRecording(Surface.ROTATION_0), 1);
        // The recorder object is read from VideoRecorder's private field by reflection, so the
        // test can reach the listener it registered.
        MediaRecorder recorder = ReflectionHelpers.getField(videoRecorder, "mediaRecorder");
        MediaRecorder.OnInfoListener listener = shadowOf(recorder).getInfoListener();

        // Two max-duration notices are sent directly on the test thread; the recorder must turn
        // them into a single event.
        listener.onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
        listener.onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);

        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof VideoRecorder.MaxDurationLimitReachedVideoRecorderEvent);
    }
}
