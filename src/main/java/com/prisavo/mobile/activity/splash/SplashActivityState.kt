/*
 * Records whether sign-in has happened; it starts false until a SignInState partial is merged.
 */
package com.prisavo.mobile.activity.splash

data class SplashActivityState (
    var isSignIn: Boolean = false
)
