/*
 * Feeds the camera-based tests a camera under Robolectric. install must run before the app queries
 * the camera service, and the three shadow classes only apply in tests that list them in @Config.
 * Capture frames and the recorder's duration notice are posted to a Handler, not run inline, so a
 * test has to advance that looper before callbacks arrive. The image and video contents are read
 * from test resources each time they are needed.
 */
package com.prisavo.mobile.manager.camera;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.Image;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Camera stand-in for the Robolectric tests (these machines have no camera). It registers a back
 * and a front camera2 device with Robolectric's ShadowCameraManager, and its shadows (a test lists
 * {@code @Config(shadows = {Session.class, SensorImage.class, Recorder.class})}) play the sensor: each capture request that
 * targets an ImageReader delivers the JPEG file src/test/resources/camera/sensor.jpg to that reader,
 * and a MediaRecorder reports its length limit when reached and writes
 * src/test/resources/camera/sensor.mp4 to its output file when stopped.
 * Everything after the sensor (reader, recorder, files, database) is the app's own code.
 */
public final class CameraStandIn {

    /** Frame interval of a burst, as a sensor delivers frames one after the other. */
    private static final long FRAME_MS = 150;

    /**
     * Only static members and nested shadows; no instances are made.
     */
    private CameraStandIn() {
    }

    /** Registers the back ("0", with flash) and front ("1", no flash) cameras and the recording profile. */
    public static void install(Context context) {
        // Camera ids "0" and "1" get sensor orientations of 90 and 270; the back camera's 90 feeds
        // the JPEG orientation checked in FZCameraManagerTest.
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameraManager).addCamera("0", characteristics(CameraCharacteristics.LENS_FACING_BACK, true, 90));
        shadowOf(cameraManager).addCamera("1", characteristics(CameraCharacteristics.LENS_FACING_FRONT, false, 270));
        // The legacy Camera API also gets a back camera with id 0, and camcorder profile
        // QUALITY_HIGH is registered for that id.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        // The profile's 320 by 240 frame size matches the largest size listed in streamMap.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH, ShadowCamcorderProfile.createProfile(
                0, CamcorderProfile.QUALITY_HIGH, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
                2048000, 30, 320, 240, MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
    }

    /**
     * Reads the resource again on every call, so each caller gets its own byte array.
     */
    public static byte[] sensorJpeg() {
        return resource("/camera/sensor.jpg");
    }

    public static byte[] sensorVideo() {
        return resource("/camera/sensor.mp4");
    }

    /**
     * Reads the whole classpath resource into memory and turns an IOException into an
     * IllegalStateException. If the resource is missing, getResourceAsStream returns null and the
     * read fails with a NullPointerException.
     */
    private static byte[] resource(String name) {
        try (InputStream in = CameraStandIn.class.getResourceAsStream(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds characteristics through Robolectric's shadow, setting only the keys the app reads:
     * facing, flash, sensor orientation, fps ranges and the stream map.
     */
    private static CameraCharacteristics characteristics(int facing, boolean flash, int sensorOrientation) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, sensorOrientation);
        // Two target fps ranges are offered: 7 to 30 and a fixed 15 to 15.
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES,
                new Range[]{new Range<>(7, 30), new Range<>(15, 15)});
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streamMap());
        return characteristics;
    }

    /** 4:3 preview/recording sizes (HAL IMPLEMENTATION_DEFINED) and JPEG (HAL BLOB) sizes. */
    private static StreamConfigurationMap streamMap() {
        int implementationDefined = 0x22;
        int blob = 0x21;
        // 320 by 240 is listed for all three formats, and 160 by 120 only for the first, so a
        // format query can return one or two sizes.
        StreamConfiguration[] configurations = {
                new StreamConfiguration(implementationDefined, 320, 240, false),
                new StreamConfiguration(implementationDefined, 160, 120, false),
                new StreamConfiguration(blob, 320, 240, false),
                new StreamConfiguration(ImageFormat.YUV_420_888, 320, 240, false)};
        // Every duration and extra-configuration slot of the map is left empty.
        StreamConfigurationDuration[] none = new StreamConfigurationDuration[0];
        StreamConfiguration[] noConfigurations = new StreamConfiguration[0];
        return new StreamConfigurationMap(configurations, none, none, noConfigurations, none, none,
                noConfigurations, none, none, noConfigurations, none, none, noConfigurations, none, none,
                null, null, false);
    }

    /**
     * Tells ImageReader surfaces apart from other targets, such as the preview surface, by the
     * class name of Robolectric's fake reader surface.
     */
    private static boolean isImageReaderSurface(Surface surface) {
        return surface.getClass().getName().endsWith("ShadowImageReader$FakeSurface");
    }

    /** The sensor frame: the app's ImageReader gets one image for each reader target of a request. */
    private static void expose(CaptureRequest request) {
        for (Surface surface : request.getTargets()) {
            if (isImageReaderSurface(surface)) {
                // Locking and posting a canvas on the reader's surface is what makes that reader
                // produce an image; preview targets get nothing.
                surface.unlockCanvasAndPost(surface.lockCanvas(null));
            }
        }
    }

    /** A capture session that answers each request: started, (progressed,) completed, and the frame. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    public static class Session extends ShadowCameraCaptureSessionImpl {
        /**
         * The real session object is handed to the callbacks, so the app receives the same session
         * it holds.
         */
        @RealObject
        private CameraCaptureSession session;

        @Implementation
        @Override
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            // A single capture is posted with no delay and without a progress callback; the
            // returned 1 is a fixed sequence id.
            frame(request, callback, handler, 0, false);
            return 1;
        }

        @Implementation
        protected int captureBurst(List<CaptureRequest> requests, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            for (int i = 0; i < requests.size(); i++) {
                // Frames are spaced FRAME_MS apart: with three requests, frames arrive at 0, 150
                // and 300 ms of looper time.
                frame(requests.get(i), callback, handler, i * FRAME_MS, true);
            }
            return 1;
        }

        /**
         * No-op overrides, so the app can stop repeating requests or abort captures without the
         * superclass behaviour.
         */
        @Implementation
        protected void stopRepeating() {
        }

        @Implementation
        protected void abortCaptures() {
        }

        private void frame(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler,
                           long delay, boolean progress) {
            // Without a handler, the frame goes to the calling thread's looper, so a test must run
            // that looper.
            Handler target = handler != null ? handler : new Handler(Looper.myLooper());
            target.postDelayed(() -> {
                // onCaptureStarted is always called before any progress callback, and a null
                // callback skips every callback but the frame still reaches the reader.
                if (callback != null) {
                    callback.onCaptureStarted(session, request, System.nanoTime(), 1);
                    if (progress) {
                        callback.onCaptureProgressed(session, request, null);
                    }
                }
                // The reader surface is posted before onCaptureCompleted, so the image is already
                // on its way when the app sees completion.
                expose(request);
                if (callback != null) {
                    callback.onCaptureCompleted(session, request, null);
                }
            }, delay);
        }
    }

    /** The reader's image holds the sensor JPEG in its single plane. */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class SensorImage extends ShadowImageReader.ShadowSurfaceImage {
        @Implementation
        protected Image.Plane[] getPlanes() {
            // A new buffer is wrapped on every getPlanes call, so each caller starts reading at
            // position 0.
            ByteBuffer buffer = ByteBuffer.wrap(sensorJpeg());
            return new Image.Plane[]{new Image.Plane() {
                @Override
                public int getRowStride() {
                    // Both strides are 0 because the plane holds compressed JPEG bytes, not rows
                    // of pixels.
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            }};
        }

        @Implementation
        protected int getPlaneCount() {
            return 1;
        }
    }

    /**
     * A recorder that reports its maximum duration reached once that much (main looper) time has
     * passed, and leaves the sensor video in its output file when stopped.
     */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        @RealObject
        private MediaRecorder recorder;

        @Implementation
        @Override
        protected void start() {
            // The superclass start runs first, so the recorder's state is recording by the time
            // the posted check runs.
            super.start();
            MediaRecorder.OnInfoListener listener = getInfoListener();
            // The notice is scheduled only if a max duration is set and a listener is already
            // registered at start. A listener added after start is never told.
            if (getMaxDuration() > 0 && listener != null) {
                // The delay is the max duration in main-looper milliseconds; a 10000 ms limit
                // fires once the main looper has been advanced by 10 s.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // If the recording was stopped before the delay ran out, no notice is sent.
                    if (getState() == STATE_RECORDING) {
                        listener.onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
                    }
                }, getMaxDuration());
            }
        }

        @Implementation
        @Override
        protected void stop() {
            // The video is written before super.stop changes the state, and only when recording
            // was running and an output path was set.
            if (getState() == STATE_RECORDING && getOutputPath() != null) {
                try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                    out.write(sensorVideo());
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            super.stop();
        }
    }

}
