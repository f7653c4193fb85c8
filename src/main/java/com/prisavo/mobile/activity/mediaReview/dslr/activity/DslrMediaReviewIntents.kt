/*
 * Defines the closed set of actions a media review screen can send, so a when over them can cover
 * every case without else.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity

import com.prisavo.mobile.database.relations.MediaWithPath

sealed class DslrMediaReviewIntents {
    /**
     * These are plain classes, not objects, so two instances never compare equal.
     */
    class InitialIntent : DslrMediaReviewIntents()
    class BackIntent : DslrMediaReviewIntents()
    class ChangeMediaCountIntent(val index: Int) : DslrMediaReviewIntents()
    /**
     * Because media is nullable, a delete may carry only a position.
     */
    class DeleteIntent(val position: Int, var media: MediaWithPath?) : DslrMediaReviewIntents()
    class GetMediaIntent(var media: List<MediaWithPath>? = null) : DslrMediaReviewIntents()
    class RefreshMediaIntent(var media: List<MediaWithPath>? = null) : DslrMediaReviewIntents()
    class NextIntent : DslrMediaReviewIntents()
    class PrintIntent : DslrMediaReviewIntents()
    class ShowCaptureIntent : DslrMediaReviewIntents()
    class TriggerCapture : DslrMediaReviewIntents()
}
