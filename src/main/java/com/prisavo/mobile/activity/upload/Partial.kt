/*
 * Each partial turns the previous UploadQueueState into a new copy through merge. Every merge sets
 * both refresh flags, so at most one of them, for the uploads list or the sync status, is marked
 * for redrawing. Fields that a partial does not name keep their earlier values.
 */
package com.prisavo.mobile.activity.upload

import androidx.recyclerview.widget.DiffUtil
import com.prisavo.mobile.service.sync.ProgressUploadQueueEntity

sealed class Partial {
    abstract fun merge(uploadQueueState: UploadQueueState): UploadQueueState

    /**
     * Sets the list and its diff result together so that both describe the same change; only this
     * partial sets refreshUploads to true.
     */
    class UploadsState(val uploadEntities: List<ProgressUploadQueueEntity>, val uploadsDiffResult: DiffUtil.DiffResult) : Partial() {
        override fun merge(uploadQueueState: UploadQueueState): UploadQueueState {
            return uploadQueueState.copy(
                    uploadEntities = uploadEntities,
                    uploadsDiffResult = uploadsDiffResult,
                    refreshUploads = true,
                    refreshSyncStatus = false
            )
        }
    }

    /**
     * Keeps the uploads and their diff result and sets only the sync status and its refresh flag.
     */
    class SyncStatusState(val syncStatus: Boolean) : Partial() {
        override fun merge(uploadQueueState: UploadQueueState): UploadQueueState {
            return uploadQueueState.copy(
                    refreshUploads = false,
                    syncStatus = syncStatus,
                    refreshSyncStatus = true
            )
        }
    }

    /**
     * Changes no data and clears both flags, so the new state marks nothing for refresh.
     */
    class RetryUploadsState : Partial() {
        override fun merge(uploadQueueState: UploadQueueState): UploadQueueState {
            return uploadQueueState.copy(
                    refreshUploads = false,
                    refreshSyncStatus = false
            )
        }
    }

    /**
     * Clears both flags like RetryUploadsState, so going back does not mark a stale refresh as
     * pending.
     */
    class NavigationState : Partial() {
        override fun merge(uploadQueueState: UploadQueueState): UploadQueueState {
            return uploadQueueState.copy(
                    refreshUploads = false,
                    refreshSyncStatus = false
            )
        }
    }

}
