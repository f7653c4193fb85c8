/*
 * Partial update for the login error state; NavigationState merges by returning an unchanged copy
 * of it.
 */
package com.prisavo.mobile.activity.credentials.error

sealed class Partial {
    abstract fun merge(loginErrorState: LoginErrorState): LoginErrorState

    class NavigationState() : Partial() {

        override fun merge(loginErrorState: LoginErrorState): LoginErrorState {
            return loginErrorState.copy()
        }
    }



}
