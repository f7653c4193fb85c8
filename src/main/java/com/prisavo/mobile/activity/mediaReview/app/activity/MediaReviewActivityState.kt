/*
 * Holds the media review screen's state in one mutable data object: a loading flag, the media list
 * with an optional DiffUtil result for it, overlay settings, page position, one-shot boolean show
 * flags and error details.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity

import androidx.recyclerview.widget.DiffUtil
import com.prisavo.mobile.activity.overlay.glide.OverlayTransformation
import com.prisavo.mobile.database.relations.MediaWithPath

/**
 * Every property is a var with a default, so an empty instance can be built and then changed field
 * by field. The generated copy() is shallow, so a copy shares the same media list.
 */
data class MediaReviewActivityState(
        var isLoading: Boolean = false,
        var media: List<MediaWithPath> = ArrayList(),
        var mediaDiffUtilResult: DiffUtil.DiffResult? = null,
        var overlayTransformation: OverlayTransformation? = null,
        var overlayEmbedded: Boolean = false,
        var position: Int = 0,
        var mediaIndex: Int = 1,
        var pageChange: Boolean = false,

        var setWheelAsFragment: Boolean = false,
        var selectedMediaWithPath: MediaWithPath? = null,

        var showZipViewerActivity: Boolean = false,
        var showVideoPlayerActivity: Boolean = false,
        var showCaptureActivity: Boolean = false,
        var showPrintActivity: Boolean = false,
        var showGuestsActivity: Boolean = false,
        var showSessionReviewActivity: Boolean = false,

        var errorMessage: String? = null,
        var back: Boolean = false,
        var isError: Boolean = false,
        var isLoadingState: Boolean = false,
        var isDslr: Boolean = false)
