package com.prisavo.mobile.activity.sessionReview

import androidx.recyclerview.widget.DiffUtil
import com.prisavo.mobile.database.relations.MediaWithPath
import com.prisavo.mobile.models.domain.guest.GuestItem

/**
 * UI state for session review. The is*Changed flags and showUploadSuccess flip to signal a redraw.
 * mediaPosition is -1 when no position is given. triggerCapture is the only var, so it can change without a copy.
 */
data class SessionReviewState(
    val selectedCampaignName : String? = null,
    val isSelectedCampaignChanged : Boolean = false,
    val isUserLoggedIn : Boolean = true,
    val mediaWithPaths : List<MediaWithPath>? = null,
    val mediaDiffResult : DiffUtil.DiffResult? = null,
    val isMediaListChanged : Boolean = false,
    val guestItems: List<GuestItem>? = null,
    val guestItemsDiffResult: DiffUtil.DiffResult? = null,
    val isGuestListChanged : Boolean = false,
    val guestItem: GuestItem? = null,
    val showDeleteGuestDialog : Boolean = false,
    val showUploadOverlay: Boolean = false,
    val showUploadSuccess : Boolean = false,
    val isDslr: Boolean = false,
    val isLastMediaClicked: Boolean = false,
    val mediaPosition: Int = -1,
    var triggerCapture : Boolean = false,
)
