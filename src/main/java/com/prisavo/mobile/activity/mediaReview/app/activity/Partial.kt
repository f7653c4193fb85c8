/*
 * Reduces UI events into MediaReviewActivityState: each subclass's merge builds a new state from
 * the previous one. Every merge first calls setDefaults, so the one-shot flags (navigation
 * requests, back, pageChange, setWheelAsFragment, isError, isLoading, overlayEmbedded) stay true
 * for one merge only. After that it sets its own fields. A caller that folds these merges in order
 * gets the current screen state, and each flag is consumed by the next merge.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity

import androidx.recyclerview.widget.DiffUtil
import com.prisavo.mobile.activity.overlay.glide.OverlayTransformation
import com.prisavo.mobile.database.relations.MediaWithPath

sealed class Partial {

    /**
     * Returns a state built from a copy of the given one, so the input object is left unchanged,
     * though any list it holds is shared.
     */
    abstract fun merge(state: MediaReviewActivityState): MediaReviewActivityState

    // Resets the one-shot flags; media, indexes, overlay, error message, loading and DSLR values are kept.
    fun setDefaults(state: MediaReviewActivityState): MediaReviewActivityState =
        state.copy(isLoading = false,
                   overlayEmbedded = false,
                   pageChange = false,
                   setWheelAsFragment = false,
                   showZipViewerActivity = false,
                   showVideoPlayerActivity = false,
                   showCaptureActivity = false,
                   showPrintActivity = false,
                   showGuestsActivity = false,
                   showSessionReviewActivity = false,
                   back = false,
                   isError = false)

    class InitialState(val media: List<MediaWithPath>,
                       val diffUtilResult: DiffUtil.DiffResult?) : Partial() {

        // The incoming list is copied into a new mutable list, so later edits to the state's media
        // do not reach the caller's list.
        override fun merge(state: MediaReviewActivityState): MediaReviewActivityState =
            setDefaults(state).copy(isLoading = true,
                                    media = media.toMutableList(),
                                    mediaDiffUtilResult = diffUtilResult,
                                    setWheelAsFragment = true)

    }

    class LoadingState : Partial() {

        /**
         * isLoadingState is not reset by setDefaults, so it stays true until an ErrorState or
         * DeleteState merge sets it false.
         */
        override fun merge(state: MediaReviewActivityState): MediaReviewActivityState =
            setDefaults(state).copy(isLoadingState = true)

    }

    class OverlayState(val overlayTransformation: OverlayTransformation) : Partial() {

        /**
         * An overlay is stored only when it is correctly embedded; otherwise the stored overlay
         * becomes null, dropping any earlier one.
         */
        override fun merge(state: MediaReviewActivityState): MediaReviewActivityState =
            setDefaults(state).copy(overlayTransformation = if (overlayTransformation.isCorrectOverlayEmbedded()) overlayTransformation else null,
                                    overlayEmbedded = overlayTransformation.isCorrectOverlayEmbedded())

    }

    class PageChangedState(val index: Int) : Partial() {

        /**
         * mediaIndex is always one more than position; for example, page 0 gives mediaIndex 1.
         */
        override fun merge(state: MediaReviewActivityState): MediaReviewActivityState =
            setDefaults(state).copy(position = index,
                                    mediaIndex = index + 1,
                                    pageChange = true)

    }

    class DslrState(val isDslr: Boolean) : Partial() {

        override fun merge(state: MediaReviewActivityState): MediaReviewActivityState =
            setDefaults(state).copy(isDslr = isDslr)

    }

    class HandledErrorState : Partial() {

        /**
         * Adds nothing, so merging it only clears the one-shot flags, including isError;
         * errorMessage keeps its last value.
         */
        override fun merge(state: MediaReviewActivityState): MediaReviewActivityState =
            setDefaults(state).copy()

    }

    class ErrorState(val errorMessage: String) : Partial() {

        /**
         * Ends loading as well, so an error never leaves isLoadingState set.
         */
        override fun merge(state: MediaReviewActivityState): MediaReviewActivityState =
            setDefaults(state).copy(errorMessage = errorMessage,
                                    isError = true,
                                    isLoadingState = false)

    }

    class DeleteState(val position: Int) : Partial() {

        override fun merge(state: MediaReviewActivityState): MediaReviewActivityState =
            setDefaults(state).copy(
                position = position,
                mediaIndex = position + 1,
                setWheelAsFragment = true,
                isLoadingState = false
                                   ).apply {
                    // Keep the index inside the list that remains after the deletion
                    val lastPosition = media.size - 1
                    // Worked example: with 5 media, lastPosition is 4; deleting at position 4
                    // gives mediaIndex 5, which is clamped to 4.
                    if (mediaIndex >= lastPosition) {
                        mediaIndex = lastPosition
                    }
                    // With one item (lastPosition 0) or none (-1), or when the clamped index is
                    // not positive, back is requested.
                    if (mediaIndex <= 0 || lastPosition <= 0) back = true
                }

    }

    class BackState : Partial() {

        /**
         * Like the other flags, back lasts only until the next merge resets it.
         */
        override fun merge(state: MediaReviewActivityState): MediaReviewActivityState =
            setDefaults(state).copy(back = true)

    }

    class ShowCaptureActivityState : Partial() {

        override fun merge(state: MediaReviewActivityState) = setDefaults(state).copy(showCaptureActivity = true)

    }

    class ShowGuestsActivityState : Partial() {

        override fun merge(state: MediaReviewActivityState) = setDefaults(state).copy(showGuestsActivity = true)

    }

    class ShowPrintActivityState : Partial() {

        override fun merge(state: MediaReviewActivityState) = setDefaults(state).copy(showPrintActivity = true)

    }

    class ShowSessionReviewActivityState : Partial() {

        override fun merge(state: MediaReviewActivityState) = setDefaults(state).copy(showSessionReviewActivity = true)

    }

    class ShowVideoPlayerState(val mediaWithPath: MediaWithPath) : Partial() {

        /**
         * selectedMediaWithPath is not cleared by setDefaults, so it keeps its value after the
         * launch flag resets.
         */
        override fun merge(state: MediaReviewActivityState) = setDefaults(state).copy(selectedMediaWithPath = mediaWithPath,
                                                                                      showVideoPlayerActivity = true)

    }

    class ShowZipViewerState(val mediaWithPath: MediaWithPath) : Partial() {

        override fun merge(state: MediaReviewActivityState) = setDefaults(state).copy(showZipViewerActivity = true,
                                                                                      selectedMediaWithPath = mediaWithPath)

    }

}
