/*
 * Actions the guest email screen can request: picking or adding an email.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail

sealed class GuestEmailIntents {
    class PickEmailIntent: GuestEmailIntents()
    class AddEmailIntent(val email: String): GuestEmailIntents()
}
