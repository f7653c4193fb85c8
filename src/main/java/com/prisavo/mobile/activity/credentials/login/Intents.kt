/*
 * Login screen actions; the enable check carries raw field text, and sign-in carries strings plus
 * a permissions flag.
 */
package com.prisavo.mobile.activity.credentials.login

sealed class Intents {
    class CloseIntent : Intents()
    class ForgotPasswordIntent : Intents()
    class EnableSignInIntent(val email: CharSequence, val password: CharSequence) : Intents()
    class SignInIntent(val email: String, val password: String, val permissionsGranted: Boolean) : Intents()
}
