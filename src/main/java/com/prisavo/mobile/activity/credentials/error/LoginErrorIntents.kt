/*
 * Login error screen actions; the support email and website actions carry the address to open.
 */
package com.prisavo.mobile.activity.credentials.error

sealed class LoginErrorIntents {
    class BackIntent : LoginErrorIntents()
    class TryAgainIntent : LoginErrorIntents()
    class SupportEmailIntent(val supportEmail: String) : LoginErrorIntents()
    class SupportWebsiteIntent(val supportWebsite: String) : LoginErrorIntents()
}
