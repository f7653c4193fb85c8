/*
 * Viewer state: one-shot flags for setting the animation, showing an error or finishing, plus the
 * frames and the error text. Everything starts off or empty.
 */
package com.prisavo.mobile.activity.gifViewer

import android.graphics.drawable.Drawable

data class ZipViewerActivityState(
        val setAnimation: Boolean = false,
        val animation: List<Drawable> = emptyList(),
        val showError: Boolean = false,
        val errorMessage: String = "",
        val finish: Boolean = false)
