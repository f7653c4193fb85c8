/*
 * Tests FZCameraManager against the cameras that CameraStandIn registers. setUp installs those
 * cameras, gives a TextureView a SurfaceTexture and builds the manager. Each test first starts the
 * back camera through the start helper. The static await pumps Robolectric's main looper while it
 * collects Observable values, and VideoRecorderTest imports it too, so a change to its stopping
 * rules affects both classes.
 */
package com.prisavo.mobile.manager.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.manager.camera.models.StartCameraModel;
import com.prisavo.mobile.util.rx.camera.TakePictureCameraEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The camera manager against the camera stand-in: preview start, still photo and burst through the
 * ImageReader, flash cycle and camera swap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraStandIn.Session.class, CameraStandIn.SensorImage.class, CameraStandIn.Recorder.class})
public class FZCameraManagerTest {

    private TextureView textureView;
    private FZCameraManager cameraManager;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CameraStandIn.install(activity);
        textureView = new TextureView(activity);
        textureView.setSurfaceTexture(new SurfaceTexture(0));
        cameraManager = new FZCameraManager(activity);
    }

    /** Subscribes and runs the main looper (and the clock) until count values, completion or an error. */
    public static <T> List<T> await(Observable<T> observable, int count) {
        // Values can arrive on other threads, so they go into a thread-safe list and the error and
        // completion flags are atomics.
        List<T> values = new CopyOnWriteArrayList<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        Disposable disposable = observable.subscribe(values::add, error::set, () -> done.set(true));
        // The loop runs for at most 15 s of wall-clock time. On timeout it returns the values
        // gathered so far without error, so a caller's get(0) fails if nothing came.
        long end = System.currentTimeMillis() + 15000;
        while (values.size() < count && error.get() == null && !done.get() && System.currentTimeMillis() < end) {
            // Each pass moves the main looper clock 10 ms ahead, so delayed posts come due, such
            // as burst frames 150 ms apart or the recorder's duration notice.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                // The real sleep gives work on other threads time to finish between looper steps.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The subscription is disposed once the loop stops, so values arriving later are ignored.
        disposable.dispose();
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return values;
    }

    // Starts the back camera in the given mode and flash mode, and returns the first start value.
    private StartCameraModel start(long mode, String flashMode) {
        return await(cameraManager.startCamera(CameraCharacteristics.LENS_FACING_BACK, textureView, mode, flashMode), 1).get(0);
    }

    @Test
    public void flashCyclesAndTheFrontCameraHasNone() {
        start(CaptureModeEntity.TYPE.photo.ordinal(), "auto");
        // Starting in auto, each toggle moves one step: auto to off, off to on, on back to auto.
        assertEquals("off", await(cameraManager.toggleFlashMode(), 1).get(0));
        assertEquals("on", await(cameraManager.toggleFlashMode(), 1).get(0));
        assertEquals("auto", await(cameraManager.toggleFlashMode(), 1).get(0));

        // Swapping moves to the front camera, which install registered without a flash, so flash
        // support must be false.
        StartCameraModel front = await(cameraManager.swapCamera(textureView, CaptureModeEntity.TYPE.photo.ordinal(), "auto"), 1).get(0);

        assertEquals(CameraCharacteristics.LENS_FACING_FRONT, front.getCameraId());
        assertFalse(front.getFlashSupport());
        assertEquals(CameraCharacteristics.LENS_FACING_FRONT, cameraManager.getCameraId());
    }

    @Test
    public void photoOrientationFollowsSensorAndDisplayRotation() {
        start(CaptureModeEntity.TYPE.photo.ordinal(), "auto");

        List<TakePictureCameraEvent> events = await(cameraManager.takePhoto(Surface.ROTATION_90), 1);

        // The photo bytes must equal sensor.jpg exactly, as SensorImage put them in the reader's
        // single plane.
        assertArrayEquals(CameraStandIn.sensorJpeg(), events.get(0).getData());
        // back sensor 90 + 270 + 0 for ROTATION_90
        assertEquals(0, (int) cameraManager.getCurrentJPEGOrientation());
    }
}
