/*
 * Each partial turns the previous splash state into a new one through merge, and SignInState only
 * sets isSignIn to true.
 */
package com.prisavo.mobile.activity.splash

sealed class Partial {
    abstract fun merge(state: SplashActivityState): SplashActivityState

    class SignInState : Partial() {
        override fun merge(state: SplashActivityState): SplashActivityState {
            return state.copy(isSignIn = true)
        }
    }

}
