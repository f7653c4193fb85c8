/*
 * Each case ignores the incoming state and builds a fresh PermissionsActivityState. As a result,
 * at most one of showLogIn, showCampaigns and showCapture is true. errorMessage is set only by
 * ErrorState and is null in every other result.
 */
package com.prisavo.mobile.activity.permissions

/**
 * Partial states that are merged into a new PermissionsActivityState
 **/
sealed class Partial {
    abstract fun merge(state: PermissionsActivityState): PermissionsActivityState

    /**
     * All three navigation flags are cleared here. With the default null message, the result
     * equals a default PermissionsActivityState.
     */
    class ErrorState(val errorMessage: String? = null): Partial() {
        override fun merge(state: PermissionsActivityState): PermissionsActivityState =
                PermissionsActivityState(
                        showLogIn = false,
                        showCampaigns = false,
                        showCapture = false,
                        errorMessage = this.errorMessage
                )
    }

    class ShowLogInState() : Partial() {
        /**
         * errorMessage stays at its null default, which drops any earlier error.
         */
        override fun merge(state: PermissionsActivityState): PermissionsActivityState =
                PermissionsActivityState(
                        showLogIn = true,
                        showCampaigns = false,
                        showCapture = false
                )
    }

    class ShowCaptureState(): Partial() {
        override fun merge(state: PermissionsActivityState): PermissionsActivityState =
                PermissionsActivityState(
                        showCapture = true,
                        showCampaigns = false,
                        showLogIn = false
                )
    }

    class ShowCampaignsState(): Partial() {
        override fun merge(state: PermissionsActivityState): PermissionsActivityState =
                PermissionsActivityState(
                        showCapture = false,
                        showCampaigns = true,
                        showLogIn = false
                )
    }


}
