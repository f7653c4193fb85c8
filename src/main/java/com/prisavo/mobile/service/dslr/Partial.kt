/*
 * Reduces DSLR service events to new states. Each merge starts from setDefaults, which clears the
 * three boolean flags on a copy, then sets only the fields its event owns. Error text and review
 * index carry over unless an event overwrites them.
 */
package com.prisavo.mobile.service.dslr

import com.prisavo.mobile.R
import com.prisavo.mobile.app.PrisaVoApplication
import com.prisavo.mobile.models.enums.ErrorCode
import java.util.Locale

sealed class Partial {

    abstract fun merge(state: DslrServiceState): DslrServiceState

    /**
     * Clearing showMediaReview and showError here means a flag stays up for one merge only, so the
     * next event hides an earlier review or error.
     */
    fun setDefaults(state: DslrServiceState): DslrServiceState {
        return state.copy(
            showMediaReview = false,
            showError = false,
            stopService = false
        )
    }

    class ErrorState(var errorMessage: String) : Partial() {
        override fun merge(state: DslrServiceState): DslrServiceState {
            // A known code carries its localized text; any other message is kept as given.
            when (errorMessage.lowercase(Locale.getDefault())) {
                // Both sides are lowercased, so the match ignores case.
                ErrorCode.NOT_ENOUGH_SPACE.toString().lowercase(Locale.getDefault()) -> {
                    errorMessage = PrisaVoApplication.getFZApp().getString(R.string.not_enough_space)
                }
            }

            val combinedState = setDefaults(state)
                .copy(
                    errorMessage = errorMessage,
                    showError = true
                )

            return combinedState
        }
    }

    class LocationChangedState() : Partial() {
        override fun merge(state: DslrServiceState): DslrServiceState {
            val combinedState = setDefaults(state)

            return combinedState;
        }
    }

    /**
     * Example: DslrPhotoSavedState(3) gives mediaReviewIndex 3 and showMediaReview true, with
     * showError and stopService false.
     */
    class DslrPhotoSavedState(val index: Int) : Partial() {
        override fun merge(state: DslrServiceState): DslrServiceState {
            val combinedState = setDefaults(state)
                .copy(
                    mediaReviewIndex = index,
                    showMediaReview = true
                )

            return combinedState;
        }
    }

    /**
     * Only stopService ends up true here, and the review and error flags are cleared.
     */
    class StopServiceState() : Partial() {
        override fun merge(state: DslrServiceState): DslrServiceState {
            val combinedState = setDefaults(state)
                .copy(
                    stopService = true
                )
            return combinedState;
        }
    }
}
