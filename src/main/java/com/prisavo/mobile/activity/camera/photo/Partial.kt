package com.prisavo.mobile.activity.camera.photo

import android.graphics.Bitmap

import com.prisavo.mobile.activity.camera.photo.glide.OverlayTransformation
import com.prisavo.mobile.activity.overlay.PositionRule

sealed class Partial {

    class DefaultState : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            return setDefaults(state)
        }
    }

    class ErrorState(val erroMessage: String) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            // isLoading and isCapturingPhoto are not cleared by setDefaults, so they are set to false
            // here. Otherwise a spinner started earlier would stay visible behind the error.
            return setDefaults(state).copy(showError = true, setLoading = true, isLoading = false, errorMessage = erroMessage, toggleIsCapturingPhoto = true, isCapturingPhoto = false)
        }
    }

    class PhotoCapturedState(val showPhotoReview: Boolean, val index: Int) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            return setDefaults(state).copy(toggleIsCapturingPhoto = true, isCapturingPhoto = false, showMediaReviewActivity = showPhotoReview, mediaReviewIndex = index)
        }
    }

    class AnimationPhotoCapturedState(val progress: Float, val showMediaReview: Boolean, val index: Int) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            // animationPhotoProgress is carried forward so each merged capture step reports its own value.
            // mediaReviewIndex is not set, so it stays at the reset value of 0.
            return setDefaults(state).copy(animationPhotoProgress = progress, toggleIsCapturingPhoto = true, showMediaReviewActivity = showMediaReview, isCapturingPhoto = false, animationPhotoCaptured = true)
        }
    }

    class AnimationPhotoCaptureCompleteState(val progress: Float, val showMediaReview: Boolean, val index: Int) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            // animationPhotoProgress carries over between merges, so it is set back to 0 here. Otherwise the
            // next animation capture would start from the last value.
            return setDefaults(state).copy(toggleIsCapturingPhoto = true, showMediaReviewActivity = showMediaReview, mediaReviewIndex = index, isCapturingPhoto = false, animationPhotoCaptured = true, animationPhotoProgress = 0.0f)
        }
    }

    class PhotoCaptureStartedState : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            // isCapturingPhoto is not one-shot. It stays true until a captured, error or complete
            // state sets it back to false.
            return setDefaults(state).copy(isCapturingPhoto = true, toggleIsCapturingPhoto = true)
        }
    }

    class VideoRecordingStartedState(val captureButtonResId: Int) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            // videoRecordingStarted persists across merges until VideoRecordingStoppedState clears it.
            // videoRecordingStopped is not reset by setDefaults, so it is set explicitly in both
            // directions.
            return setDefaults(state).copy(captureButtonResId = captureButtonResId, videoRecordingStarted = true, videoRecordingStopped = false)
        }
    }

    class VideoRecordingStoppedState(val captureButtonResId: Int, val showMediaReview: Boolean) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            return setDefaults(state).copy(captureButtonResId = captureButtonResId, videoRecordingStarted = false, videoRecordingStopped = true, showMediaReviewActivity = showMediaReview)
        }
    }

    class VideoRecordingTimerState(val time: String) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            // time is shown as given and is not parsed or formatted here.
            return setDefaults(state).copy(videoRecordingTimerChanged = true, videoRecordingTimerValue = time)
        }
    }

    class LocationChangedState : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            return setDefaults(state)
        }
    }

    class StartCameraState(
        val captureModeId: Long,
        var showAnimationProgressBar: Boolean,
        val captureModeResId: Int,
        val captureButtonResId: Int,
        val width: Int,
        val height: Int,
        val flashSupport: Boolean,
        val flashModeResId: Int,
    ) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            // cameraStarted is one-shot, so the restart request appears in this state only and is
            // cleared by the next merge.
            return setDefaults(state).copy(
                cameraStarted = true,
                captureModeId = this.captureModeId,
                showAnimationProgressBar = this.showAnimationProgressBar,
                captureModeResId = this.captureModeResId,
                captureButtonResId = this.captureButtonResId,
                previewWidth = this.width,
                previewHeight = this.height,
                flashSupport = this.flashSupport,
                setLoading = true,
                isLoading = false,
                flashModeResId = this.flashModeResId
            )
        }
    }

    class HideModeMenuState : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            // toggleCaptureModes acts as a "menu changed" marker. showCaptureModes gives
            // the actual visibility, here hidden.
            return setDefaults(state).copy(toggleCaptureModes = true, showCaptureModes = false)
        }
    }

    class StopCameraState : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            return setDefaults(state)
        }
    }

    class FocusStartedState : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            return setDefaults(state)
        }
    }

    class ForegroundAnimationOverlayLoadedState(val bitmap: Bitmap?) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            // bitmap may be null, which gives the same result as the reset in setDefaults.
            return setDefaults(state).copy(foregroundAnimationOverlayLoaded = bitmap)
        }
    }

    class ShowGuestsState : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            return setDefaults(state).copy(showGuestsActivity = true)
        }
    }

    class ShowMediaReviewState(val index: Int) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            // mediaReviewIndex falls back to 0 on every other merge. The index is therefore valid
            // only together with showMediaReviewActivity = true.
            return setDefaults(state).copy(showMediaReviewActivity = true, mediaReviewIndex = index)
        }
    }

    class ShowOverlayState(
        val positionRule: PositionRule,
        val overlayPath: String,
        val overlayViewWidth: Float,
        val overlayViewHeight: Float,
        val overlayTransformation: OverlayTransformation
    ) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            // The overlay fields other than showOverlay are not reset, so they remain available
            // after showOverlay falls back to false.
            return setDefaults(state)
                .copy(
                    showOverlay = true,
                    overlayPosition = this.positionRule,
                    overlayPath = this.overlayPath,
                    overlayViewWidth = this.overlayViewWidth,
                    overlayViewHeight = this.overlayViewHeight,
                    overlayTransformation = this.overlayTransformation
                )
        }
    }

    class ShowSettingsState : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            return setDefaults(state).copy(showSettingsActivity = true)
        }
    }

    class ShowCaptureModesState(val show: Boolean) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            return setDefaults(state).copy(toggleCaptureModes = true, showCaptureModes = show)
        }
    }

    class SwitchCaptureModeState(val flashSupport: Boolean, val flashModeResId: Int) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            // toggleFlashMode is reset on every merge. It is true only in states that re-enable
            // it, namely this state and ToggleFlashState.
            return setDefaults(state)
                .copy(
                    switchCaptureMode = true,
                    flashSupport = flashSupport,
                    setLoading = true,
                    isLoading = false,
                    toggleFlashMode = true,
                    flashModeResId = flashModeResId
                )
        }
    }

    class ToggleFlashState(val resId: Int) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            return setDefaults(state)
                .copy(
                    setLoading = true,
                    isLoading = false,
                    toggleFlashMode = true,
                    flashModeResId = resId
                )
        }
    }

    class VideoRecordingPrepareState : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            return setDefaults(state)
        }
    }

    class CaptureModesChangedState(
        val photoCapture: Boolean,
        val animationCapture: Boolean,
        val videoCapture: Boolean,
        val captureModeButtonVisibility: Boolean,
        val showAnimationProgressBar: Boolean,
        val captureModeResId: Int,
        val captureButtonResId: Int,
    ) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            // captureModesChanged is one-shot, so the modes are applied only in the state produced
            // by this change.
            return setDefaults(state)
                .copy(
                    captureModesChanged = true,
                    photoCaptureEnabled = this.photoCapture,
                    animationCaptureEnabled = this.animationCapture,
                    videoCaptureEnabled = this.videoCapture,
                    captureModesVisibility = this.captureModeButtonVisibility,
                    showAnimationProgressBar = this.showAnimationProgressBar,
                    captureModeResId = this.captureModeResId,
                    captureButtonResId = this.captureButtonResId
                )
        }
    }

    class HandledError : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            return setDefaults(state)
        }
    }

    class LoadingState : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            // isLoading stays true across later merges until a state sets it to false, such as
            // ErrorState, StartCameraState, SwitchCaptureModeState or ToggleFlashState.
            return setDefaults(state).copy(isLoading = true, setLoading = true, toggleCaptureModes = true, showCaptureModes = false)
        }
    }

    class MediaCountState(val count: Int) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            // setMediaCount is one-shot, while mediaCount persists, so the count stays readable
            // after the flag clears.
            return setDefaults(state).copy(setMediaCount = true, mediaCount = count)
        }
    }

    class OrientationChangedState(val orientation: Int) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            // orientation is not copied into the state. Only the one-shot flags are reset.
            return setDefaults(state)
        }
    }

    class PickFromGalleryState : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            return setDefaults(state)
        }
    }

    class ShowSessionReviewState : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            return setDefaults(state).copy(showSessionReviewActivity = true)
        }
    }

    class SurfaceResizeState(val width: Int, val height: Int) : Partial() {

        override fun merge(state: CaptureActivityState): CaptureActivityState {
            // The surface size persists across merges, because setDefaults does not touch it.
            return setDefaults(state)
                .copy(
                    resizeSurface = true,
                    surfaceWidth = this.width,
                    surfaceHeight = this.height
                )
        }
    }

    /**
     * Each subclass builds its result from setDefaults(state), so one-shot flags from the previous
     * state never leak into the next one. Fields set in copy() after setDefaults override the
     * reset values.
     */
    abstract fun merge(state: CaptureActivityState): CaptureActivityState

    // Clears the one-shot flags before a partial state is applied; the others carry over.
    fun setDefaults(state: CaptureActivityState) =
        state.copy(
            showOverlay = false,
            resizeSurface = false,
            cameraStarted = false,
            captureModesChanged = false,
            toggleCaptureModes = false,
            switchCaptureMode = false,
            setMediaCount = false,
            showError = false,
            setLoading = false,
            toggleFlashMode = false,
            showSettingsActivity = false,
            showMediaReviewActivity = false,
            mediaReviewIndex = 0,
            showSessionReviewActivity = false,
            showGuestsActivity = false,
            toggleIsCapturingPhoto = false,
            animationPhotoCaptured = false,
            videoRecordingTimerChanged = true,
            foregroundAnimationOverlayLoaded = null,
        )
}
