/*
 * The photo camera screen's actions are modelled as one sealed hierarchy, so a `when` over them
 * can be exhaustive. Each subclass is a message whose fields carry what that action needs: a
 * TextureView for starting, swapping or mode switching, or an orientation or sizes for layout
 * changes.
 */
package com.prisavo.mobile.activity.camera.photo

import android.view.TextureView

import com.google.android.gms.location.LocationResult

/**
 * None of these subclasses is a data class, so equality is by reference. Two separate instances of
 * the same intent never compare equal.
 */
sealed class Intents {
    class InitialIntent : Intents()
    class LocationIntent(public val locationResult: LocationResult) : Intents()

    class SwapCameraIntent(public val textureView: TextureView) : Intents()

    class PickFromGalleryIntent() : Intents()

    class ShowSettingsIntent() : Intents()

    class StartCameraIntent(public val textureView: TextureView) : Intents()

    class StopCameraIntent() : Intents()

    class FocusIntent : Intents()

    class SwitchCaptureModeIntent(
        public val textureView: TextureView,
        public val captureModeId: Int
    ) : Intents()

    class ToggleFlashIntent() : Intents()

    class OrientationChangeIntent(public val orientation: Int) : Intents()

    class CaptureIntent() : Intents()

    class ShowMediaReviewIntent() : Intents()

    class ShowMediaReviewIntentclass() : Intents()

    class ShowCaptureModesIntent(public val isVisible: Boolean) : Intents()

    class NextIntent() : Intents()

    /**
     * The width, height and orientation values travel together as plain Ints, and
     * ShowOverlayIntent carries the same three.
     */
    class OverlayChangeIntent(
        public val width: Int,
        public val height: Int,
        public val orientation: Int
    ) : Intents()

    class HideModeMenuIntent() : Intents()

    class ShowOverlayIntent(public val width: Int, public val height: Int, public val orientation: Int) : Intents()

    class LoadForegroundAnimationOverlay() : Intents()

    class StopVideoRecordingIntent() : Intents()

    class ResizeViewIntent(val width: Int, val height: Int) : Intents()
}
