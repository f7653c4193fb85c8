package com.prisavo.mobile.activity.share

import android.net.Uri

/**
 * The type may be null while the uri is always present.
 */
data class BundleData(
        val type: String?,
        val uri: Uri,
)
