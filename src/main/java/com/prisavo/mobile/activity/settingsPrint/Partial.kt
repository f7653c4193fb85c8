/*
 * Reducer steps for the print options screen, each turning the current PrintOptionActivityState
 * into a new copy. Each variant sets initial, back and printOptionChanged to fixed values, so
 * these flags only describe the latest step. Fields a variant does not name, such as printOptions
 * and ip, carry over from the incoming state.
 */
package com.prisavo.mobile.activity.settingsPrint

import com.prisavo.mobile.models.domain.PrintOption

sealed class Partial {
    abstract fun merge(state: PrintOptionActivityState): PrintOptionActivityState

    class InitialState(
            var printOptionsList: List<PrintOption>,
            var wpsip: String,
    ) : Partial() {
        /**
         * Copies printOptionsList into a new mutable list and takes wpsip as the ip; this is the
         * only variant that sets initial to true.
         */
        override fun merge(state: PrintOptionActivityState): PrintOptionActivityState =
                state.copy(
                        initial = true,
                        printOptions = this.printOptionsList.toMutableList(),
                        back = false,
                        ip = wpsip,
                        printOptionChanged = false
                )

    }

    /**
     * Leaves ip and printOptions as they were and only clears the three flags.
     */
    class NoIPChangeState : Partial() {
        override fun merge(state: PrintOptionActivityState): PrintOptionActivityState =
                state.copy(
                        initial = false,
                        back = false,
                        printOptionChanged = false,
                )
    }

    /**
     * Replaces ip with newIP and keeps the current printOptions.
     */
    class ChangeWPSIPState(var newIP: String) : Partial() {
        override fun merge(state: PrintOptionActivityState): PrintOptionActivityState =
                state.copy(
                        initial = false,
                        back = false,
                        ip = newIP,
                        printOptionChanged = false,
                )
    }

    /**
     * Sets back to true.
     */
    class BackState : Partial() {
        override fun merge(state: PrintOptionActivityState): PrintOptionActivityState =
                state.copy(
                        initial = false,
                        back = true,
                        printOptionChanged = false,
                )
    }

    /**
     * Only raises printOptionChanged; printOptions is copied over unchanged from the incoming
     * state.
     */
    class ChangePrintOptionState() : Partial() {
        override fun merge(state: PrintOptionActivityState): PrintOptionActivityState =
                state.copy(
                        initial = false,
                        back = false,
                        printOptionChanged = true,
                )
    }
}
