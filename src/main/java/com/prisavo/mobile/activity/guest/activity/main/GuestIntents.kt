/*
 * Defines the closed set of intents for the guest main screen; subclasses carry inputs such as a
 * guest list, tab tag, guest type and optional value.
 */
package com.prisavo.mobile.activity.guest.activity.main

import com.prisavo.mobile.models.domain.guest.GuestItem

sealed class GuestIntents {
    class InitialIntent: GuestIntents()
    class GuestsIntent(val guests: List<GuestItem>): GuestIntents()
    class SelectTabIntent(val tag: Int, val guestType: Int, val value: String? = null): GuestIntents()
    class SwitchTabIntent(val value: String): GuestIntents()
    class NextIntent(val guestType: Int, val value: String? = null): GuestIntents()
}
