/*
 * Snapshot built by Partial.merge; it defaults to an empty option list with every flag false.
 */
package com.prisavo.mobile.activity.settingsPhotoReview

import com.prisavo.mobile.models.domain.PhotoReviewOption

data class PhotoReviewActivityState (
    var initial: Boolean = false,
    var photoReviewOptions: List<PhotoReviewOption> = ArrayList(),
    var back: Boolean = false,
    var photoReviewOptionChanged: Boolean = false
)
