/*
 * Each result updates GalleryImportState through merge, which copies the previous state.
 * LoadingState turns loading on and clears the error, and ErrorState turns loading off and stores
 * its message. NavigationState clears both, so no stale error outlives a new load.
 */
package com.prisavo.mobile.activity.gallery

sealed class Partial {
    class LoadingState : Partial() {  override fun merge(galleryImportState: GalleryImportState) =  galleryImportState.copy(loading = true, errorMessage = null) }
    class ErrorState(val errorMessage:String) : Partial() { override fun merge(galleryImportState: GalleryImportState)  = galleryImportState.copy(loading = false, errorMessage = errorMessage) }
    class NavigationState : Partial() {  override fun merge(galleryImportState: GalleryImportState) =  galleryImportState.copy(loading = false, errorMessage = null) }

    abstract fun merge(galleryImportState:GalleryImportState):GalleryImportState

}
