/*
 * State of the share screen. errorMessage stays null until an ErrorState merge sets it.
 */
package com.prisavo.mobile.activity.share

data class ShareActivityState(
        var mediaReviewIndex: Int = 0,
        var errorMessage: String? = null,
        var showError: Boolean = false,
        var finish: Boolean = false,
        var showMediaReviewActivity: Boolean = false
)
