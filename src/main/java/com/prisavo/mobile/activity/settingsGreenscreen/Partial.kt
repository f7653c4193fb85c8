/*
 * Each subtype is one reducer step whose merge returns a copy of the given State with the flags
 * for one event set, so callers can fold partials into the latest State in order.
 */
package com.prisavo.mobile.activity.settingsGreenscreen

sealed class Partial {

    abstract fun merge(state: State): State

    class InitialState(var removeBgEnabled: Boolean): Partial() {

        override fun merge(state: State): State {
            // Clears back, so a fresh load never keeps an earlier back flag.
            return state.copy(initial = true, back = false, removeBgEnabled = removeBgEnabled)
        }
    }

    class BackState: Partial() {
        override fun merge(state: State): State {
            return state.copy(initial = false, back = true)
        }
    }

    class ChangeRemoveBgOptionState(var removeBgEnabled: Boolean): Partial() {
        override fun merge(state: State): State {
            // Leaves back untouched, so a back = true set by BackState survives later toggles.
            return state.copy(initial = false, removeBgEnabled= removeBgEnabled)
        }
    }


}
