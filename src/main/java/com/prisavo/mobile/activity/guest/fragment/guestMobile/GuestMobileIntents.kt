/*
 * Actions of the guest mobile screen: picking or adding a number.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile

sealed class GuestMobileIntents {
    class PickMobileIntent(): GuestMobileIntents()
    class AddMobileIntent(val number: String): GuestMobileIntents()
}
