/*
 * A sealed set of two user actions, signing in and scanning a QR code.
 */
package com.prisavo.mobile.activity.landing

sealed class Intents {
    class SignInIntent : Intents()
    class QRScanIntent : Intents()
}
