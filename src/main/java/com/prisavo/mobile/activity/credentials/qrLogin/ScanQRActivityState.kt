/*
 * Holds the whole scan-screen view state as a data class, whose copy lets each Partial merge build
 * a new state. By default it uses the front camera, with nothing loading, detected or failed.
 */
package com.prisavo.mobile.activity.credentials.qrLogin

import android.hardware.Camera

data class ScanQRActivityState (
    var initCameraSource:Boolean = false,
    var cameraId:Int = Camera.CameraInfo.CAMERA_FACING_FRONT,
    var isLoading: Boolean = false,
    var codeDetected: Boolean = false,
    var showError:Boolean = false,
    var errorMessage:String? = null,
    var code:String? = null,
    var token: String? = null,
    var fullEnroll: Boolean = false,
    var scanFailed: Boolean = false,
    var close: Boolean = false,
    var showCampaigns: Boolean = false
)
