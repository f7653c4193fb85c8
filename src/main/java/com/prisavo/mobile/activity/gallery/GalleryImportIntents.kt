/*
 * The three actions on the gallery import screen: import a photo, import a video, or go back.
 */
package com.prisavo.mobile.activity.gallery

sealed class GalleryImportIntents {
    class ImportPhotoIntent : GalleryImportIntents()
    class ImportVideoIntent : GalleryImportIntents()
    class BackIntent : GalleryImportIntents()
}
