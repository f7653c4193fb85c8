/*
 * Turns media-review events into new DslrMediaReviewActivityState values: each case first passes
 * the current state through setDefaults, which clears the one-shot flags, then copies in its own
 * fields. A flag such as back, deleted or showPrintActivity is therefore true only in the state
 * produced by its own event and goes false on the next merge. position is the zero-based page and
 * mediaIndex is one-based, so most cases keep mediaIndex equal to position + 1.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity

import com.prisavo.mobile.activity.overlay.glide.OverlayTransformation
import com.prisavo.mobile.database.relations.MediaWithPath

sealed class Partial {
    abstract fun merge(state: DslrMediaReviewActivityState): DslrMediaReviewActivityState

    class InitialState(val media: List<MediaWithPath>) : Partial() {
        override fun merge(state: DslrMediaReviewActivityState): DslrMediaReviewActivityState = setDefaults(state).copy(
            loading = true, media = media.toMutableList()
        ).apply {
            // Only when no page is chosen yet (-1) does it jump to the last item: with 5 media,
            // mediaIndex becomes 5 and position 4.
            if (this.position == -1) {
                this.mediaIndex = this.media.size
                this.position = this.media.size-1
            }
        }
    }

    class LoadingState: Partial() {
        /**
         * processing is not cleared by setDefaults, so it stays true until ErrorState or
         * DeleteState sets it false.
         */
        override fun merge(state: DslrMediaReviewActivityState): DslrMediaReviewActivityState = setDefaults(state).copy(
            processing = true
        )
    }

    class OverlayState(val overlayTransformation: OverlayTransformation): Partial() {
        /**
         * The overlay is kept only when isCorrectOverlayEmbedded returns true, and overlayLoaded
         * mirrors that same check.
         */
        override fun merge(state: DslrMediaReviewActivityState): DslrMediaReviewActivityState = setDefaults(state).copy(
            overlayTransformation = if (overlayTransformation.isCorrectOverlayEmbedded()) overlayTransformation else null,
            overlayLoaded = overlayTransformation.isCorrectOverlayEmbedded()
        )
    }

    class PageChangedState(val index: Int): Partial() {
        /**
         * Index 2 gives position 2 and mediaIndex 3.
         */
        override fun merge(state: DslrMediaReviewActivityState): DslrMediaReviewActivityState = setDefaults(state).copy(
            position = index, mediaIndex = index+1, pageChanged = true
        )
    }

    class ErrorState(val errorMessage: String): Partial() {
        override fun merge(state: DslrMediaReviewActivityState): DslrMediaReviewActivityState = setDefaults(state).copy(
            errorMessage = errorMessage, showError = true, processing = false
        )
    }

    class DeleteState(val media: List<MediaWithPath>): Partial() {
        override fun merge(state: DslrMediaReviewActivityState): DslrMediaReviewActivityState = setDefaults(state).copy(
            deleted = true, processing = false
        ).apply {
            // These checks run on the list before deletion, since the new list is assigned only
            // afterwards: with 5 old items and mediaIndex 5, mediaIndex is clamped to 4.
            if (this.mediaIndex >= (this.media.size - 1)) {
                this.mediaIndex = (this.media.size - 1)
            }
            // back is set when the index is at or below zero or the old list held at most one
            // item.
            if (this.mediaIndex <= 0 || (this.media.size - 1) <= 0) {
                this.back = true
            }
            this.media = this@DeleteState.media.toMutableList()
            // Keeps position one below mediaIndex, so mediaIndex 4 gives position 3.
            this.position = this.mediaIndex -1
        }
    }

    class TriggerCaptureState: Partial() {
        override fun merge(state: DslrMediaReviewActivityState): DslrMediaReviewActivityState = setDefaults(state).copy(
            retake = true
        )
    }

    class BackState(): Partial() {
        override fun merge(state: DslrMediaReviewActivityState): DslrMediaReviewActivityState = setDefaults(state).copy(
            back = true
        )
    }

    /* Transitions */
    class ShowCaptureActivityState(): Partial() {
        override fun merge(state: DslrMediaReviewActivityState): DslrMediaReviewActivityState = setDefaults(state).copy(
            showCaptureActivity = true
        )
    }
    class ShowGuestsActivityState(): Partial() {
        override fun merge(state: DslrMediaReviewActivityState): DslrMediaReviewActivityState = setDefaults(state).copy(
            showGuestsActivity = true
        )
    }
    class ShowPrintActivityState(): Partial() {
        override fun merge(state: DslrMediaReviewActivityState): DslrMediaReviewActivityState = setDefaults(state).copy(
            showPrintActivity = true
        )
    }
    class ShowSessionReviewActivityState(): Partial() {
        override fun merge(state: DslrMediaReviewActivityState): DslrMediaReviewActivityState = setDefaults(state).copy(
            showSessionReviewActivity = true
        )
    }

    /**
     * It leaves processing, media, position, mediaIndex, overlayTransformation and errorMessage
     * unchanged.
     */
    fun setDefaults(state: DslrMediaReviewActivityState): DslrMediaReviewActivityState
        = state.copy(loading = false,
                     overlayLoaded = false,
                     pageChanged = false,
                     deleted = false,
                     showCaptureActivity = false,
                     showPrintActivity = false,
                     showGuestsActivity = false,
                     showSessionReviewActivity = false,
                     back = false,
                     showError = false,
                     retake = false)

}
