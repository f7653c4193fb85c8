/*
 * Reducer steps for PhotoReviewActivityState: each merge returns a copy with the flags for one
 * event set, leaving the other fields as they were.
 */
package com.prisavo.mobile.activity.settingsPhotoReview

import com.prisavo.mobile.models.domain.PhotoReviewOption

sealed class Partial {

    abstract fun merge(state: PhotoReviewActivityState): PhotoReviewActivityState

    class InitialState(var photoReviewOptionsList: List<PhotoReviewOption>): Partial() {

        override fun merge(state: PhotoReviewActivityState): PhotoReviewActivityState {
            // toMutableList makes a new list, so later changes to photoReviewOptionsList don't
            // reach the state; both one-shot flags are cleared for a fresh load.
            return state.copy(initial = true, photoReviewOptions = photoReviewOptionsList.toMutableList(), back = false, photoReviewOptionChanged = false)
        }
    }

    class BackState: Partial() {
        override fun merge(state: PhotoReviewActivityState): PhotoReviewActivityState {
            return state.copy(initial = false, back = true, photoReviewOptionChanged = false)
        }
    }

    /**
     * Carries no option of its own: merge only raises photoReviewOptionChanged and keeps the
     * existing photoReviewOptions list as it is.
     */
    class ChangePhotoReviewOptionState: Partial() {
        override fun merge(state: PhotoReviewActivityState): PhotoReviewActivityState {
            return state.copy(initial = false, back = false, photoReviewOptionChanged= true)
        }
    }


}
