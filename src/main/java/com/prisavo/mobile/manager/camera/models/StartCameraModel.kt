/*
 * Bundles a camera id, capture mode id, preview size and flash settings; only flashMode can be
 * reassigned after construction.
 */
package com.prisavo.mobile.manager.camera.models

import android.util.Size

class StartCameraModel(
    val cameraId: Int,
    val captureModeId: Long,
    val previewSize: Size,
    val flashSupport: Boolean,
    var flashMode: String? = null)
