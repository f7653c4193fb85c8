/*
 * Lists the splash screen's intents; SignInIntent carries no data.
 */
package com.prisavo.mobile.activity.splash

sealed class SplashIntents {
    class SignInIntent : SplashIntents()
}
