/*
 * Holds, in one mutable object, everything the photo capture screen shows or must act on: overlay
 * placement and image, capture mode, surface and preview sizes, flash, media count, loading and
 * error text, navigation targets and video timer. Many fields pair a flag with a value, such as
 * setMediaCount with mediaCount or toggleFlashMode with flashModeResId. Each field has a default,
 * so an empty constructor call yields a complete starting state.
 */
package com.prisavo.mobile.activity.camera.photo

import android.graphics.Bitmap
import com.prisavo.mobile.activity.camera.photo.glide.OverlayTransformation
import com.prisavo.mobile.activity.overlay.PositionRule

/**
 * All three capture kinds and the mode list's visibility start enabled, and every other flag
 * starts false. As a data class, equals, hashCode and copy cover every field. Because the fields
 * are vars, changing one alters the hash. A copy shares the same Bitmap and OverlayTransformation
 * objects.
 */
data class CaptureActivityState(
    // Overlay
    var showOverlay: Boolean = false,
    var overlayPosition: PositionRule = PositionRule.RULE_1_1,
    var overlayPath: String? = null,
    var overlayViewWidth: Float = 0F,
    var overlayViewHeight: Float = 0F,
    var overlayTransformation: OverlayTransformation? = null,
    // Capture
    var captureModeId: Long = 0,
    var showAnimationProgressBar: Boolean = false,
    var captureModeResId: Int = 0,
    var captureButtonResId: Int = 0,
    // Surface texture
    var resizeSurface: Boolean = false,
    var surfaceWidth: Int = 0,
    var surfaceHeight: Int = 0,
    // Camera
    var cameraStarted: Boolean = false,
    var previewWidth: Int = 0,
    var previewHeight: Int = 0,
    // Flash
    var flashSupport: Boolean = false,
    // Capture mode
    var photoCaptureEnabled: Boolean = true,
    var animationCaptureEnabled: Boolean = true,
    var videoCaptureEnabled: Boolean = true,
    var captureModesVisibility: Boolean = true,
    var captureModesChanged: Boolean = false,
    var toggleCaptureModes: Boolean = false,
    var showCaptureModes: Boolean = false,
    var switchCaptureMode: Boolean = false,
    // Media count
    var setMediaCount: Boolean = false,
    var mediaCount: Int = 0,
    // Message
    var showError: Boolean = false,
    // Loading
    var setLoading: Boolean = false,
    var isLoading: Boolean = false,
    var errorMessage: String = "",
    // Flash mode
    var toggleFlashMode: Boolean = false,
    var flashModeResId: Int = 0,
    // Navigation
    var showSettingsActivity: Boolean = false,
    var showMediaReviewActivity: Boolean = false,
    var mediaReviewIndex: Int = 0,
    var showSessionReviewActivity: Boolean = false,
    var showGuestsActivity: Boolean = false,
    // Capture
    var toggleIsCapturingPhoto: Boolean = false,
    var isCapturingPhoto: Boolean = false,
    var animationPhotoCaptured: Boolean = false,
    var animationPhotoProgress: Float = 0F,
    // Video recording
    var videoRecordingStarted: Boolean = false,
    var videoRecordingStopped: Boolean = false,
    var videoRecordingTimerChanged: Boolean = false,
    var videoRecordingTimerValue: String = "",
    var foregroundAnimationOverlayLoaded: Bitmap? = null
)
