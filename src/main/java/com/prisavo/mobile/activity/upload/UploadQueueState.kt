/*
 * A fresh upload queue state has an empty list, no diff result and every flag false.
 */
package com.prisavo.mobile.activity.upload

import androidx.recyclerview.widget.DiffUtil
import com.prisavo.mobile.service.sync.ProgressUploadQueueEntity

data class UploadQueueState (
        val uploadEntities: List<ProgressUploadQueueEntity> = ArrayList(),
        val uploadsDiffResult: DiffUtil.DiffResult? = null,
        val refreshUploads: Boolean = false,
        val syncStatus: Boolean = false,
        val refreshSyncStatus: Boolean = false
)
