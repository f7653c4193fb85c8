/*
 * Turns single screen updates into SessionReviewState values. Each Partial subclass holds the data
 * of one update, and its merge returns a copy of the previous state with that data applied. Most
 * subclasses also clear the one-shot flags (the changed markers, the dialog, upload-success and
 * last-media-click flags) and set mediaPosition to -1, so such a flag is true only in the state
 * made by the partial that raised it. Because merge starts from the prior state, the result
 * depends on the order in which partials are applied.
 */
package com.prisavo.mobile.activity.sessionReview

import androidx.recyclerview.widget.DiffUtil
import com.prisavo.mobile.database.relations.MediaWithPath
import com.prisavo.mobile.models.domain.guest.GuestItem

sealed class Partial {
    /**
     * Builds a new state with copy and leaves the argument as it was. Any field a subclass does
     * not name carries over unchanged.
     */
    abstract fun merge(sessionReviewState: SessionReviewState): SessionReviewState

    /**
     * Sets the campaign name and raises isSelectedCampaignChanged, clearing the other one-shot
     * flags in the same copy.
     */
    class CampaignState(val campaignName: String) : Partial() {
        override fun merge(sessionReviewState: SessionReviewState): SessionReviewState = sessionReviewState.copy(
            selectedCampaignName = campaignName,
            isSelectedCampaignChanged = true,
            isMediaListChanged = false,
            isGuestListChanged = false,
            showDeleteGuestDialog = false,
            showUploadSuccess = false,
            isLastMediaClicked = false,
            mediaPosition = -1,
        )
    }

    /**
     * Stores the media list together with its DiffUtil result so the two stay paired.
     * isMediaListChanged stays true only until the next partial that clears it, while the list and
     * diff remain in later states.
     */
    class MediaState(val media: List<MediaWithPath>, val mediaDiffResult: DiffUtil.DiffResult) : Partial() {
        override fun merge(sessionReviewState: SessionReviewState): SessionReviewState = sessionReviewState.copy(
            isSelectedCampaignChanged = false,
            mediaWithPaths = media,
            mediaDiffResult = mediaDiffResult,
            isMediaListChanged = true,
            isGuestListChanged = false,
            showDeleteGuestDialog = false,
            showUploadSuccess = false,
            isLastMediaClicked = false,
            mediaPosition = -1,
        )
    }

    /**
     * Follows the MediaState pattern for guests, pairing the list with its diff and raising
     * isGuestListChanged.
     */
    class GuestsState(val guests: List<GuestItem>, val guestsDiffResult: DiffUtil.DiffResult) : Partial() {
        override fun merge(sessionReviewState: SessionReviewState): SessionReviewState = sessionReviewState.copy(
            isSelectedCampaignChanged = false,
            isMediaListChanged = false,
            guestItems = guests,
            guestItemsDiffResult = guestsDiffResult,
            isGuestListChanged = true,
            showDeleteGuestDialog = false,
            showUploadSuccess = false,
            isLastMediaClicked = false,
            mediaPosition = -1,
        )
    }

    /**
     * Keeps the guest in guestItem and raises showDeleteGuestDialog. None of the partials here
     * clear guestItem; only the next ShowDeleteDialogState replaces it.
     */
    class ShowDeleteDialogState(val guestItem: GuestItem) : Partial() {
        override fun merge(sessionReviewState: SessionReviewState): SessionReviewState = sessionReviewState.copy(
            isSelectedCampaignChanged = false,
            isMediaListChanged = false,
            isGuestListChanged = false,
            guestItem = guestItem,
            showDeleteGuestDialog = true,
            showUploadSuccess = false,
            isLastMediaClicked = false,
            mediaPosition = -1,
        )
    }

    /**
     * Holds no data and only clears the one-shot flags, leaving the lists and guestItem as they
     * were.
     */
    class DeleteGuestState : Partial() {
        override fun merge(sessionReviewState: SessionReviewState): SessionReviewState = sessionReviewState.copy(
            isSelectedCampaignChanged = false,
            isMediaListChanged = false,
            isGuestListChanged = false,
            showDeleteGuestDialog = false,
            showUploadSuccess = false,
            isLastMediaClicked = false,
            mediaPosition = -1,
        )
    }

    class UploadPreparedState : Partial() {
        override fun merge(sessionReviewState: SessionReviewState): SessionReviewState = sessionReviewState.copy(
            isSelectedCampaignChanged = false,
            isMediaListChanged = false,
            isGuestListChanged = false,
            showDeleteGuestDialog = false,
            showUploadSuccess = false,
            isLastMediaClicked = false,
            mediaPosition = -1,
        )
    }

    /**
     * Raises showUploadOverlay and showUploadSuccess together. The next resetting partial clears
     * showUploadSuccess again.
     */
    class ShowUploadOverlayState : Partial() {
        override fun merge(sessionReviewState: SessionReviewState): SessionReviewState = sessionReviewState.copy(
            isSelectedCampaignChanged = false,
            isMediaListChanged = false,
            isGuestListChanged = false,
            showDeleteGuestDialog = false,
            isLastMediaClicked = false,
            showUploadOverlay = true,
            showUploadSuccess = true,
            mediaPosition = -1
        )
    }

    class UploadAnimationFinishedState : Partial() {
        override fun merge(sessionReviewState: SessionReviewState): SessionReviewState = sessionReviewState.copy(
            isSelectedCampaignChanged = false,
            isMediaListChanged = false,
            isGuestListChanged = false,
            showDeleteGuestDialog = false,
            showUploadSuccess = false,
            isLastMediaClicked = false,
            mediaPosition = -1,
        )
    }

    class NavigationState : Partial() {
        override fun merge(sessionReviewState: SessionReviewState): SessionReviewState = sessionReviewState.copy(
            isSelectedCampaignChanged = false,
            isMediaListChanged = false,
            isGuestListChanged = false,
            showDeleteGuestDialog = false,
            showUploadSuccess = false,
            isLastMediaClicked = false,
            mediaPosition = -1,
        )
    }

    /**
     * Changes only the login flag and the media-click fields. The change and dialog flags carry
     * over, so a state merged right after MediaState still has isMediaListChanged true.
     */
    class IsUserLoggedInState(val loggedIn: Boolean) : Partial() {
        override fun merge(sessionReviewState: SessionReviewState): SessionReviewState = sessionReviewState.copy(
            isUserLoggedIn = loggedIn,
            isLastMediaClicked = false,
            mediaPosition = -1,
        )
    }

    /**
     * Like IsUserLoggedInState, this leaves the change and dialog flags untouched.
     */
    class IsDslr(val isDslr: Boolean) : Partial() {
        override fun merge(sessionReviewState: SessionReviewState): SessionReviewState = sessionReviewState.copy(
            isDslr = isDslr,
            isLastMediaClicked = false,
            mediaPosition = -1,
        )
    }

    /**
     * Raises isLastMediaClicked while keeping mediaPosition at -1, so the two media fields do not
     * both request an action at once.
     */
    class GoToMediaPickerView : Partial() {
        override fun merge(sessionReviewState: SessionReviewState): SessionReviewState = sessionReviewState.copy(
            isLastMediaClicked = true,
            mediaPosition = -1,
        )
    }

    /**
     * For example, GoToMediaPosition(3) gives mediaPosition 3 and isLastMediaClicked false. The
     * next partial other than TriggerCaptureState sets the position back to -1.
     */
    class GoToMediaPosition(val position: Int) : Partial() {
        override fun merge(sessionReviewState: SessionReviewState): SessionReviewState = sessionReviewState.copy(
            isLastMediaClicked = false,
            mediaPosition = position
        )
    }

    /**
     * Sets only triggerCapture. Every other field, including mediaPosition and the one-shot flags,
     * is carried over from the previous state.
     */
    class TriggerCaptureState : Partial() {
        override fun merge(sessionReviewState: SessionReviewState): SessionReviewState = sessionReviewState.copy(
            triggerCapture = true,
        )
    }
}
