/*
 * Lists the upload queue screen's intents. RemoveUploadIntent pairs a list with one entry, and
 * RetryUploadsIntent and BackIntent carry no data.
 */
package com.prisavo.mobile.activity.upload

import com.prisavo.mobile.service.sync.ProgressUploadQueueEntity
import org.javatuples.Pair

sealed class UploadQueueIntents {
    class UploadsIntent(val uploadEntity: List<ProgressUploadQueueEntity>) : UploadQueueIntents()
    class RemoveUploadIntent(val removePair: Pair<List<ProgressUploadQueueEntity>, ProgressUploadQueueEntity>): UploadQueueIntents()
    class SyncStatusIntent(val syncStatus: Boolean) : UploadQueueIntents()
    class RetryUploadsIntent : UploadQueueIntents()
    class BackIntent : UploadQueueIntents()
}
