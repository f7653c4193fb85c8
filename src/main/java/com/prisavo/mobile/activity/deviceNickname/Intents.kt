/*
 * User actions for the device nickname screen; continuing carries the entered nickname.
 */
package com.prisavo.mobile.activity.deviceNickname

sealed class Intents {
    class CloseIntent : Intents()
    class ContinueIntent(var deviceNickname: String) : Intents()
    class ShowContactIntent() : Intents()
}
