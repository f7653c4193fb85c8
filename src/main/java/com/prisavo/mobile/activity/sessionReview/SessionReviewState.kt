package com.prisavo.mobile.activity.sessionReview

import androidx.recyclerview.widget.DiffUtil
import com.prisavo.mobile.database.relations.MediaWithPath
import com.prisavo.mobile.models.domain.guest.GuestItem

/**
 * UI state for session review. The refresh* flags flip to signal a redraw. goToMediaPosition is -1
 * when no position is given. triggerCapture is the only var, so it can change without a copy.
 */
data class SessionReviewState(
    val campaignName : String? = null,
    val refreshCampaignNameState : Boolean = false,
    val isLoggedIn : Boolean = true,
    val media : List<MediaWithPath>? = null,
    val mediaDiffResult : DiffUtil.DiffResult? = null,
    val refreshMediaState : Boolean = false,
    val guests: List<GuestItem>? = null,
    val guestsDiffResult: DiffUtil.DiffResult? = null,
    val refreshGuestsState : Boolean = false,
    val guestItem: GuestItem? = null,
    val showDeleteDialog : Boolean = false,
    val showUploadOverlay: Boolean = false,
    val refreshUploadOverlayState : Boolean = false,
    val isDslr: Boolean = false,
    val goToMediaPickerView: Boolean = false,
    val goToMediaPosition: Int = -1,
    var triggerCapture : Boolean = false,
)
