/*
 * Maps each contact email screen step to a complete ContactEmailActivityState. Each merge ignores
 * the incoming state and builds a fresh one, so no flag or errorMessage carries over between
 * steps.
 */
package com.prisavo.mobile.activity.contactEmail

sealed class Partial {

    abstract fun merge(state: ContactEmailActivityState): ContactEmailActivityState

    class InitialState : Partial() {
        override fun merge(state: ContactEmailActivityState): ContactEmailActivityState {
            // Arguments are positional: close, showError, errorMessage, showCampaigns, isLoading.
            // Reordering the data class fields would silently change what each state means.
            return ContactEmailActivityState(false, false, null, false, false)
        }
    }

    class LoadingState : Partial() {
        override fun merge(state: ContactEmailActivityState): ContactEmailActivityState {
            return ContactEmailActivityState(false, false, null, false, true)
        }
    }

    class SignInState : Partial() {
        override fun merge(state: ContactEmailActivityState): ContactEmailActivityState {
            // Sets showCampaigns, the fourth argument, while every other flag stays off.
            return ContactEmailActivityState(false, false, null, true, false)
        }
    }

    class ErrorState(var errorMessage: String) : Partial() {
        override fun merge(state: ContactEmailActivityState): ContactEmailActivityState {
            return ContactEmailActivityState(false, true, errorMessage, false, false)
        }
    }

    class CloseState : Partial() {
        override fun merge(state: ContactEmailActivityState): ContactEmailActivityState {
            return ContactEmailActivityState(true, false, null, false, false)
        }
    }
}
