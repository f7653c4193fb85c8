package com.prisavo.mobile.activity.share

import android.net.Uri

/**
 * Either may be null when the sender omits it.
 */
data class BundleData(
        val type: String?,
        val uri: Uri?,
)
