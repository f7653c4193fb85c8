/*
 * Gathers a media review screen's state into one data class whose defaults give empty media,
 * nothing loading and every flag false.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity

import com.prisavo.mobile.activity.overlay.glide.OverlayTransformation
import com.prisavo.mobile.database.relations.MediaWithPath

/**
 * Fields are var, so state can change in place, not only via copy(); position defaults to 0,
 * mediaIndex to 1.
 */
data class DslrMediaReviewActivityState(

    var loading: Boolean = false,
    var media: List<MediaWithPath> = ArrayList(),
    var overlayTransformation: OverlayTransformation? = null,
    var overlayLoaded: Boolean = false,
    var position: Int = 0,
    var mediaIndex: Int = 1,
    var pageChanged: Boolean = false,

    var deleted: Boolean = false,
    var showCaptureActivity: Boolean = false,
    var showPrintActivity: Boolean = false,
    var showGuestsActivity: Boolean = false,
    var showSessionReviewActivity: Boolean = false,
    var errorMessage: String? = null,
    var back: Boolean = false,
    var showError: Boolean = false,
    var processing: Boolean = false,
    var retake: Boolean = false
)
