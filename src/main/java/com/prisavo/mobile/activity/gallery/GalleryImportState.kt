/*
 * Gallery import screen state: a loading flag and an optional error message.
 */
package com.prisavo.mobile.activity.gallery

data class GalleryImportState(
        val loading: Boolean = false,
        val errorMessage: String? = null)
