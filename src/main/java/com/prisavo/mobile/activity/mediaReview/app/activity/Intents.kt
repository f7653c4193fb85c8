/*
 * A sealed set of user actions for media review. Three actions carry data, and the other six are
 * plain markers.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity

import com.prisavo.mobile.database.relations.MediaWithPath

sealed class Intents {
    class InitialIntent : Intents() {}
    class BackIntent : Intents() {}
    class IsDslrIntent : Intents() {}
    class NextIntent : Intents() {}
    class ShowCaptureIntent : Intents() {}
    class PrintIntent : Intents() {}
    /**
     * The media may be null, so handlers may receive only a position to delete.
     */
    class DeleteIntent(val position: Int, val media: MediaWithPath?) : Intents() {}
    class ShowMediaIntent(val mediaWithPath: MediaWithPath) : Intents() {}
    class ChangeMediaCountIntent(val index: Int) : Intents() {}

}
