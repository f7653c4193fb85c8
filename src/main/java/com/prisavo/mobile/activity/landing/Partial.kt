/*
 * Each subclass turns any prior LandingActivityState into a fixed new one. merge ignores its input
 * entirely, and every result has at most one of the two flags set to true.
 */
package com.prisavo.mobile.activity.landing

sealed class Partial {
    class SignInState : Partial() {
        override fun merge(state: LandingActivityState): LandingActivityState {
            return LandingActivityState(showSignIn = true, showQRScan = false)
        }
    }

    class QRScanState : Partial() {
        override fun merge(state: LandingActivityState): LandingActivityState {
            return LandingActivityState(showSignIn = false, showQRScan = true)
        }
    }

    class InitialState : Partial() {
        override fun merge(state: LandingActivityState): LandingActivityState {
            return LandingActivityState(showSignIn = false, showQRScan = false)
        }
    }


    /**
     * Each override builds a fresh state and never changes the one passed in, even though its
     * fields are var.
     */
    abstract fun merge(state: LandingActivityState): LandingActivityState
}
