/*
 * Results for the animation viewer, each merged into ZipViewerActivityState by copying the
 * previous state.
 */
package com.prisavo.mobile.activity.gifViewer

import android.graphics.drawable.Drawable

import java.util.Collections

sealed class Partial {
    /**
     * Turns the one-shot flags off before each result, so an earlier error or finish is not acted
     * on again. The last animation and error text are kept.
     */
    fun setDefaults(state:ZipViewerActivityState) = state.copy(setAnimation = false, showError = false, finish = false)
    abstract fun merge(state:ZipViewerActivityState):ZipViewerActivityState

    class ErrorState(var errorMessage:String) : Partial() { override fun merge(state:ZipViewerActivityState) = setDefaults(state).copy(showError = true, errorMessage = errorMessage)}
    /**
     * Stores a read-only view of the frame list, not a copy.
     */
    class LoadAnimationState(val animation:List<Drawable>) : Partial() { override fun merge(state:ZipViewerActivityState) = setDefaults(state).copy(setAnimation = true, animation = Collections.unmodifiableList(animation)) }
    class FinishState : Partial() { override fun merge(state:ZipViewerActivityState) = setDefaults(state).copy(finish = true)}
}
