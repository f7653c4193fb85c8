/*
 * Computes rotation angles in degrees for Camera2 output from the sensor orientation in
 * CameraCharacteristics and the display rotation, given as a Surface.ROTATION_* constant. Three
 * lookup tables, filled once in static blocks, map display rotation to a base angle. The JPEG path
 * adds that base angle to the sensor angle, while the video path chooses a table by sensor angle.
 */
package com.prisavo.mobile.util.rx.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.util.SparseIntArray;
import android.view.Surface;

public class CameraOrientation {
    /**
     * Keys are Surface.ROTATION_* values; for a key outside the four filled ones,
     * SparseIntArray.get returns 0.
     */
    private static final SparseIntArray JPEG_ORIENTATIONS = new SparseIntArray();
    private static final SparseIntArray DEFAULT_VIDEO_ORIENTATIONS = new SparseIntArray();
    private static final SparseIntArray INVERSE_VIDEO_ORIENTATIONS = new SparseIntArray();

    private static final int SENSOR_ORIENTATION_DEFAULT_DEGREES = 90;
    private static final int SENSOR_ORIENTATION_INVERSE_DEGREES = 270;

    static {
        JPEG_ORIENTATIONS.append(Surface.ROTATION_0, 90);
        JPEG_ORIENTATIONS.append(Surface.ROTATION_90, 0);
        JPEG_ORIENTATIONS.append(Surface.ROTATION_180, 270);
        JPEG_ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    static {
        DEFAULT_VIDEO_ORIENTATIONS.append(Surface.ROTATION_0, 90);
        DEFAULT_VIDEO_ORIENTATIONS.append(Surface.ROTATION_90, 0);
        DEFAULT_VIDEO_ORIENTATIONS.append(Surface.ROTATION_180, 270);
        DEFAULT_VIDEO_ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    static {
        INVERSE_VIDEO_ORIENTATIONS.append(Surface.ROTATION_0, 270);
        INVERSE_VIDEO_ORIENTATIONS.append(Surface.ROTATION_90, 180);
        INVERSE_VIDEO_ORIENTATIONS.append(Surface.ROTATION_180, 90);
        INVERSE_VIDEO_ORIENTATIONS.append(Surface.ROTATION_270, 0);
    }

    public static int getJpegOrientation(CameraCharacteristics characteristics, int screenRotation) {
        int sensorOrientation = getSensorOrientation(characteristics);

        // Example: sensor 90 with ROTATION_0 gives (90 + 270 + 90) % 360 = 90, and sensor 270 with
        // ROTATION_90 gives (270 + 270 + 0) % 360 = 180.
        return (sensorOrientation + SENSOR_ORIENTATION_INVERSE_DEGREES + JPEG_ORIENTATIONS.get(screenRotation)) % 360;
    }

    public static int getVideoOrientation(CameraCharacteristics characteristics, int screenRotation) {
        int sensorOrientation = getSensorOrientation(characteristics);

        switch (sensorOrientation) {
            case SENSOR_ORIENTATION_DEFAULT_DEGREES:
                return DEFAULT_VIDEO_ORIENTATIONS.get(screenRotation);

            case SENSOR_ORIENTATION_INVERSE_DEGREES:
                return INVERSE_VIDEO_ORIENTATIONS.get(screenRotation);

            // Any sensor angle other than 90 and 270 gives 0, including the 0 used when the key is
            // absent.
            default:
                return 0;
        }
    }

    private static int getSensorOrientation(CameraCharacteristics characteristics) {
        Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);

        // A missing SENSOR_ORIENTATION entry is treated as 0 degrees.
        if (sensorOrientation == null) {
            return 0;
        }

        return sensorOrientation;
    }
}
