/*
 * Reducer steps for the share screen. Each merge sets the showMediaReviewActivity, showError and
 * finish flags so that exactly one of them is true.
 */
package com.prisavo.mobile.activity.share

sealed class Partial {
    abstract fun merge(state: ShareActivityState): ShareActivityState

    /**
     * Also stores index as mediaReviewIndex, which stays in the state after later merges.
     */
    class ShowMediaReviewActivityState(val index: Int) : Partial() {
        override fun merge(state: ShareActivityState): ShareActivityState =
                state.copy(mediaReviewIndex = index, showMediaReviewActivity = true, showError = false, finish = false)
    }

    class FinishState() : Partial() {
        override fun merge(state: ShareActivityState): ShareActivityState =
                state.copy(showMediaReviewActivity = false, finish = true, showError = false)
    }

    /**
     * Other variants never clear errorMessage, so it stays in the state after later merges.
     */
    class ErrorState(val errorMessage: String) : Partial() {
        override fun merge(state: ShareActivityState): ShareActivityState =
                state.copy(showMediaReviewActivity = false, errorMessage = errorMessage, showError = true, finish = false)
    }
}
