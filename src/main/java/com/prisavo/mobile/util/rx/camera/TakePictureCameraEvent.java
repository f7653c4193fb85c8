/*
 * Pairs a byte array of picture data with a CameraDevice; both are stored as passed in, without
 * copying, and read back through getters.
 */
package com.prisavo.mobile.util.rx.camera;

import android.hardware.camera2.CameraDevice;

public class TakePictureCameraEvent {
    private byte[] data;
    private CameraDevice camera;

    public TakePictureCameraEvent(byte[] data, CameraDevice camera) {
        this.data = data;
        this.camera = camera;
    }

    public byte[] getData() {
        return data;
    }

    public CameraDevice getCamera() {
        return camera;
    }
}
