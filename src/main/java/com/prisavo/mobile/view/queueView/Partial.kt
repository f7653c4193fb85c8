/*
 * Each Partial folds one change into a QueueCountViewState through merge, which returns a changed
 * copy and leaves the given state untouched.
 */
package com.prisavo.mobile.view.queueView

sealed class Partial {
    abstract fun merge(queueCountViewState: QueueCountViewState): QueueCountViewState

    data class QueueCountChangedState(val count: Int): Partial() {
        override fun merge(queueCountViewState: QueueCountViewState): QueueCountViewState {
            return queueCountViewState.copy(count = count, refreshRotationState = false)
        }
    }

    data class OrientationChangedState(val rotation: Int): Partial() {
        override fun merge(queueCountViewState: QueueCountViewState): QueueCountViewState {
            // Only a rotation change sets refreshRotationState to true, and any later count change
            // copies it back to false.
            return queueCountViewState.copy(rotation = rotation, refreshRotationState = true)
        }
    }
}
