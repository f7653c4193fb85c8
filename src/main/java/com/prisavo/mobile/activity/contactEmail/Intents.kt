/*
 * User actions on the contact email screen: continue with an entered address, or close.
 */
package com.prisavo.mobile.activity.contactEmail

sealed class Intents{
    class ContinueIntent(var contactEmail: String) : Intents()
    class CloseIntent : Intents()
}
