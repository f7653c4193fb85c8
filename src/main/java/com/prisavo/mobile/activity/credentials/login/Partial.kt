/*
 * Turns each login event into the next LoginActivityState: a Partial subtype is chosen per event,
 * and its merge builds the new state from the previous one. setDefaults leaves signInEnabled,
 * loading, email and password alone, so they carry over between updates. loading is raised only by
 * LoadingState and lowered only by SignInState and ErrorState.
 */
package com.prisavo.mobile.activity.credentials.login

/**
 * Partial updates of the login screen state. Each merge first clears the
 * one-shot flags through setDefaults and then applies its own change.
 */
sealed class Partial {

    /**
     * Works on a copy, so the passed state stays unchanged; a state with close set and an error
     * message comes back with both cleared and loading as before.
     */
    fun setDefaults(state: LoginActivityState) : LoginActivityState {
        return state.copy(
            showForgotPassword = false,
            errorMessage = null,
            showCampaigns = false,
            showCapture = false,
            close = false
        )
    }

    abstract fun merge(state: LoginActivityState): LoginActivityState

    class  InitialState() : Partial() {
        override fun merge(state: LoginActivityState): LoginActivityState {
            return setDefaults(state).copy()
        }
    }

    class CloseState() : Partial() {

        override fun merge(state: LoginActivityState): LoginActivityState {
            return setDefaults(state).copy(
                close = true
            )
        }
    }

    class LoadingState() : Partial() {

        override fun merge(state: LoginActivityState): LoginActivityState {
            return setDefaults(state).copy (
                loading = true
            )
        }
    }

    class ShowForgotPasswordState() : Partial() {

        override fun merge(state: LoginActivityState): LoginActivityState {
            return setDefaults(state).copy (
                showForgotPassword = true
            )
        }
    }

    /**
     * Only this merge writes signInEnabled; every other merge keeps its last value.
     */
    class SignInButtonState (val enabled :Boolean) : Partial() {
        override fun merge(state: LoginActivityState): LoginActivityState {
            return setDefaults(state).copy (
                signInEnabled = enabled
            )
        }
    }

    class ActiveSessionState() : Partial() {
        override fun merge(state: LoginActivityState): LoginActivityState {
            return setDefaults(state).copy (
                showCapture = true
            )
        }
    }

    class SignInState() : Partial() {
        override fun merge(state: LoginActivityState): LoginActivityState {
            return setDefaults(state).copy (
               loading = false,
                showCampaigns = true
            )
        }
    }

    /**
     * Example: from loading true and error "a", ErrorState("b") yields loading false and
     * errorMessage "b".
     */
    class ErrorState(var errorMessage :String) : Partial() {
        override fun merge(state: LoginActivityState): LoginActivityState {
            return setDefaults(state).copy (
                loading = false,
                errorMessage = this.errorMessage
            )
        }
    }

}
