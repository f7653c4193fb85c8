/*
 * Immutable state for the queue count view, in which every field defaults to zero or false.
 */
package com.prisavo.mobile.view.queueView

data class QueueCountViewState(val count: Int = 0, val rotation: Int = 0, val refreshRotationState: Boolean = false)
